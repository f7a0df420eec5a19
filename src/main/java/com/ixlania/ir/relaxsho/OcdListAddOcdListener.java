/*
 * Replaces Ocd_List with the AddOcd screen, passing a "starthere" extra, and applies the
 * pull_in_right/push_out_left transition.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class OcdListAddOcdListener implements View.OnClickListener {
    final Ocd_List activity;

    OcdListAddOcdListener(Ocd_List ocd_List) {
        this.activity = ocd_List;
    }

    @Override
    public void onClick(View v) {
        Intent it = new Intent(this.activity, AddOcd.class);
        it.putExtra("starthere", "starthere");
        activity.finish();
        activity.startActivity(it);
        activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }
}
