/*
 * Opens StressGuide from the insomnia list with a slide transition, leaving the list on the back
 * stack. Unlike the over-list handler, it passes no extra.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

//Goes to Stress Guide
class InsomniaListStressGuideListener implements View.OnClickListener {

    final Insomnia_List activity;

    InsomniaListStressGuideListener(final Insomnia_List i) {

        activity = i;

    }

    @Override
    public void onClick(View v) {

        Intent newActivity = new Intent(activity, StressGuide.class);
        activity.startActivity(newActivity);
        activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);

    }
}
