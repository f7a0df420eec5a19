package com.ixlania.ir.relaxsho;

import android.content.DialogInterface;

/**
 * Closes the splash's empty or wrong password prompt and puts focus back on the password field.
 */
class SplashPassDismissListener implements DialogInterface.OnClickListener {
    final PasswordButtonClickListener owner;
    SplashPassDismissListener(PasswordButtonClickListener owner) {this.owner = owner;}

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        owner.owner.passwordEdit.requestFocus();
    }

}
