/*
 * Cancels one scheduled alarm when a row of the alarm list is long-pressed. The id shown in the
 * row's TextView is used both to delete the stored row and as the PendingIntent request code;
 * before that, the saved sleep-alarm preferences are removed. Finally the SetAlarm screen is
 * restarted so the list is rebuilt.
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

class AlarmItemLongClickListener implements AdapterView.OnItemLongClickListener{
    final SetAlarm activity;

    AlarmItemLongClickListener(SetAlarm activity){
        this.activity = activity;
    }
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, final View view, final int position, long id) {
        TextView year = (TextView) view.findViewById(R.id.releaseYear);
        // The row text is used as the alarm id and must parse as an integer, or Integer.valueOf
        // below throws NumberFormatException.
        String alarmId = year.getText().toString();
        activity.prefs.edit().remove("pref_alarmsleephour").commit();
        activity.prefs.edit().remove("pref_alarmsleepmin").commit();
        activity.prefs.edit().remove("pref_alarmsleepid").commit();
        Toast.makeText(activity,activity.getString(R.string.alarmdisable), Toast.LENGTH_SHORT).show();
        SQLiteDatabase myalarmdb = activity.openOrCreateDatabase("dba", Context.MODE_PRIVATE, null);
        // Creating the table first lets the delete run on a fresh database where no alarm was ever
        // stored.
        myalarmdb.execSQL("CREATE TABLE IF NOT EXISTS alarmset (Id\tINTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,time TEXT,timeid\tINTEGER );");
        myalarmdb.execSQL("delete from alarmset where timeid=?", new Object[]{alarmId});
        myalarmdb.close();
        Intent intent = new Intent(activity, AlarmRec.class);
        // AlarmManager.cancel only removes the alarm if this intent and request code match the
        // ones used when it was scheduled.
        PendingIntent pendingIntent =
                PendingIntent.getBroadcast(activity,
                        Integer.valueOf(alarmId), intent, PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
        // Finishing and then starting the same intent, with transitions set to 0, reloads the list
        // without a visible animation.
        activity.finish();
        activity.overridePendingTransition( 0, 0);
        activity.startActivity(activity.getIntent());
        activity.overridePendingTransition( 0, 0);
        return true;
    }
}
