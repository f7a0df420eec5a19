package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

/**
 * Opens the anxiety self-test on top of Anxiety, which stays open.
 */
class AnxietyTestPersianClickListener implements View.OnClickListener {
    final Anxiety activity;

    AnxietyTestPersianClickListener(Anxiety anxiety) {
        this.activity = anxiety;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(this.activity, TestAnxiety.class));
    }
}
