/*
 * Closes the alert raised when the security answer field is empty, then returns focus to that
 * field, confirmPassEdit.
 */
package com.ixlania.ir.relaxsho;

import android.content.DialogInterface;

class SecurityAnswerDismissListener implements DialogInterface.OnClickListener {
    final PasswordSaveListener owner;
    SecurityAnswerDismissListener(PasswordSaveListener owner) {this.owner = owner;}

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        owner.owner.confirmPassEdit.requestFocus();
    }

}
