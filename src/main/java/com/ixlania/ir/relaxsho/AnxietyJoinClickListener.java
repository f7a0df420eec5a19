package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

/**
 * Joins the anxiety program from Anxiety.
 */
class AnxietyJoinClickListener implements View.OnClickListener {
    final Anxiety activity;

    AnxietyJoinClickListener(Anxiety anxiety) {
        this.activity = anxiety;
    }

    @Override
    public void onClick(View v) {
        // Clears "pref_notjoinanx" before opening SelectMH2. Anxiety is then finished, so Back
        // skips it.
        activity.settings.edit().remove("pref_notjoinanx").commit();
        Intent j = new Intent(this.activity, SelectMH2.class);
        activity.startActivity(j);
        activity.finish();
    }
}
