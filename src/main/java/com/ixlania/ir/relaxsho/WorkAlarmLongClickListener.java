/*
 * Turns off the work alarm from a long press on a SetAlarmWork list row. The row's releaseYear
 * text serves both as the timeid to delete and as the broadcast request code, so it must parse as
 * an integer or Integer.valueOf throws. After the work-alarm state is cleared the activity is
 * reloaded.
 */
package com.ixlania.ir.relaxsho;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

/**
 * A long press on a work alarm row clears the stored hour, minute and id, deletes the matching
 * table row and cancels its broadcast.
 */
class WorkAlarmLongClickListener implements AdapterView.OnItemLongClickListener {
    final SetAlarmWork owner;
    WorkAlarmLongClickListener(SetAlarmWork owner) {this.owner = owner;}
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, final View view,
                                   int position, long id) {

        String txteste2;
        txteste2 = ((TextView) view.findViewById(R.id.releaseYear)).getText().toString();
        Toast.makeText(owner, owner.getString(R.string.alarmdisable), Toast.LENGTH_SHORT).show();
        // All three keys go, matching what SetAlarmWorkClickListener writes.
        owner.preferences.edit().remove("pref_alarmworkhour").commit();
        owner.preferences.edit().remove("pref_alarmworkmin").commit();
        owner.preferences.edit().remove("pref_alarmworkid").commit();
        SQLiteDatabase DB = owner.openOrCreateDatabase("dba", Context.MODE_PRIVATE, null);
        // Creating the table first keeps the delete from failing when no alarm was ever saved.
        DB.execSQL("CREATE TABLE IF NOT EXISTS alarmsetwork (Id\tINTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,time TEXT,timeid\tINTEGER );");
        // The bound text has no affinity, so SQLite converts it to a number before comparing it
        // with the INTEGER column.
        DB.execSQL("delete from alarmsetwork where timeid=?", new Object[]{txteste2});
        DB.close();
        // Matching ignores extras, so this bare intent for AlarmRec matches the alarm that was
        // scheduled with extras.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(owner, Integer.valueOf(txteste2),
                new Intent(owner, AlarmRec.class), PendingIntent.FLAG_CANCEL_CURRENT);
        ((AlarmManager) owner.getSystemService(Context.ALARM_SERVICE)).cancel(pendingIntent);
        owner.finish();
        owner.overridePendingTransition(0, 0);
        owner.startActivity(owner.getIntent());
        owner.overridePendingTransition(0, 0);
        // Returning true consumes the long press, so no item click follows it.
        return true;
    }

}
