package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class NoteListJournalListener implements View.OnClickListener {
	final Note_List list;

	NoteListJournalListener(Note_List note_List) {
		list = note_List;
	}

	/**
	 * Opens the journal list in place of the note list.
	 */
	@Override
	public void onClick(View v) {
		Intent journalIntent = new Intent(list, Journal_List.class);
		list.startActivity(journalIntent);
		list.finish();
	}
}
