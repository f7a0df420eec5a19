package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

/**
 * Opens Stress2 (how to overcome stress) on top of Stress.
 */
class SecondButtonListener implements View.OnClickListener {
    final Stress activity;

    SecondButtonListener(Stress stress) {
        this.activity = stress;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(this.activity, Stress2.class));
    }
}
