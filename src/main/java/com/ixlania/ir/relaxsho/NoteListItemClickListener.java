package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class NoteListItemClickListener implements AdapterView.OnItemClickListener{
	final Note_List list;

	NoteListItemClickListener(Note_List note_List) {
		list = note_List;
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View arg1, int position, long arg3) {
		String text = "", name = "", id = "";
		text = ((TextView) arg1.findViewById(R.id.title)).getText().toString();
		name = ((TextView) arg1.findViewById(R.id.releaseYear)).getText().toString();
		id = ((TextView) arg1.findViewById(R.id.idplc)).getText().toString();
		// Note_List shows the note text as title, the name in releaseYear and the Id in idplc;
		// Add_Note reads them back under these keys.
		Intent intent2 = new Intent(list, Add_Note.class);
		intent2.putExtra("name_label", name);
		intent2.putExtra("note_label", text);
		intent2.putExtra("id_label", id);

		// Launched with request code 100. The list then closes immediately.
		list.startActivityForResult(intent2, 100);
		list.finish();
	}
}
