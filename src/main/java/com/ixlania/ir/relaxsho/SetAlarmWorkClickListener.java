/*
 * Saves and schedules the daily work alarm chosen on SetAlarmWork, following the same steps as
 * SetAlarmWakeClickListener but with the alarmsetwork table, the pref_alarmwork keys and the
 * receiver AlarmRec. The picker's hour and minute go to preferences and into a label such as "09 :
 * 00 AM". The table is kept to one row, and the broadcast whose request code the old row held is
 * cancelled. A repeating RTC_WAKEUP broadcast is then set with the owner's requestCode, and the
 * activity is reloaded. Here timeCounter holds the hour, alarmId the minute, alarmDay the padded
 * minute and alarmTime the old request code.
 */
package com.ixlania.ir.relaxsho;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.util.Calendar;

class SetAlarmWorkClickListener implements View.OnClickListener {
    final SetAlarmWork owner;
    SetAlarmWorkClickListener(SetAlarmWork owner) {this.owner = owner;}
    @Override
    public void onClick(View v) {
        Log.d("MyActivity", "Alarm On");

        String txt;

        Calendar calendar = Calendar.getInstance();
        // getHour and getMinute exist from API 23; older releases use getCurrentHour and
        // getCurrentMinute, and both branches otherwise do the same work.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            calendar.set(Calendar.HOUR_OF_DAY, owner.timePicker.getHour());
            calendar.set(Calendar.MINUTE, owner.timePicker.getMinute());

            owner.timeCounter = owner.timePicker.getHour();
            owner.alarmId = owner.timePicker.getMinute();

            owner.preferencesEditor.putInt("pref_alarmworkhour",owner.timeCounter);
            owner.preferencesEditor.commit();

            owner.preferencesEditor.putInt("pref_alarmworkmin",owner.alarmId);
            owner.preferencesEditor.commit();

            // Single digits gain a leading zero: hour 9 becomes "09", while 11 stays "11".
            if (owner.timeCounter < 10) {
                owner.alarmLabel = "0" + String.valueOf(owner.timeCounter);
            } else {
                owner.alarmLabel = "" + String.valueOf(owner.timeCounter);
            }
            if (owner.alarmId < 10) {
                owner.alarmDay = "0" + String.valueOf(owner.alarmId);
            } else {
                owner.alarmDay = "" + String.valueOf(owner.alarmId);
            }

            // AM/PM only labels the 24-hour value, which is not converted, so 13:05 reads "13 : 05
            // PM".
            if (owner.timeCounter < 12) {
                owner.statusText = "AM";
            } else {
                owner.statusText = "PM";
            }

            owner.alarmLabel = owner.alarmLabel + " : " + owner.alarmDay + " " + owner.statusText;

        } else {
            calendar.set(Calendar.HOUR_OF_DAY, owner.timePicker.getCurrentHour());
            calendar.set(Calendar.MINUTE, owner.timePicker.getCurrentMinute());

            owner.timeCounter = owner.timePicker.getCurrentHour();
            owner.alarmId = owner.timePicker.getCurrentMinute();

            owner.preferencesEditor.putInt("pref_alarmworkhour",owner.timeCounter);
            owner.preferencesEditor.commit();

            owner.preferencesEditor.putInt("pref_alarmworkmin",owner.alarmId);
            owner.preferencesEditor.commit();

            if (owner.timeCounter < 10) {
                owner.alarmLabel = "0" + String.valueOf(owner.timeCounter);
            } else {
                owner.alarmLabel = "" + String.valueOf(owner.timeCounter);
            }
            if (owner.alarmId < 10) {
                owner.alarmDay = "0" + String.valueOf(owner.alarmId);
            } else {
                owner.alarmDay = "" + String.valueOf(owner.alarmId);
            }

            if (owner.timeCounter < 12) {
                owner.statusText = "AM";
            } else {
                owner.statusText = "PM";
            }

            owner.alarmLabel = owner.alarmLabel + " : " + owner.alarmDay + " " + owner.statusText;
        }

        Intent myIntent = new Intent(owner, AlarmRec.class);
        SQLiteDatabase DB = owner.openOrCreateDatabase("dba", Context.MODE_PRIVATE, null);
        DB.execSQL("CREATE TABLE IF NOT EXISTS alarmsetwork (Id\tINTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,time TEXT,timeid\tINTEGER );");
        Cursor CR = DB.rawQuery("select * from alarmsetwork;", null);
        int count = CR.getCount();
        // The first row's timeid is the request code of the alarm saved last time.
        if (CR.moveToFirst()) {
            owner.alarmTime = CR.getString(CR.getColumnIndex("timeid"));
        }
        CR.close();
        // An empty table just gets the new row; otherwise the table is dropped and recreated so it
        // ends with exactly one row.
        if (count < 1) {
            DB.execSQL("insert into alarmsetwork (time,timeid) values('" + owner.alarmLabel + "' , '" + owner.requestCode + "')");
            DB.close();
        } else {
            DB.execSQL("DROP TABLE IF EXISTS alarmsetwork");
            DB.execSQL("CREATE TABLE IF NOT EXISTS alarmsetwork (Id\tINTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,time TEXT,timeid\tINTEGER );");
            DB.execSQL("insert into alarmsetwork (time,timeid) values('" + owner.alarmLabel + "' , '" + owner.requestCode + "')");
            DB.close();

            // Only a timeid longer than one character is treated as a request code to cancel;
            // alarm matching ignores extras, so myIntent matches the older alarm before its own
            // extras are added.
            if (owner.alarmTime.length() > 1) {
                PendingIntent pi = PendingIntent.getBroadcast(owner, Integer.valueOf(owner.alarmTime), myIntent, PendingIntent.FLAG_CANCEL_CURRENT);
                AlarmManager manager = (AlarmManager) owner.getSystemService(Context.ALARM_SERVICE);
                manager.cancel(pi);
            }
        }

        // clockpage marks this as the work alarm for the receiver; notificationNumber repeats the
        // request code.
        myIntent.putExtra("clockpage", "worktime");
        myIntent.putExtra("notificationNumber" , owner.requestCode);

        owner.preferencesEditor.putInt("pref_alarmworkid",owner.requestCode);
        owner.preferencesEditor.commit();

        txt = owner.alarmLabel + " " + owner.getString(R.string.addsuc);

        Toast.makeText(owner, txt, Toast.LENGTH_SHORT).show();
        // With flags 0, an existing pending intent for the same request code and an equal intent
        // is reused and keeps its old extras.
        owner.alarmIntent = PendingIntent.getBroadcast(owner, owner.requestCode, myIntent, 0);

        // The alarm fires at the picked time, on the next day if that time has already passed
        // today, and then once every 24 hours.
        if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
            // Seconds and milliseconds keep the values read when the click began, so a pick equal
            // to the current minute, such as 09:00 at 09:00:20, is normally already past and lands
            // here; adding to DAY_OF_YEAR rolls over month and year ends.
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        // From API 19 repeating alarms are inexact, so delivery may drift from the set minute.
        owner.alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, owner.alarmIntent);

        // Restarting the same intent without transitions rebuilds the activity in place.
        owner.finish();
        owner.overridePendingTransition(0, 0);
        owner.startActivity(owner.getIntent());
        owner.overridePendingTransition(0, 0);

    }
}
