/*
 * Opens Ocd_Over_List for a result with request code 100, passing this screen's label.
 * Ocd_List_Over is not finished, so it remains to receive the result that
 * OcdOverListSendResultListener returns.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class OcdListOverListListener implements View.OnClickListener {
    final Ocd_List_Over activity;

    OcdListOverListListener(Ocd_List_Over ocd_List_Over) {
        this.activity = ocd_List_Over;
    }

    @Override
    public void onClick(View v) {
        Intent it = new Intent(this.activity, Ocd_Over_List.class);
        it.putExtra("ocd_label", this.activity.label);
        this.activity.startActivityForResult(it, 100);
        this.activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }
}
