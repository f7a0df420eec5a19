package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

/**
 * Opens Ocd4 without finishing Ocd, so Back returns to Ocd.
 */
class OcdOpenOcd4Listener implements View.OnClickListener {
    final Ocd activity;

    OcdOpenOcd4Listener(Ocd ocd) {
        this.activity = ocd;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(this.activity, Ocd4.class));
    }
}
