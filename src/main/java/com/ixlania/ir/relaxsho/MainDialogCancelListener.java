package com.ixlania.ir.relaxsho;

import android.content.DialogInterface;

/**
 * Neutral-button handler of the drawer's exit dialog; it only cancels the dialog.
 */
class MainDialogCancelListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    MainDialogCancelListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int id) {
        dialogInterface.cancel();
    }
}
