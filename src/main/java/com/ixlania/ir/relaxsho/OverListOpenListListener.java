/*
 * Opens Insomnia_Over_List for the current item, passing activity.label as "ins_label". The result
 * comes back to Insomnia_List_Over under request code 100, and this screen stays open.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class OverListOpenListListener implements View.OnClickListener {

    final Insomnia_List_Over activity;

    OverListOpenListListener(final Insomnia_List_Over i) {

        activity = i;

    }

    @Override
    public void onClick(View v) {

        Intent newActivity = new Intent(activity, Insomnia_Over_List.class);
        newActivity.putExtra("ins_label", activity.label);
        activity.startActivityForResult(newActivity, 100);
        activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);

    }
}
