package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

/**
 * Opens Ocd11 without finishing Ocd, so Back returns to Ocd.
 */
class OcdOpenOcd11Listener implements View.OnClickListener {
    final Ocd activity;

    OcdOpenOcd11Listener(Ocd ocd) {
        this.activity = ocd;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(this.activity, Ocd11.class));
    }
}
