package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

/**
 * Opens the stress self-test on top of Stress, which stays open.
 */
class FirstButtonListener implements View.OnClickListener {
    final Stress activity;

    FirstButtonListener(Stress stress) {
        this.activity = stress;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(this.activity, TestStress.class));
    }
}
