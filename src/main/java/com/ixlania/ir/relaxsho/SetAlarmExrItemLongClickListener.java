/*
 * Turns off the SetAlarmExr alarm when a list row is long-pressed. The text of the row's
 * R.id.releaseYear view is taken as the alarm id. The hour, minute and id preferences are removed,
 * the row whose timeid matches is deleted from "alarmsetworkexr", and the alarm registered with
 * that id as its request code is cancelled. Finally the screen restarts itself.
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

class SetAlarmExrItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final SetAlarmExr setAlarmExr;

    SetAlarmExrItemLongClickListener(SetAlarmExr setAlarmExr) {
        this.setAlarmExr = setAlarmExr;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // This text must be a decimal integer, since Integer.valueOf parses it below and would
        // otherwise throw. It matches the timeid and request code used by the click listener.
        String alarmIdnum=((TextView) view.findViewById(R.id.releaseYear))
                .getText().toString();
        Toast.makeText(setAlarmExr, setAlarmExr.getString(R.string.alarmdisable), Toast.LENGTH_SHORT).show();

        // Each removal is committed on its own; commit writes synchronously before returning.
        setAlarmExr.preferences.edit().remove("pref_alarmexrhour").commit();
        setAlarmExr.preferences.edit().remove("pref_alarmexrmin").commit();
        setAlarmExr.preferences.edit().remove("pref_alarmexrid").commit();
        SQLiteDatabase db = setAlarmExr.openOrCreateDatabase("dba", Context.MODE_PRIVATE, null);
        // Creating the table if it is missing lets the delete run even when no alarm was ever
        // saved.
        String alarmA = "CREATE TABLE IF NOT EXISTS " + "alarmsetworkexr" +
                " (Id\tINTEGER NOT NULL PRIMARY KEY AUTOINCREMENT," +
                "time TEXT," +
                "timeid\tINTEGER );";
        db.execSQL(alarmA);
        db.execSQL("delete from "+  "alarmsetworkexr"+" where timeid='"+alarmIdnum+"'");

        db.close();
        // cancel the scheduled alarm with the same request code
        Intent myIntent = new Intent(setAlarmExr, AlarmRec.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(setAlarmExr, Integer.valueOf(alarmIdnum),
                myIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager alarmManager = (AlarmManager) setAlarmExr.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);

        setAlarmExr.finish();
        setAlarmExr.overridePendingTransition(0, 0);
        setAlarmExr.startActivity(setAlarmExr.getIntent());
        setAlarmExr.overridePendingTransition(0, 0);
        // Returning true consumes the long press, so no plain item click follows it.
        return true;
    }
}
