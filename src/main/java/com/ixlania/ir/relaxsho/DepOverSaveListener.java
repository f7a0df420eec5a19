/*
 * Save button on Dep_Over_List. It returns depLabel and request code 100 to the caller as an OK
 * result, then closes the screen.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class DepOverSaveListener implements View.OnClickListener {
    final Dep_Over_List list;

    DepOverSaveListener(Dep_Over_List list) {
        this.list = list;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("dep_label", list.depLabel);
        intent.putExtra("requestCode", 100);
        // -1 is Activity.RESULT_OK.
        list.setResult(-1, intent);
        list.finish();
    }
}
