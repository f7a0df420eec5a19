/*
 * Click listener on Depression that starts Depression3 above it. Depression is not finished, so
 * back returns to it.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class Depression3ClickListener implements View.OnClickListener {
    final Depression activity;

    Depression3ClickListener(Depression activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, Depression3.class);
        activity.startActivity(intent);

    }
}
