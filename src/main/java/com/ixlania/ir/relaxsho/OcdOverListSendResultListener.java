/*
 * Returns RESULT_OK (-1) to the screen that started Ocd_Over_List, with its label and request code
 * 100 as extras, then finishes it.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class OcdOverListSendResultListener implements View.OnClickListener {
    final Ocd_Over_List activity;

    OcdOverListSendResultListener(Ocd_Over_List ocd_Over_List) {
        this.activity = ocd_Over_List;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("ocd_label", this.activity.label);
        intent.putExtra("requestCode", 100);
        this.activity.setResult(-1, intent);
        this.activity.finish();
    }
}
