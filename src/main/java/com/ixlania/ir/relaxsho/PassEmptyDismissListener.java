/*
 * Closes the empty-password alert raised while no password is saved and moves focus back to the
 * password field.
 */
package com.ixlania.ir.relaxsho;

import android.content.DialogInterface;

class PassEmptyDismissListener implements DialogInterface.OnClickListener {
    final PasswordSaveListener owner;
    PassEmptyDismissListener(PasswordSaveListener owner) {this.owner = owner;}

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        owner.owner.passEdit.requestFocus();
    }
}
