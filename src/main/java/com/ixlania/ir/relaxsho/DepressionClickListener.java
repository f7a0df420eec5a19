/*
 * Button on Dep_List that opens Depression and slides it in from the right. The list stays open
 * underneath, so back returns to it.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class DepressionClickListener implements View.OnClickListener {
    final Dep_List list;

    DepressionClickListener(Dep_List list) {
        this.list = list;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(list, Depression.class);
        list.startActivity(intent);
        list.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }
}
