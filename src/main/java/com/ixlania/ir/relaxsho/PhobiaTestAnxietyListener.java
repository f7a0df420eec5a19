/*
 * Starts the TestAnxiety screen from Phobia with the default transition. Phobia is not finished
 * and stays on the back stack.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class PhobiaTestAnxietyListener implements View.OnClickListener {
    final Phobia activity;

    PhobiaTestAnxietyListener(Phobia phobia) {
        this.activity = phobia;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(this.activity, TestAnxiety.class));
    }
}
