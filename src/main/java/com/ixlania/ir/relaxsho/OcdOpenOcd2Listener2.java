/*
 * Starts the Ocd2 screen from Ocd with the default transition, leaving Ocd on the back stack.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class OcdOpenOcd2Listener2 implements View.OnClickListener {
    final Ocd activity;

    OcdOpenOcd2Listener2(Ocd ocd) {
        this.activity = ocd;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(this.activity, Ocd2.class));
    }
}
