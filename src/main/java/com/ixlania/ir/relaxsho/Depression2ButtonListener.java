/*
 * Button on Depression that opens Depression2 on top of it. Depression is not finished, so back
 * returns to it.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class Depression2ButtonListener implements View.OnClickListener {
    final Depression activity;

    Depression2ButtonListener(Depression activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, Depression2.class);
        activity.startActivity(intent);

    }
}
