package com.ixlania.ir.relaxsho;

import android.content.DialogInterface;
import android.content.Intent;

class NoteAddedOkListener implements DialogInterface.OnClickListener {
    final SaveNoteListener noteListener;

    NoteAddedOkListener(SaveNoteListener noteListener) {
        this.noteListener = noteListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // OK on the added dialog closes the add screen and opens the note list, with both
        // transitions suppressed.
        Intent n = new Intent(noteListener.host, Note_List.class);
        noteListener.host.finish();
        noteListener.host.overridePendingTransition(0, 0);
        noteListener.host.startActivity(n);
        noteListener.host.overridePendingTransition(0, 0);
    }
}
