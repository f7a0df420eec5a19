package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

/**
 * Joins the stress program from Stress.
 */
class FarsiJoinButtonListener implements View.OnClickListener {
    final Stress activity;

    FarsiJoinButtonListener(Stress stress) {
        this.activity = stress;
    }

    @Override
    public void onClick(View v) {
        // Clears "pref_notjoinstress" before opening SelectMH. Stress is then finished, so Back
        // skips it.
        activity.prefs.edit().remove("pref_notjoinstress").commit();
        Intent j = new Intent(this.activity, SelectMH.class);
        activity.startActivity(j);
        activity.finish();
    }
}
