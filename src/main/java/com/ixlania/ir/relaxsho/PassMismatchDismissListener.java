/*
 * Closes the alert raised when the entered password does not match the saved one, then refocuses
 * the password field.
 */
package com.ixlania.ir.relaxsho;

import android.content.DialogInterface;

class PassMismatchDismissListener implements DialogInterface.OnClickListener {
    final PasswordSaveListener owner;
    PassMismatchDismissListener(PasswordSaveListener owner) {this.owner = owner;}

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        owner.owner.passEdit.requestFocus();
    }

}
