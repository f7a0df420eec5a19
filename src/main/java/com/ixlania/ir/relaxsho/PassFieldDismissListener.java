/*
 * Closes the alert raised when a password is saved but the field was left empty, then refocuses
 * that field.
 */
package com.ixlania.ir.relaxsho;

import android.content.DialogInterface;

class PassFieldDismissListener implements DialogInterface.OnClickListener {
    final PasswordSaveListener owner;
    PassFieldDismissListener(PasswordSaveListener owner) {this.owner = owner;}

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        owner.owner.passEdit.requestFocus();
    }

}
