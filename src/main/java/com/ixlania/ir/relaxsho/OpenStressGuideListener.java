package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

/**
 * Opens StressGuide on top of the anxiety list. The list is not finished, so back returns to it.
 */
class OpenStressGuideListener implements View.OnClickListener {
    final Anxiety_List anxietyList;

    OpenStressGuideListener(Anxiety_List anxList) {
        anxietyList = anxList;
    }

    public void onClick(View v) {
        Intent intent = new Intent(anxietyList, StressGuide.class);
        anxietyList.startActivity(intent);
        anxietyList.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);

    }
}
