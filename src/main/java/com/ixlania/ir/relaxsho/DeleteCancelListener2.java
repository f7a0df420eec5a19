/*
 * Negative-button handler for the delete-confirmation dialog opened by DepListLongClickListener.
 * It only closes the dialog and leaves the stored entries unchanged.
 */
package com.ixlania.ir.relaxsho;

import android.content.DialogInterface;

class DeleteCancelListener2 implements DialogInterface.OnClickListener {
    final DepListLongClickListener parent;
    DeleteCancelListener2(DepListLongClickListener parent){
        this.parent=parent;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
