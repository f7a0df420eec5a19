/*
 * Turns off the SetAlarmPrayMorning alarm when a list row is long-pressed. The row's
 * R.id.releaseYear text is used as the alarm id. The "pref_alarmmorhour", "pref_alarmmormin" and
 * "pref_alarmmorid" preferences are removed, and the row with that timeid is deleted from
 * "alarmsetpraymorning". The alarm whose request code equals the id is cancelled, and then the
 * screen restarts.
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

class SetAlarmPrayMorningItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final SetAlarmPrayMorning setAlarmPrayMorning;

    SetAlarmPrayMorningItemLongClickListener(SetAlarmPrayMorning setAlarmPrayMorning) {
        this.setAlarmPrayMorning = setAlarmPrayMorning;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

        // This must parse as a decimal integer; Integer.valueOf below throws NumberFormatException
        // otherwise.
        String alarmIdnum=((TextView) view.findViewById(R.id.releaseYear))
                .getText().toString();
        Toast.makeText(setAlarmPrayMorning, setAlarmPrayMorning.getString(R.string.alarmdisable), Toast.LENGTH_SHORT).show();

        // Each removal is committed on its own; commit writes synchronously.
        setAlarmPrayMorning.preferences.edit().remove("pref_alarmmorhour").commit();
        setAlarmPrayMorning.preferences.edit().remove("pref_alarmmormin").commit();
        setAlarmPrayMorning.preferences.edit().remove("pref_alarmmorid").commit();
        SQLiteDatabase db = setAlarmPrayMorning.openOrCreateDatabase("dba", Context.MODE_PRIVATE, null);
        // Creating the table if it is missing lets the delete run even when no alarm was saved
        // before.
        String alarmA = "CREATE TABLE IF NOT EXISTS " + "alarmsetpraymorning" +
                " (Id\tINTEGER NOT NULL PRIMARY KEY AUTOINCREMENT," +
                "time TEXT," +
                "timeid\tINTEGER );";
        db.execSQL(alarmA);
        db.execSQL("delete from "+  "alarmsetpraymorning"+" where timeid='"+alarmIdnum+"'");

        db.close();
        // cancel the scheduled alarm with the same request code
        Intent myIntent = new Intent(setAlarmPrayMorning, AlarmRec.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(setAlarmPrayMorning, Integer.valueOf(alarmIdnum),
                myIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager alarmManager = (AlarmManager) setAlarmPrayMorning.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
        // Finishing and starting the same Intent with transitions off reloads the screen in place.
        setAlarmPrayMorning.finish();
        setAlarmPrayMorning.overridePendingTransition(0, 0);
        setAlarmPrayMorning.startActivity(setAlarmPrayMorning.getIntent());
        setAlarmPrayMorning.overridePendingTransition(0, 0);
        // Returning true consumes the long press, so no plain item click follows it.
        return true;
    }
}
