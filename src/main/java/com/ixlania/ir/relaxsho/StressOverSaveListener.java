/*
 * Closes the stress list with RESULT_OK and returns stressLabel under "stress_label" and the int
 * 100 under "requestCode", so the starting activity's onActivityResult can tell which category was
 * saved.
 */
package com.ixlania.ir.relaxsho;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class StressOverSaveListener implements View.OnClickListener {

    final Stress_Over_List activity;

    StressOverSaveListener(Stress_Over_List activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent data = new Intent();
        data.putExtra("stress_label", activity.stressLabel);
        data.putExtra("requestCode", 100);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
