package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

/**
 * Opens Anxiety4 (helping a child with anxiety) on top of Anxiety.
 */
class AnxietyHelpChildClickListener implements View.OnClickListener {
    final Anxiety activity;

    AnxietyHelpChildClickListener(Anxiety anxiety) {
        this.activity = anxiety;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(this.activity, Anxiety4.class));
    }
}
