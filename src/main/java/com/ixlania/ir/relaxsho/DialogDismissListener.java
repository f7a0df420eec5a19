/*
 * Dialog button handler that only dismisses its dialog; JournalSaveClickListener attaches it to
 * the OK button of its existing-journal alert.
 */
package com.ixlania.ir.relaxsho;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
        final JournalSaveClickListener saveClick;

        DialogDismissListener(JournalSaveClickListener journalSaveClickListener) {
                saveClick = journalSaveClickListener;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }
