/*
 * Closes the confirmation shown after a new password is saved and moves focus to the Settings name
 * field.
 */
package com.ixlania.ir.relaxsho;

import android.content.DialogInterface;

class UserNameDismissListener implements DialogInterface.OnClickListener {
    final PasswordSaveListener owner;
    UserNameDismissListener(PasswordSaveListener owner) {this.owner = owner;}

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        owner.owner.nameEdit.requestFocus();
    }

}
