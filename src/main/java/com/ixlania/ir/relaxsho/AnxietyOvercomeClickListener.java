package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

/**
 * Opens Anxiety2 (how to overcome anxiety) on top of Anxiety.
 */
class AnxietyOvercomeClickListener implements View.OnClickListener {
    final Anxiety activity;

    AnxietyOvercomeClickListener(Anxiety anxiety) {
        this.activity = anxiety;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(this.activity, Anxiety2.class));
    }
}
