package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

//Goes to Stress Guide
class OverListStressGuideListener implements View.OnClickListener {

    final Insomnia_List_Over activity;

    OverListStressGuideListener(final Insomnia_List_Over i) {

        activity = i;

    }

    @Override
    public void onClick(View v) {

        Intent newActivity = new Intent(activity, StressGuide.class);
        // The "stresslistover" extra marks this screen as the caller. This screen is not finished.
        newActivity.putExtra("stresslistover", "stresslistover");
        activity.startActivity(newActivity);
        activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);

    }
}
