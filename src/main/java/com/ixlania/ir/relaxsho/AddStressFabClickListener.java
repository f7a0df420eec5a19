package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

/**
 * Opens StressGuide over the stress list with the slide transition. The list stays on the back
 * stack.
 */
class AddStressFabClickListener implements View.OnClickListener {
    final Stress_List list;

    AddStressFabClickListener(Stress_List list) {
        this.list = list;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(list, StressGuide.class);
        list.startActivity(intent);
        list.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);

    }
}
