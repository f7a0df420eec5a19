package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

/**
 * Opens the stress self-test on top of Stress, which stays open.
 */
class FarsiFirstButtonListener implements View.OnClickListener {
    final Stress activity;

    FarsiFirstButtonListener(Stress stress) {
        this.activity = stress;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(this.activity, TestStress.class));
    }
}
