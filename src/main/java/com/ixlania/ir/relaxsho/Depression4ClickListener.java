/*
 * Click listener on Depression that starts Depression4 above it. Depression is not finished, so
 * back returns to it.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class Depression4ClickListener implements View.OnClickListener {
    final Depression activity;

    Depression4ClickListener(Depression activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, Depression4.class);
        activity.startActivity(intent);

    }
}
