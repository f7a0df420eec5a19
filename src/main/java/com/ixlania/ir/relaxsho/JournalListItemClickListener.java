/*
 * Opens Add_Journal for a tapped journal row, passing three of the row's text fields as extras,
 * then finishes the list.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class JournalListItemClickListener implements AdapterView.OnItemClickListener{
	final Journal_List list;

	JournalListItemClickListener(Journal_List journal_List) {
		list = journal_List;
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View arg1, int position, long arg3) {
		String kod = "", name = "", id = "", port ="";
		kod = 	((TextView) arg1.findViewById(R.id.title)).getText().toString();
		name = ((TextView) arg1.findViewById(R.id.releaseYear)).getText().toString();
		id = ((TextView) arg1.findViewById(R.id.idplc)).getText().toString();
		port =((TextView) arg1.findViewById(R.id.portplc)).getText().toString();
		// Mapping: portplc text goes to name_label, title text to note_label and idplc text to
		// id_label; the releaseYear text is read but not passed on.
		Intent intent2 = new Intent(list, Add_Journal.class);
		intent2.putExtra("name_label", port);
		intent2.putExtra("note_label", kod);
		intent2.putExtra("id_label", id);
		
	// Launched with request code 100, and the list finishes immediately afterwards.
	list.startActivityForResult(intent2, 100);
	list.finish();
	
	}
	}
