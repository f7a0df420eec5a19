package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

/**
 * Replaces the stress list with AddStress. The "starthere" extra is how the target can tell where
 * it was opened from.
 */
class AddStressButtonClickListener implements View.OnClickListener {
    final Stress_List list;

    AddStressButtonClickListener(Stress_List list) {
        this.list = list;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(list, AddStress.class);
        intent.putExtra("starthere","starthere");
        // The list is finished before the start, so back from AddStress does not return to it.
        list.finish();
        list.startActivity(intent);
        list.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);

    }
}
