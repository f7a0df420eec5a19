/*
 * Starts the Phobia2 screen from Phobia with the default transition, leaving Phobia on the back
 * stack underneath it.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class PhobiaPhobia2OpenListener implements View.OnClickListener {
    final Phobia activity;

    PhobiaPhobia2OpenListener(Phobia phobia) {
        this.activity = phobia;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(this.activity, Phobia2.class));
    }
}
