/*
 * Positive-button handler of the remove-item dialog. It deletes the long-pressed phobia from the
 * "pho" database, shows a toast, then restarts the list screen without animation so the list
 * reloads without the row.
 */
package com.ixlania.ir.relaxsho;

import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

class DeletePhobiaListener implements DialogInterface.OnClickListener {
    final PhobiaItemLongClickListener parent;

    DeletePhobiaListener(PhobiaItemLongClickListener pla) {
        parent = pla;
    }

    public void onClick(DialogInterface dialogInterface, int i) {

        // PhobiaItemLongClickListener sets footerView just before the dialog opens, so the label
        // read here belongs to the pressed row.
        String delLabel = parent.phobiaList.footerView.getText().toString();

        Toast toast = Toast.makeText(parent.phobiaList, parent.phobiaList.getString(R.string.deleted), Toast.LENGTH_SHORT);
        toast.show();

        SQLiteDatabase db = parent.phobiaList.openOrCreateDatabase("pho", Context.MODE_PRIVATE, null);
        String CREATE_TABLE_ALARM = "CREATE TABLE if not exists phobia (" + "Id" + "	INTEGER NOT NULL UNIQUE PRIMARY KEY AUTOINCREMENT," + "phobia" + " TEXT," + "scale" + "	INTEGER );";
        db.execSQL(CREATE_TABLE_ALARM);
        // Rows are matched by label text, so every row with the same phobia name is removed, not
        // only the pressed one.
        db.execSQL("delete from phobia where phobia=?", new Object[]{delLabel});
        db.close();
        parent.phobiaList.finish();
        parent.phobiaList.overridePendingTransition(0, 0);
        parent.phobiaList.startActivity(parent.phobiaList.getIntent());
        parent.phobiaList.overridePendingTransition(0, 0);
    }
}
