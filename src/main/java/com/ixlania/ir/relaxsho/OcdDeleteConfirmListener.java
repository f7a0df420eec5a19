/*
 * Deletes the long-pressed obsession from the "ocd" database, shows a short "deleted" toast, then
 * reloads Ocd_List so the list is rebuilt without that row.
 */
package com.ixlania.ir.relaxsho;

import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

class OcdDeleteConfirmListener implements DialogInterface.OnClickListener {
    final OcdListLongClickListener activity;

    OcdDeleteConfirmListener(OcdListLongClickListener ocdListLongClickListener) {
        this.activity = ocdListLongClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // subtitleView was stored on Ocd_List by OcdListLongClickListener when the row was
        // long-pressed. Every row whose obsession text equals it is deleted, duplicates included.
        String arrListSubtitle2 = this.activity.activity.subtitleView.getText().toString();
        Toast.makeText(this.activity.activity, this.activity.activity.getString(R.string.deleted), Toast.LENGTH_SHORT).show();
        SQLiteDatabase mydatabase = this.activity.activity.openOrCreateDatabase("ocd", Context.MODE_PRIVATE, null);
        mydatabase.execSQL("CREATE TABLE if not exists obsession (Id\tINTEGER NOT NULL UNIQUE PRIMARY KEY AUTOINCREMENT,obsession TEXT,scale\tINTEGER );");
        mydatabase.execSQL("delete from obsession where obsession=?", new Object[]{arrListSubtitle2});
        mydatabase.close();
        // Finishing and restarting with the activity's own intent, with zero animations on both
        // sides, redraws the list in place.
        this.activity.activity.finish();
        this.activity.activity.overridePendingTransition(0, 0);
        this.activity.activity.startActivity(this.activity.activity.getIntent());
        this.activity.activity.overridePendingTransition(0, 0);
    }
}
