/*
 * Negative button of the anxiety delete dialog: it only dismisses the dialog, so no row is deleted
 * and the list is not restarted.
 */
package com.ixlania.ir.relaxsho;

import android.content.DialogInterface;

/**
 * Closes the anxiety delete confirmation without changing anything.
 */
class AnxietyDeleteCancelListener implements DialogInterface.OnClickListener {
    final AnxietyItemLongClickListener parent;

    AnxietyDeleteCancelListener(AnxietyItemLongClickListener ala) {
        parent = ala;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
