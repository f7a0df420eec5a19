/*
 * Handles OK on the journal-added dialog by closing the Add_Journal screen and opening
 * Journal_List, reaching the activity through the listener that built the dialog.
 */
package com.ixlania.ir.relaxsho;

import android.content.DialogInterface;
import android.content.Intent;

class JournalAddedOkClickListener implements DialogInterface.OnClickListener {
    final AddJournalClickListener journalListener;

    JournalAddedOkClickListener(AddJournalClickListener journalListener) {
        this.journalListener = journalListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent j = new Intent(journalListener.journal, Journal_List.class);
        journalListener.journal.finish();
        // Passing 0, 0 after both finish() and startActivity() turns off the exit and enter
        // animations, so the list replaces the form with no visible transition.
        journalListener.journal.overridePendingTransition(0, 0);
        journalListener.journal.startActivity(j);
        journalListener.journal.overridePendingTransition(0, 0);
    }
}
