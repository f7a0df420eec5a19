/*
 * Negative-button handler of the remove-item dialog. It only dismisses the dialog and leaves the
 * database and the list untouched.
 */
package com.ixlania.ir.relaxsho;

import android.content.DialogInterface;

class DialogCancelListener2 implements DialogInterface.OnClickListener {
    final PhobiaItemLongClickListener parent;

    DialogCancelListener2(PhobiaItemLongClickListener pla) {
        parent = pla;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();

    }
}
