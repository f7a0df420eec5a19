package com.ixlania.ir.relaxsho;

import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

/**
 * Deletes the confirmed anxiety trigger from the "anx" database, then restarts the list so it
 * reloads.
 */
class AnxietyDeleteConfirmListener implements DialogInterface.OnClickListener {
    final AnxietyItemLongClickListener parent;

    AnxietyDeleteConfirmListener(AnxietyItemLongClickListener ala) {
        parent = ala;
    }

    public void onClick(DialogInterface dialogInterface, int i) {

        // Deletion matches on this text, so every row with the same trigger is removed.
        String delLabel = parent.anxietyList.hintView.getText().toString();

        Toast toast = Toast.makeText(parent.anxietyList, parent.anxietyList.getString(R.string.deleted), Toast.LENGTH_SHORT);
        toast.show();

        SQLiteDatabase db = parent.anxietyList.openOrCreateDatabase("anx", Context.MODE_PRIVATE, null);
        db.execSQL("CREATE TABLE if not exists anxiety (Id\tINTEGER NOT NULL UNIQUE PRIMARY KEY AUTOINCREMENT,anxiety TEXT,scale\tINTEGER" + " );");
        db.execSQL("delete from anxiety where anxiety=?", new Object[]{delLabel});
        db.close();
        parent.anxietyList.finish();
        parent.anxietyList.overridePendingTransition(0, 0);
        parent.anxietyList.startActivity(parent.anxietyList.getIntent());
        parent.anxietyList.overridePendingTransition(0, 0);
    }
}
