/*
 * Delete handler for the note editor. It vibrates for 60 ms and removes the row whose Id equals
 * the activity's idLabel from the notes table of the private "pdb" database. It then shows a
 * toast, opens the note list and finishes the editor with result code 100.
 */
package com.ixlania.ir.relaxsho;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Vibrator;
import android.view.View;
import android.widget.Toast;

class NoteDeleteListener implements View.OnClickListener{
    final Add_Note activity;

    NoteDeleteListener(Add_Note activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ((Vibrator) this.activity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(60);
        ContentValues values = new ContentValues();
        values.put("Id", Integer.valueOf(activity.unusedCount3));
        values.put("notetitle", activity.unusedText2);
        values.put("notemsg", activity.unusedText1);
        SQLiteDatabase database = this.activity.openOrCreateDatabase("pdb", Context.MODE_PRIVATE, null);
        // Creating the table when it is absent keeps the delete from failing on a database that
        // has no notes table yet.
        database.execSQL("CREATE TABLE if not exists notes (Id\tINTEGER NOT NULL UNIQUE PRIMARY KEY AUTOINCREMENT,notetitle TEXT,notemsg\tTEXT );");
        database.delete("notes", "Id=?", new String[]{String.valueOf(this.activity.idLabel)});
        database.close();
        Toast.makeText(this.activity, this.activity.getString(R.string.deleted), Toast.LENGTH_LONG).show();
        Intent intent = new Intent(this.activity, Note_List.class);
        this.activity.startActivity(intent);
        // The result is set before finish, so the caller receives code 100 together with
        // callingIntent.
        this.activity.setResult(100, this.activity.callingIntent);
        this.activity.finish();
    }
}
