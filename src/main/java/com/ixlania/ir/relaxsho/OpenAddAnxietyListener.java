package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

/**
 * Replaces the anxiety list with AddAnxiety. The list is finished first, so back does not return
 * to it.
 */
class OpenAddAnxietyListener implements View.OnClickListener {
    final Anxiety_List anxietyList;

    OpenAddAnxietyListener(Anxiety_List anxList) {
        anxietyList = anxList;
    }

    public void onClick(View v) {

        Intent anxIntent = new Intent(anxietyList, AddAnxiety.class);
        anxIntent.putExtra("starthere", "starthere");
        anxietyList.finish();
        anxietyList.startActivity(anxIntent);
        anxietyList.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);

    }
}
