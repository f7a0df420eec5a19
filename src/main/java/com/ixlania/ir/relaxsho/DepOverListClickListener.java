/*
 * Button on Dep_List_Over that opens Dep_Over_List for the current depLabel and waits for its
 * result.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class DepOverListClickListener implements View.OnClickListener {
    final Dep_List_Over activity;
    DepOverListClickListener(Dep_List_Over activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {

        Intent intent = new Intent(activity, Dep_Over_List.class);
        intent.putExtra("dep_label", activity.depLabel);
        // Request code 100 matches the "requestCode" extra that DepOverSaveListener returns. This
        // screen stays open underneath.
        activity.startActivityForResult(intent, 100);
        activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);

    }
}
