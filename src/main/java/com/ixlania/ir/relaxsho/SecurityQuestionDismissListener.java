/*
 * Closes the alert raised when the security question field is empty, then returns focus to that
 * field, newPassEdit.
 */
package com.ixlania.ir.relaxsho;

import android.content.DialogInterface;

class SecurityQuestionDismissListener implements DialogInterface.OnClickListener {
    final PasswordSaveListener owner;
    SecurityQuestionDismissListener(PasswordSaveListener owner) {this.owner = owner;}

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        owner.owner.newPassEdit.requestFocus();
    }

}
