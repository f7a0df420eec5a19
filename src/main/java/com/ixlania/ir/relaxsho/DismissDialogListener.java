/*
 * Dialog button handler built by SaveQuoteClickListener; a press on any button closes the dialog
 * and does nothing else.
 */
package com.ixlania.ir.relaxsho;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {

    final SaveQuoteClickListener owner;

    DismissDialogListener(SaveQuoteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
