package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

/**
 * Opens Stress4 (helping a child with stress) on top of Stress.
 */
class FourthButtonListener implements View.OnClickListener {
    final Stress activity;

    FourthButtonListener(Stress stress) {
        this.activity = stress;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(this.activity, Stress4.class));
    }
}
