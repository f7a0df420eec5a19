/*
 * Opens StressGuide from Stress_List_Over with a slide transition and adds a "stresslistover"
 * extra whose key and value are the same string.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class AddFabClickListener implements View.OnClickListener {
    final Stress_List_Over activity;

    AddFabClickListener(Stress_List_Over activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, StressGuide.class);
        intent.putExtra("stresslistover","stresslistover");
        activity.startActivity(intent);
        // This call follows startActivity so that the slide animation applies to the launch just
        // made.
        activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);

    }
}
