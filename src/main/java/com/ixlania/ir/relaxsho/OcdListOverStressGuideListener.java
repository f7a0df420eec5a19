/*
 * Opens StressGuide over Ocd_List_Over with a "stresslistover" extra, unlike
 * OcdListStressGuideListener, which sends none. Ocd_List_Over is left on the back stack.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class OcdListOverStressGuideListener implements View.OnClickListener {
    final Ocd_List_Over activity;

    OcdListOverStressGuideListener(Ocd_List_Over ocd_List_Over) {
        this.activity = ocd_List_Over;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(this.activity, StressGuide.class);
        i.putExtra("stresslistover", "stresslistover");
        this.activity.startActivity(i);
        this.activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }
}
