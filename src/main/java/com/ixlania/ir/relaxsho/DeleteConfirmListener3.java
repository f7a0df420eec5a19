/*
 * Positive-button handler for the delete dialog. It reads the label from the row view that the
 * long-click handler stored in the activity's subtitleView, deletes the matching rows from the
 * "ins" database, and restarts the activity so the list is rebuilt.
 */
package com.ixlania.ir.relaxsho;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

class DeleteConfirmListener3 implements DialogInterface.OnClickListener {

    final InsomniaListLongClickListener parent;

    DeleteConfirmListener3(final InsomniaListLongClickListener p) {

        parent = p;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        String itemToDelete = parent.activity.subtitleView.getText().toString();
        Toast.makeText(parent.activity, parent.activity.getString(R.string.deleted), Toast.LENGTH_SHORT).show();
        SQLiteDatabase db = parent.activity.openOrCreateDatabase("ins", parent.activity.MODE_PRIVATE, null);
        // The table is created if it is absent, so the delete does not fail on a new database.
        db.execSQL("CREATE TABLE if not exists insomnia (Id\tINTEGER NOT NULL UNIQUE PRIMARY KEY AUTOINCREMENT," +
                "insomnia TEXT,scale	INTEGER );");
        // Rows are matched by their text, so every row with the same label is removed. The label
        // is bound as a parameter.
        db.execSQL("delete from insomnia where " + "insomnia=?", new Object[]{itemToDelete});
        db.close();
        // Finishing and then restarting with the same intent, with zero transitions on both sides,
        // refreshes the list without visible animation.
        parent.activity.finish();
        parent.activity.overridePendingTransition(0, 0);
        parent.activity.startActivity(parent.activity.getIntent());
        parent.activity.overridePendingTransition(0, 0);

    }
}
