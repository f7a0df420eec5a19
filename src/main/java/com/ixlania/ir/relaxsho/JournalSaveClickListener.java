/*
 * Before a new journal entry is created, checks the private Journals database for a jrn row with
 * the list's current day, month and year. If such a row exists, an alert with a single OK button
 * is shown. Otherwise Add_Journal opens with no extras and the list finishes.
 */
package com.ixlania.ir.relaxsho;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

class JournalSaveClickListener implements View.OnClickListener{
	final Journal_List list;
    JournalSaveClickListener(Journal_List journal_List) {
	list = journal_List;
}

	@Override
	public void onClick(View v) {
		SQLiteDatabase db;		
		db = list.openOrCreateDatabase("Journals", android.content.Context.MODE_PRIVATE, null);
		// The table is created on first use, so the lookup below never runs against a missing
		// table.
		db.execSQL("CREATE TABLE if not exists jrn (Id\tINTEGER NOT NULL UNIQUE PRIMARY KEY AUTOINCREMENT,fullday TEXT,day TEXT," +
				"month TEXT,year TEXT,jtitle TEXT,rate\tTEXT" +
			" );");
		// Day, month and year are bound as ? parameters converted with String.valueOf, so they
		// must equal the stored text exactly to count as a match.
		Cursor jC = db
				.rawQuery(
						"Select Id from jrn where day=? and month=? and year=?",
						new String[] { String.valueOf(list.day), String.valueOf(list.month), String.valueOf(list.year) });
		int count = jC.getCount();
		jC.close();
		// Only the row count is kept; the cursor and database are closed before any UI is shown.
		db.close();

			if (count > 0)
			{
				AlertDialog.Builder builder = new AlertDialog.Builder(list);

			    builder.setIcon(R.drawable.staron)

			            .setTitle(list.getString(R.string.journalfound))
			            .setMessage( list.getString(R.string.journalfound2))
			            .setNegativeButton(list.getString(R.string.ok), new DialogDismissListener(JournalSaveClickListener.this));
			    builder.create().show();
			}else
			{
				Intent copyItent = new Intent(list, Add_Journal.class);
				
				list.startActivity(copyItent);
				list.finish();
			}
	}

	
		
		
	}
