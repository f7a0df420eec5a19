/*
 * Positive-button handler for the delete dialog. It deletes every row in the local "dep" database
 * whose text matches the long-pressed entry, then restarts Dep_List so the list shows the change.
 */
package com.ixlania.ir.relaxsho;

import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

class DeleteConfirmListener2 implements DialogInterface.OnClickListener {
    final DepListLongClickListener parent;
    DeleteConfirmListener2(DepListLongClickListener parent){
        this.parent=parent;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // DepListLongClickListener sets infoView just before opening the dialog, so it holds the
        // pressed row's text.
        String dep2 = parent.activity.infoView.getText().toString();
        Toast.makeText(parent.activity, parent.activity.getString(R.string.deleted), Toast.LENGTH_SHORT).show();
        SQLiteDatabase db = parent.activity.openOrCreateDatabase("dep", Context.MODE_PRIVATE, null);
        // Creating the table when it is absent lets the delete run on a fresh database without a
        // missing-table error.
        db.execSQL("CREATE TABLE if not exists depression (Id\tINTEGER NOT NULL UNIQUE PRIMARY KEY AUTOINCREMENT,depression TEXT," +
                "scale\tINTEGER );");
        db.execSQL("delete from depression where depression=?", new Object[]{dep2});
        db.close();
        parent.activity.finish();
        parent.activity.overridePendingTransition(0, 0);
        // Restarting with the activity's own intent, with animations turned off, reloads the list
        // in place.
        parent.activity.startActivity(parent.activity.getIntent());
        parent.activity.overridePendingTransition(0, 0);
    }
}
