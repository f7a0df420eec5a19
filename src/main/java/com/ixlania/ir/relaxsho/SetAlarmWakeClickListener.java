/*
 * Saves and schedules the daily wake alarm chosen on SetAlarmWake. The picker's hour and minute go
 * to preferences and into a label such as "07 : 05 AM". The alarmsetwake table in database "dba"
 * is kept to a single row, and the broadcast whose request code the old row held is cancelled. A
 * repeating RTC_WAKEUP broadcast to AlarmRecloop is then set with the owner's timeStamp as request
 * code, and the activity is reloaded. Owner fields spareCounter, spareNumber, spareText1 to
 * spareText3 and statusText serve as scratch state.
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

class SetAlarmWakeClickListener implements View.OnClickListener {
    final SetAlarmWake owner;
    SetAlarmWakeClickListener(SetAlarmWake owner) {this.owner = owner;}

    @Override
    public void onClick(View v) {

        Log.d("MyActivity", "Alarm On");

        String alarmtitle;

        Calendar calendar = Calendar.getInstance();
        // getHour and getMinute exist from API 23; older releases use getCurrentHour and
        // getCurrentMinute, and both branches otherwise do the same work.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            calendar.set(Calendar.HOUR_OF_DAY, owner.timePicker.getHour());
            calendar.set(Calendar.MINUTE, owner.timePicker.getMinute());

            // From here spareCounter holds the hour (0-23) and spareNumber the minute.
            owner.spareCounter = owner.timePicker.getHour();
            owner.spareNumber = owner.timePicker.getMinute();

            owner.prefsEditor.putInt("pref_alarmwakehour", owner.spareCounter);
            owner.prefsEditor.commit();
            owner.prefsEditor.putInt("pref_alarmwakemin", owner.spareNumber);
            owner.prefsEditor.commit();

            // Single digits gain a leading zero: hour 7 becomes "07", while 14 stays "14".
            if (owner.spareCounter < 10) {
                owner.spareText2 = "0" + String.valueOf(owner.spareCounter);
            } else {
                owner.spareText2 = "" + String.valueOf(owner.spareCounter);
            }
            if (owner.spareNumber < 10) {
                owner.spareText3 = "0" + String.valueOf(owner.spareNumber);
            } else {
                owner.spareText3 = "" + String.valueOf(owner.spareNumber);
            }

            // AM/PM only labels the 24-hour value, which is not converted, so 14:30 reads "14 : 30
            // PM".
            if (owner.spareCounter < 12) {
                owner.statusText = "AM";
            } else {
                owner.statusText = "PM";
            }

            owner.spareText2 = owner.spareText2 + " : " + owner.spareText3 + " " + owner.statusText;

        } else {
            calendar.set(Calendar.HOUR_OF_DAY, owner.timePicker.getCurrentHour());
            calendar.set(Calendar.MINUTE, owner.timePicker.getCurrentMinute());

            owner.spareCounter = owner.timePicker.getCurrentHour();
            owner.spareNumber = owner.timePicker.getCurrentMinute();

            owner.prefsEditor.putInt("pref_alarmwakehour", owner.spareCounter);
            owner.prefsEditor.commit();
            owner.prefsEditor.putInt("pref_alarmwakemin", owner.spareNumber);
            owner.prefsEditor.commit();

            if (owner.spareCounter < 10) {
                owner.spareText2 = "0" + String.valueOf(owner.spareCounter);
            } else {
                owner.spareText2 = "" + String.valueOf(owner.spareCounter);
            }
            if (owner.spareNumber < 10) {
                owner.spareText3 = "0" + String.valueOf(owner.spareNumber);
            } else {
                owner.spareText3 = "" + String.valueOf(owner.spareNumber);
            }

            if (owner.spareCounter < 12) {
                owner.statusText = "AM";
            } else {
                owner.statusText = "PM";
            }

            owner.spareText2 = owner.spareText2 + " : " + owner.spareText3 + " " + owner.statusText;
        }


        Intent myIntent = new Intent(owner, AlarmRecloop.class);
        SQLiteDatabase DB = owner.openOrCreateDatabase("dba", Context.MODE_PRIVATE, null);
        DB.execSQL("CREATE TABLE IF NOT EXISTS alarmsetwake (Id\tINTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,time TEXT,timeid\tINTEGER );");
        Cursor CR = DB.rawQuery("select * from alarmsetwake;", null);
        int count = CR.getCount();
        // The first row's timeid is the request code of the alarm saved last time, kept in
        // spareText1.
        if (CR.moveToFirst()) {
            owner.spareText1 = CR.getString(CR.getColumnIndex("timeid"));
        }
        CR.close();
        // An empty table just gets the new row; otherwise the table is dropped and recreated so it
        // ends with exactly one row.
        if (count < 1) {
            DB.execSQL("insert into alarmsetwake (time,timeid) values('" + owner.spareText2 + "' , '" + owner.timeStamp + "')");
            DB.close();
        } else {
            DB.execSQL("DROP TABLE IF EXISTS alarmsetwake");
            DB.execSQL("CREATE TABLE IF NOT EXISTS alarmsetwake (Id\tINTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,time TEXT,timeid\tINTEGER );");
            DB.execSQL("insert into alarmsetwake (time,timeid) values('" + owner.spareText2 + "' , '" + owner.timeStamp + "')");
            DB.close();

            // Only a timeid longer than one character is treated as a request code to cancel;
            // alarm matching ignores extras, so myIntent matches the older alarm before its own
            // extras are added.
            if (owner.spareText1.length() > 1) {
                PendingIntent pi = PendingIntent.getBroadcast(owner, Integer.valueOf(owner.spareText1), myIntent, PendingIntent.FLAG_CANCEL_CURRENT);
                AlarmManager manager = (AlarmManager) owner.getSystemService(Context.ALARM_SERVICE);
                manager.cancel(pi);
            }
        }

        // clockpage marks this as the wake alarm for the receiver; notificationNumber repeats the
        // request code.
        myIntent.putExtra("clockpage", "waketime");
        myIntent.putExtra("notificationNumber" , owner.timeStamp);

        owner.prefsEditor.putInt("pref_alarmwakeid",owner.timeStamp);
        owner.prefsEditor.commit();

        alarmtitle = owner.spareText2 + " " + owner.getString(R.string.addsuc);

        Toast.makeText(owner, alarmtitle, Toast.LENGTH_SHORT).show();
        // With flags 0, an existing pending intent for the same request code and an equal intent
        // is reused and keeps its old extras.
        owner.alarmIntent = PendingIntent.getBroadcast(owner, owner.timeStamp, myIntent, 0);

        // The alarm first fires at the picked time on the current day, or on the next day if that
        // minute has already passed, and then repeats every 24 hours.
        Calendar now = Calendar.getInstance();
        // Worked example: picked 06:30 is minute 390, and at 08:15 (minute 495) it moves to
        // tomorrow; a pick equal to the current minute stays today.
        if (calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE) < now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE)) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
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
