package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

/**
 * Opens Stress3 (helping someone with stress) on top of Stress.
 */
class FarsiThirdButtonListener implements View.OnClickListener {
    final Stress activity;

    FarsiThirdButtonListener(Stress stress) {
        this.activity = stress;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(this.activity, Stress3.class));
    }
}
