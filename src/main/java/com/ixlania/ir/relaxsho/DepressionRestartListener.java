/*
 * Button on Depression that starts a new Depression instance above the current one, which stays on
 * the back stack.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class DepressionRestartListener implements View.OnClickListener {
    final Depression activity;

    DepressionRestartListener(Depression activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, Depression.class);
        activity.startActivity(intent);

    }
}
