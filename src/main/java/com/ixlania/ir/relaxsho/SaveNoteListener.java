/*
 * Save button of the note editor, which writes to the notes table of the "pdb" SQLite database.
 * When the editor holds a note id it updates that row, shows a toast, opens Note_List and closes
 * the editor. Otherwise it inserts a new row and shows a confirmation dialog whose OK button is
 * handled by NoteAddedOkListener.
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

class SaveNoteListener implements View.OnClickListener{
    final Add_Note host;
    SaveNoteListener(Add_Note ahost){
        this.host = ahost;
    }
    @Override
    public void onClick(View v) {

        Vibrator v2 = (Vibrator) host.getSystemService(Context.VIBRATOR_SERVICE);

        // A 60 ms vibration confirms every click, even when validation then fails.
        v2.vibrate(60);
        // A non-null idLabel selects edit mode; this branch leaves idLabel unchanged, so the null
        // check below is false and only one branch runs per click.
        if (host.idLabel != null) {
            host.notemsg = host.noteInput.getText().toString();
            host.notetitle = host.nameInput.getText().toString();

            // Capitalises the first letter and lowercases the rest, e.g. "mY nOTE" becomes "My
            // note". An empty title is left as it is.
            if (!host.notetitle.isEmpty()) {
                host.notetitle = host.notetitle.substring(0, 1).toUpperCase()
                        + host.notetitle.substring(1).toLowerCase();
            }


            // If either parse fails, the message is printed and the target field keeps the value
            // it already held.
            try {
                host.updateidd = Integer.parseInt(host.notte);
            } catch (NumberFormatException nfe) {
                System.out.println("Could not parse " + nfe);
            }
            try {
                host.Id1 = Integer.parseInt(host.idLabel);
            } catch (NumberFormatException nfe) {
                System.out.println("Could not parse " + nfe);
            }

            ContentValues newValues = new ContentValues();
            // Id is also put into the values, so the row is rewritten with the same key it is
            // matched on.
            newValues.put("Id", host.Id1);

            newValues.put("notetitle", host.notetitle);
            newValues.put("notemsg", host.notemsg);

            SQLiteDatabase myDB = host.openOrCreateDatabase("pdb",
                    SQLiteDatabase.OPEN_READWRITE, null);

            // The table is created on demand so the first write works on a fresh database; Id is
            // autoincrement.
            myDB.execSQL("CREATE TABLE if not exists notes (Id\tINTEGER NOT NULL UNIQUE PRIMARY KEY AUTOINCREMENT,"
                    + "notetitle TEXT," + "notemsg\tTEXT );");

            // The row is matched by the where text "Id=" plus the parsed id, for example "Id=7".
            myDB.update("notes", newValues, "Id=" + host.Id1, null);

            myDB.close();

            Toast.makeText(host,
                    host.getString(R.string.updated) + " ",
                    Toast.LENGTH_LONG).show();
            Intent intent = new Intent(host,
                    Note_List.class);

            host.startActivity(intent);
            // Result code 100 with host.callingIntent goes back to the activity that started this one.
            host.setResult(100, host.callingIntent);
            host.finish();

        }

        if (host.idLabel == null) {

            host.notetitle = host.nameInput.getText().toString();
            host.notemsg = host.noteInput.getText().toString();

            // A new note needs both a title and a body; if either is empty, only the fill-all
            // dialog appears and nothing is written.
            if (host.notemsg.equals("") || host.notetitle.equals("")) {

                new AlertDialog.Builder(host)
                        .setTitle("")
                        .setMessage(
                                host.getString(R.string.fillall))
                        .setPositiveButton(
                                host.getString(R.string.ok), null)
                        .show();
            } else {
                SQLiteDatabase myDB = host.openOrCreateDatabase("pdb",
                        SQLiteDatabase.OPEN_READWRITE, null);

                myDB.execSQL("CREATE TABLE if not exists notes (Id\tINTEGER NOT NULL UNIQUE PRIMARY KEY AUTOINCREMENT,"
                        + "notetitle TEXT," + "notemsg\tTEXT );");

                System.out.println("Could not parse " + host.notetitle);
                // Id is left out so SQLite assigns it; bound placeholders store text containing
                // quotes literally.
                myDB.execSQL("insert into notes(notetitle,notemsg) values(? , ? )",
                        new Object[] { host.notetitle, host.notemsg });

                myDB.close();

                new AlertDialog.Builder(host)
                        .setTitle("")
                        .setMessage(
                                host.notetitle
                                        + " "
                                        + host.getString(R.string.added))
                        .setPositiveButton(
                                host.getString(R.string.ok),
                                new NoteAddedOkListener(this)).show();

            }
        }
    }
}
