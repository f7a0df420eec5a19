package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

/**
 * Opens Ocd4 and leaves Ocd open, so Back returns to it.
 */
class OcdOpenOcd4ButtonListener implements View.OnClickListener {
    final Ocd activity;

    OcdOpenOcd4ButtonListener(Ocd ocd) {
        this.activity = ocd;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(this.activity, Ocd4.class));
    }
}
