/*
 * Saves a journal entry from the Add_Journal screen when its button is clicked, writing to table
 * jrn in the private Journals SQLite database. The activity's idLabel picks the path. When it is
 * non-null, the row whose Id is the parsed label is updated and the screen returns straight to
 * Journal_List. When it is null, a new row dated from the activity's date fields is inserted, and
 * a dialog waits for confirmation; its JournalAddedOkClickListener does the navigation. Both paths
 * first copy the two text inputs into the activity's rating and journalText fields.
 */
package com.ixlania.ir.relaxsho;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Vibrator;
import android.view.View;
import android.widget.Toast;

class AddJournalClickListener implements View.OnClickListener {
    /**
     * The activity whose inputs, date fields and database this listener uses;
     * JournalAddedOkClickListener also reaches the activity through this field.
     */
    final Add_Journal journal;

    AddJournalClickListener(Add_Journal journal) {
        this.journal = journal;
    }

    /**
     * Shows a dialog with an empty title asking for all fields; its OK button has no listener, so
     * it only dismisses and nothing is saved.
     */
    private void askToFillAll() {
        new AlertDialog.Builder(journal)
                .setTitle("")
                .setMessage(journal.getString(R.string.fillall))
                .setPositiveButton(journal.getString(R.string.ok), null)
                .show();
    }

    @Override
    public void onClick(View v) {
        ((Vibrator) journal.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(60);
        // An id is present when an existing entry is being edited
        if (journal.idLabel != null) {
            journal.journalText = journal.noteInput.getText().toString();
            journal.rating = journal.nameInput.getText().toString();
            // Capitalises only the first character and lowercases the rest, so "hAPPY" is stored
            // as "Happy".
            // An empty rating is refused, as in the add branch below.
            if (journal.rating.equals("")) {
                askToFillAll();
                return;
            }
            // substring(0, 1) cannot fail here because the empty case returned above; a one-letter
            // rating such as "a" becomes "A" with an empty tail.
            journal.rating = journal.rating.substring(0, 1).toUpperCase() + journal.rating.substring(1).toLowerCase();
            try {
                journal.unusedCount1 = Integer.parseInt(journal.unusedText3);
            } catch (NumberFormatException e) {
                System.out.println("Could not parse " + e);
            }

            try {
                // On a parse failure the assignment is skipped and entryId keeps its earlier
                // value.
                journal.entryId = Integer.parseInt(journal.idLabel);
            } catch (NumberFormatException e) {
                System.out.println("Could not parse " + e);
            }


            ContentValues values = new ContentValues();
            // Id is written with its own value, so the row keeps its key and only rate and jtitle
            // take new content.
            values.put("Id", journal.entryId);
            values.put("rate", journal.rating);
            values.put("jtitle", journal.journalText);

            SQLiteDatabase mydatabase = journal.openOrCreateDatabase("Journals", Context.MODE_PRIVATE, null);
            // Creating the table if absent lets the update run on a fresh install, where it then
            // matches no row.
            mydatabase.execSQL("CREATE TABLE if not exists jrn (Id\tINTEGER NOT NULL UNIQUE PRIMARY KEY AUTOINCREMENT,fullday TEXT,day TEXT,month TEXT,year TEXT,jtitle TEXT,rate\tTEXT );");
            // The clause is built from the parsed integer, so idLabel "7" gives Id=7 and rewrites
            // only that row.
            mydatabase.update("jrn", values, "Id=" + journal.entryId, null);
            mydatabase.close();


            Toast.makeText(journal, journal.getString(R.string.updated) + " ", Toast.LENGTH_LONG).show();
            Intent intent = new Intent(journal, Journal_List.class);
            journal.startActivity(intent);
            // Result code 100 and the intent the activity was started with go back to the caller;
            // setting it before finish() is what delivers it.
            journal.setResult(100, journal.callingIntent);
            journal.finish();

        }


        // idLabel is not changed by the edit branch, so the two branches never both run for one
        // click.
        if (journal.idLabel == null) {
            journal.rating = journal.nameInput.getText().toString();
            journal.journalText = journal.noteInput.getText().toString();

            // Here both the note and the rating must be non-empty; if either is blank, the
            // fill-all dialog is shown and nothing is written.
            if (journal.journalText.equals("") || journal.rating.equals("")) {
                askToFillAll();
            } else {

                SQLiteDatabase mydatabase = journal.openOrCreateDatabase("Journals", Context.MODE_PRIVATE, null);
                mydatabase.execSQL("CREATE TABLE if not exists jrn (Id\tINTEGER NOT NULL UNIQUE PRIMARY KEY AUTOINCREMENT,fullday TEXT,day TEXT,month TEXT,year TEXT,jtitle TEXT,rate\tTEXT );");
                System.out.println("Could not parse " + journal.rating);

                // Id is left out so AUTOINCREMENT assigns it; the six bound values must stay in
                // the same order as the column list, fullday through rate.
                mydatabase.execSQL("insert into jrn (fullday,day,month,year,jtitle,rate) values(? , ? , ? , ? , ? , ? )",
                        new Object[]{journal.formattedDate, journal.dayOfMonth, journal.monthName, journal.year, journal.journalText, journal.rating});
                mydatabase.close();
                // Unlike the edit path, the activity stays open here until OK is pressed in this
                // dialog.
                new AlertDialog.Builder(journal)
                        .setTitle("")
                        .setMessage(journal.getString(R.string.journaladded))
                        .setPositiveButton(journal.getString(R.string.ok), new JournalAddedOkClickListener(this))
                        .show();
            }
        }
    }
}
