/*
 * Dialog button handler for the empty-name warning: it closes the dialog, then puts input focus on
 * the user-name field of the welcome activity.
 */
package com.ixlania.ir.relaxsho;

import android.content.DialogInterface;

class FocusNameDialogListener implements DialogInterface.OnClickListener{
    final SaveUserNameListener host;
    FocusNameDialogListener(SaveUserNameListener ahost){
        this.host = ahost;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        host.host.activity.userNameInput.requestFocus();
    }
}
