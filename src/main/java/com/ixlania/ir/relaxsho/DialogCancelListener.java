/*
 * Neutral-button handler for the exit dialog; cancelling only closes the dialog and leaves the
 * fragment and its activity running.
 */
package com.ixlania.ir.relaxsho;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
    final BackKeyListener parent;

    DialogCancelListener(BackKeyListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int id) {
        dialogInterface.cancel();
    }
}
