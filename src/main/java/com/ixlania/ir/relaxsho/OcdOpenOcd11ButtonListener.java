package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

/**
 * Opens Ocd11 and leaves Ocd open, so Back returns to it.
 */
class OcdOpenOcd11ButtonListener implements View.OnClickListener {
    final Ocd activity;

    OcdOpenOcd11ButtonListener(Ocd ocd) {
        this.activity = ocd;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(this.activity, Ocd11.class));
    }
}
