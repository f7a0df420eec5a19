package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

/**
 * Opens the stress checklist for the current label.
 */
class AddMoreClickListener implements View.OnClickListener {
    final Stress_List_Over activity;
    AddMoreClickListener(Stress_List_Over activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {

        Intent intent = new Intent(activity, Stress_Over_List.class);
        intent.putExtra("stress_label", activity.stressLabel);
        // Request code 100 is the one Stress_List_Over.onActivityResult rebuilds the list on.
        activity.startActivityForResult(intent, 100);
        activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);

    }
}
