/*
 * Opens StressGuide from Ocd_List with no extras and the pull_in_right/push_out_left transition,
 * leaving Ocd_List on the back stack.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class OcdListStressGuideListener implements View.OnClickListener {
    final Ocd_List activity;

    OcdListStressGuideListener(Ocd_List ocd_List) {
        this.activity = ocd_List;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(this.activity, StressGuide.class);
        activity.startActivity(i);
        activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }
}
