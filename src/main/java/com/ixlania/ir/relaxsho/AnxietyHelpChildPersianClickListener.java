package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

/**
 * Opens Anxiety4 (helping a child with anxiety) on top of Anxiety.
 */
class AnxietyHelpChildPersianClickListener implements View.OnClickListener {
    final Anxiety activity;

    AnxietyHelpChildPersianClickListener(Anxiety anxiety) {
        this.activity = anxiety;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(this.activity, Anxiety4.class));
    }
}
