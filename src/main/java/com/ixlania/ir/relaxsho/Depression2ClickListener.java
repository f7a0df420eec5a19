/*
 * Click listener on Depression that starts Depression2 above it. Depression stays on the back
 * stack, so back returns there.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class Depression2ClickListener implements View.OnClickListener {
    final Depression activity;

    Depression2ClickListener(Depression activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, Depression2.class);
        activity.startActivity(intent);

    }
}
