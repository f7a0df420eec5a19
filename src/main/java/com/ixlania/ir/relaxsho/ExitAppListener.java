/*
 * Exit-dialog button handler that finishes the activity hosting the fragment, reaching it through
 * the back-key listener, which closes that screen.
 */
package com.ixlania.ir.relaxsho;

import android.content.DialogInterface;

class ExitAppListener implements DialogInterface.OnClickListener {
    final BackKeyListener parent;

    ExitAppListener(BackKeyListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        parent.fragment.getActivity().finish();
    }
}
