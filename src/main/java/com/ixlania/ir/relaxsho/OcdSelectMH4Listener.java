package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class OcdSelectMH4Listener implements View.OnClickListener {
    final Ocd activity;

    OcdSelectMH4Listener(Ocd ocd) {
        this.activity = ocd;
    }

    @Override
    public void onClick(View v) {
        // Clears "pref_notjoinocd" before opening SelectMH4. Ocd is then finished, so Back
        // skips it.
        activity.preferences.edit().remove("pref_notjoinocd").commit();
        Intent j = new Intent(this.activity, SelectMH4.class);
        activity.startActivity(j);
        activity.finish();
    }
}
