/*
 * Deletes the journal entry shown in Add_Journal after a short vibration, then opens Journal_List
 * and finishes the editor with result code 100 and its calling intent.
 */
package com.ixlania.ir.relaxsho;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Vibrator;
import android.view.View;
import android.widget.Toast;

class JournalDeleteClickListener implements View.OnClickListener{
    final Add_Journal activity;

    JournalDeleteClickListener(Add_Journal activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ((Vibrator) this.activity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(60);
        SQLiteDatabase database = this.activity.openOrCreateDatabase("Journals", Context.MODE_PRIVATE, null);
        // Creates the table if it is absent, so the delete below does not fail with an SQLite
        // error when no journal was ever saved.
        database.execSQL("CREATE TABLE if not exists jrn (Id\tINTEGER NOT NULL UNIQUE PRIMARY KEY AUTOINCREMENT,fullday TEXT,day TEXT,month TEXT,year TEXT,jtitle TEXT,rate\tTEXT );");
        // idLabel is matched against the Id column; if no row matches, nothing is removed, but the
        // same toast is still shown.
        database.delete("jrn", "Id=?", new String[]{String.valueOf(this.activity.idLabel)});
        database.close();
        Toast.makeText(this.activity, this.activity.getString(R.string.deleted), Toast.LENGTH_LONG).show();
        Intent intent = new Intent(this.activity, Journal_List.class);
        this.activity.startActivity(intent);
        this.activity.setResult(100, this.activity.callingIntent);
        this.activity.finish();
    }
}
