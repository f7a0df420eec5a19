/*
 * Dialog button handler that cancels the dialog it was clicked in; SaveUserNameListener uses it
 * when no profile image is stored.
 */
package com.ixlania.ir.relaxsho;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener{
    final SaveUserNameListener shost;
    CancelDialogListener(SaveUserNameListener ahost){
        shost = ahost;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
