package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

/**
 * Opens Anxiety on top of the anxiety list. The list stays on the back stack, so back returns to
 * it.
 */
class OpenAnxietyListListener implements View.OnClickListener {
    final Anxiety_List anxietyList;

    OpenAnxietyListListener(Anxiety_List anxList) {
        anxietyList = anxList;
    }

    public void onClick(View v) {
        Intent intent = new Intent(anxietyList, Anxiety.class);
        anxietyList.startActivity(intent);
        anxietyList.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);

    }
}
