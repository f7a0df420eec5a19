/*
 * Opens the Ocd screen on top of Ocd_List with the pull_in_right/push_out_left transition.
 * Ocd_List is not finished and stays on the back stack.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class OcdListOcdListener implements View.OnClickListener {
    final Ocd_List activity;

    OcdListOcdListener(Ocd_List ocd_List) {
        this.activity = ocd_List;
    }

    @Override
    public void onClick(View v) {
        Intent it = new Intent(this.activity, Ocd.class);
        activity.startActivity(it);
        activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }
}
