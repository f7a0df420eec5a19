/*
 * Starts the Phobia4 screen from Phobia with the default transition, leaving Phobia on the back
 * stack underneath it.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class PhobiaPhobia4OpenListener implements View.OnClickListener {
    final Phobia activity;

    PhobiaPhobia4OpenListener(Phobia phobia) {
        this.activity = phobia;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(this.activity, Phobia4.class));
    }
}
