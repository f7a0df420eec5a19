/*
 * Negative-button handler for the delete dialog on the insomnia list. It only dismisses the dialog
 * and leaves the stored rows as they are.
 */
package com.ixlania.ir.relaxsho;

import android.content.DialogInterface;

class DeleteCancelListener3 implements DialogInterface.OnClickListener {

    final InsomniaListLongClickListener parent;

    DeleteCancelListener3(final InsomniaListLongClickListener p) {

        parent = p;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.dismiss();

    }
}
