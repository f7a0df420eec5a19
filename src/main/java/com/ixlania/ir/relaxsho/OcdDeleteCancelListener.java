/*
 * Closes the delete confirmation dialog shown by OcdListLongClickListener without touching the
 * database or the list.
 */
package com.ixlania.ir.relaxsho;

import android.content.DialogInterface;

class OcdDeleteCancelListener implements DialogInterface.OnClickListener {
    final OcdListLongClickListener activity;

    OcdDeleteCancelListener(OcdListLongClickListener ocdListLongClickListener) {
        this.activity = ocdListLongClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
