/*
 * Starts the Phobia2 screen from Phobia with the default transition. Phobia is not finished and
 * stays on the back stack.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class PhobiaPhobia2Listener implements View.OnClickListener {
    final Phobia activity;

    PhobiaPhobia2Listener(Phobia phobia) {
        this.activity = phobia;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(this.activity, Phobia2.class));
    }
}
