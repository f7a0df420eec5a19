/*
 * Button on Depression that opens TestDep on top of it without finishing Depression, so back
 * returns to Depression.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class TestDepClickListener implements View.OnClickListener {
    final Depression activity;

    TestDepClickListener(Depression activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, TestDep.class);
        activity.startActivity(intent);

    }
}
