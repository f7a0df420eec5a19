/*
 * Starts the Phobia4 screen from Phobia with the default transition. Phobia is not finished and
 * stays on the back stack.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class PhobiaPhobia4Listener implements View.OnClickListener {
    final Phobia activity;

    PhobiaPhobia4Listener(Phobia phobia) {
        this.activity = phobia;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(this.activity, Phobia4.class));
    }
}
