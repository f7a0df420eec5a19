/*
 * Deletes the wake alarm whose row was long-pressed, taking the row's releaseYear text as its id.
 * It clears the three wake preferences and deletes matching rows from alarmsetwake. It then
 * cancels the AlarmRecloop broadcast keyed by that id and reloads the activity.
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

class WakeAlarmItemLongClickListener implements AdapterView.OnItemLongClickListener {
  final SetAlarmWake activity;

  WakeAlarmItemLongClickListener(SetAlarmWake activity) {
    this.activity = activity;
  }

  @Override public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
    TextView tv = (TextView) view.findViewById(R.id.releaseYear);
    String txt = tv.getText().toString();

    Toast.makeText(activity, activity.getString(R.string.alarmdisable), Toast.LENGTH_SHORT).show();
    activity.prefs.edit().remove("pref_alarmwakehour").commit();
    activity.prefs.edit().remove("pref_alarmwakemin").commit();
    activity.prefs.edit().remove("pref_alarmwakeid").commit();
    SQLiteDatabase mydatabase_del = activity.openOrCreateDatabase("dba", Context.MODE_PRIVATE, null);
    mydatabase_del.execSQL(
        "CREATE TABLE IF NOT EXISTS alarmsetwake (Id\tINTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,time TEXT,timeid\tINTEGER );");
    // The preceding CREATE IF NOT EXISTS makes this delete run even if no wake alarm was saved. It
    // removes rows whose timeid equals the row text.
    mydatabase_del.execSQL("delete from alarmsetwake where timeid='" + txt + "'");
    mydatabase_del.close();


    // Unlike the other alarm kinds, this intent targets AlarmRecloop. The cancel only matches an
    // alarm scheduled with that same receiver class and request code.
    Intent myIntentA = new Intent(activity, AlarmRecloop.class);
    PendingIntent pendingIntentD = PendingIntent.getBroadcast(activity, Integer.valueOf(txt),
        myIntentA, PendingIntent.FLAG_CANCEL_CURRENT);
    AlarmManager alarmManagerD = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
    alarmManagerD.cancel(pendingIntentD);

    activity.finish();
    activity.overridePendingTransition(0, 0);
    activity.startActivity(activity.getIntent());
    activity.overridePendingTransition(0, 0);
    // Returning true consumes the long press, so no single-tap event follows.
    return true;
  }
}
