/*
 * Runs after the user confirms the dialog that StressItemLongClickListener shows, and reads the
 * row text that listener stored in the activity's titleView, so a long press must come first. The
 * list is reloaded by finishing Stress_List and starting it again with its own intent.
 */
package com.ixlania.ir.relaxsho;

import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

/**
 * Deletes every row whose stress column matches the pressed row's trigger, then reloads the list.
 */
class StressDeleteConfirmListener implements DialogInterface.OnClickListener {
    final StressItemLongClickListener parent;
    StressDeleteConfirmListener(StressItemLongClickListener parent){
        this.parent=parent;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        String stress = parent.activity.titleView.getText().toString();
        Toast.makeText(parent.activity, parent.activity.getString(R.string.deleted), Toast.LENGTH_SHORT).show();
        SQLiteDatabase db = parent.activity.openOrCreateDatabase("stl", Context.MODE_PRIVATE, null);
        // The table is created if absent, so the delete still runs against a fresh database.
        db.execSQL("CREATE TABLE if not exists stress (Id\tINTEGER NOT NULL UNIQUE PRIMARY KEY AUTOINCREMENT,stress TEXT," +
                "scale\tINTEGER );");
        db.execSQL("delete from stress where stress=?", new Object[]{stress});
        db.close();
        // Both transitions are 0, so the list seems to refresh in place.
        parent.activity.finish();
        parent.activity.overridePendingTransition(0, 0);
        parent.activity.startActivity(parent.activity.getIntent());
        parent.activity.overridePendingTransition(0, 0);
    }
}
