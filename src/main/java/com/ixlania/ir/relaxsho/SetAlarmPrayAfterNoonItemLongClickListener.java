/*
 * Turns off the SetAlarmPrayAfterNoon alarm when a list row is long-pressed. The row's
 * R.id.releaseYear text serves as the alarm id. The "pref_alarmafthour", "pref_alarmaftmin" and
 * "pref_alarmaftid" preferences are removed, the row with that timeid is deleted from
 * "alarmsetprayafternoon", and the alarm using the id as its request code is cancelled. The screen
 * then restarts itself.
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

class SetAlarmPrayAfterNoonItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final SetAlarmPrayAfterNoon setAlarmPrayAfterNoon;

    SetAlarmPrayAfterNoonItemLongClickListener(SetAlarmPrayAfterNoon setAlarmPrayAfterNoon) {
        this.setAlarmPrayAfterNoon = setAlarmPrayAfterNoon;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

        // This must be a decimal integer, because Integer.valueOf below throws otherwise. It
        // equals the timeid and request code written by the click listener.
        String alarmIdnum=((TextView) view.findViewById(R.id.releaseYear))
                .getText().toString();
        Toast.makeText(setAlarmPrayAfterNoon, setAlarmPrayAfterNoon.getString(R.string.alarmdisable), Toast.LENGTH_SHORT).show();

        // Each removal is committed on its own; commit writes synchronously.
        setAlarmPrayAfterNoon.preferences.edit().remove("pref_alarmafthour").commit();
        setAlarmPrayAfterNoon.preferences.edit().remove("pref_alarmaftmin").commit();
        setAlarmPrayAfterNoon.preferences.edit().remove("pref_alarmaftid").commit();
        SQLiteDatabase db = setAlarmPrayAfterNoon.openOrCreateDatabase("dba", Context.MODE_PRIVATE, null);
        // Creating the table if it is missing keeps the delete from failing when no alarm was ever
        // saved.
        String alarmA = "CREATE TABLE IF NOT EXISTS " + "alarmsetprayafternoon" +
                " (Id\tINTEGER NOT NULL PRIMARY KEY AUTOINCREMENT," +
                "time TEXT," +
                "timeid\tINTEGER );";
        db.execSQL(alarmA);
        db.execSQL("delete from "+  "alarmsetprayafternoon"+" where timeid='"+alarmIdnum+"'");

        db.close();
        // cancel the scheduled alarm with the same request code
        Intent myIntent = new Intent(setAlarmPrayAfterNoon, AlarmRec.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(setAlarmPrayAfterNoon, Integer.valueOf(alarmIdnum),
                myIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager alarmManager = (AlarmManager) setAlarmPrayAfterNoon.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
        // Restarting the same Intent with transitions disabled reloads the screen without the
        // removed alarm.
        setAlarmPrayAfterNoon.finish();
        setAlarmPrayAfterNoon.overridePendingTransition(0, 0);
        setAlarmPrayAfterNoon.startActivity(setAlarmPrayAfterNoon.getIntent());
        setAlarmPrayAfterNoon.overridePendingTransition(0, 0);
        // Returning true consumes the long press, so no item click is delivered after it.
        return true;
    }
}
