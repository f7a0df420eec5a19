package com.ixlania.ir.relaxsho;

import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

class SaveQuoteClickListener implements View.OnClickListener {
    final Quotes quotes;

    SaveQuoteClickListener(Quotes quotes) {
        this.quotes = quotes;
    }
	@Override
	public void onClick(View v) {
		//save
		if(quotes.shakeQuotesView.getText().equals(quotes.getString(R.string.shaketosee))){
			AlertDialog.Builder deleteDialog = new AlertDialog.Builder(
					quotes);
			deleteDialog.setTitle("");
			deleteDialog.setMessage(quotes.getString(R.string.shakefirst2));
			deleteDialog.setPositiveButton(
					quotes.getString(R.string.ok),
					null);
			deleteDialog.show();			
		} else {
		// languageCode holds the quote text and languageName its writer, as set by the random-pick
		// listeners.
		String quote=quotes.languageCode;
		String getwriter=quotes.languageName;
	//Create quotes database	
		SQLiteDatabase mydatabase = quotes.openOrCreateDatabase("qdb",Context.MODE_PRIVATE,null);
		// "if not exists" lets this run on every click; the table appears on the first save.
		mydatabase
		.execSQL("CREATE TABLE if not exists quotes (Id\tINTEGER NOT NULL UNIQUE PRIMARY KEY AUTOINCREMENT,quotes TEXT,writer\tTEXT );");
		Cursor resultsSelectMonth = mydatabase
				.rawQuery("Select Id from quotes where quotes=?", new String[] { quote });
		int count = resultsSelectMonth.getCount();
		resultsSelectMonth.close();
		// Duplicates are found by quote text alone, so the same text with another writer counts as
		// already saved.
		if (count > 0) {
			//show already added msg
			AlertDialog.Builder availableDialog = new AlertDialog.Builder(
					quotes);
			availableDialog.setIcon(R.drawable.staron);
			availableDialog.setTitle("");
			availableDialog.setMessage(quotes.getString(R.string.alreadyquotes));
			availableDialog.setNegativeButton(
					quotes.getString(R.string.ok),
					new DismissDialogListener(this));
			availableDialog.create().show();
			//close quotes database	
			mydatabase.close();
		} else {
			//add quotes and writer
			mydatabase
					.execSQL("insert into quotes(quotes,writer) values(? , ? )",
							new Object[] { quote, getwriter });
			// close database
			mydatabase.close();
			//show ok msg
			AlertDialog.Builder deleteDialog = new AlertDialog.Builder(
					quotes);
			deleteDialog.setTitle("");
			deleteDialog.setMessage(quotes.getString(R.string.added));
			deleteDialog.setPositiveButton(
					quotes.getString(R.string.ok),
					null);
			deleteDialog.show();
		}}
	}
}
