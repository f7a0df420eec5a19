/*
 * Opens the Icon_LIST screen from Settings for a result, so the reply reaches Settings under
 * request code 100.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class IconPickerClickListener implements View.OnClickListener {
    final Settings owner;
    IconPickerClickListener(Settings owner) {this.owner = owner;}

    public void onClick(View v) {
        final Intent startap = new Intent(owner, Icon_LIST.class);
        owner.startActivityForResult(startap, 100);
    }

}
