package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

/**
 * Opens Stress4 (helping a child with stress) on top of Stress.
 */
class FarsiFourthButtonListener implements View.OnClickListener {
    final Stress activity;

    FarsiFourthButtonListener(Stress stress) {
        this.activity = stress;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(this.activity, Stress4.class));
    }
}
