/*
 * Negative button of the delete dialog that StressItemLongClickListener builds; dismissing leaves
 * the stress table and the list unchanged.
 */
package com.ixlania.ir.relaxsho;

import android.content.DialogInterface;

/**
 * Closes the stress delete confirmation without changing anything.
 */
class StressDeleteCancelListener implements DialogInterface.OnClickListener {
    final StressItemLongClickListener parent;
    StressDeleteCancelListener(StressItemLongClickListener parent){
        this.parent=parent;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
