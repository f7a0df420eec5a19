package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class NoteListAddListener implements View.OnClickListener {
	final Note_List list;

	NoteListAddListener(Note_List note_List) {
		list = note_List;
	}

	/**
	 * Opens Add_Note for a new note (not for a result, so it shows no delete button).
	 */
	@Override
	public void onClick(View v) {
		Intent addIntent = new Intent(list, Add_Note.class);
		list.startActivity(addIntent);
		list.finish();
	}
}
