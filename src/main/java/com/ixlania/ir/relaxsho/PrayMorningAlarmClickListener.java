/*
 * Schedules a daily morning prayer alarm from the activity's time picker. The click stores hour
 * and minute in preferences and formats a label. It keeps one row in the alarmsetpraymorning table
 * of "dba" and cancels the broadcast stored under the earlier timeid. It then registers a
 * repeating AlarmRec broadcast keyed by currentTime and restarts the screen. It reads and writes
 * the activity's fields directly, so those must be initialised before any click.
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

class PrayMorningAlarmClickListener implements View.OnClickListener {
  final SetAlarmPrayMorning activity;

  PrayMorningAlarmClickListener(SetAlarmPrayMorning activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    Log.d("MyActivity", "Alarm On");
    // The Calendar keeps today's date plus current seconds and milliseconds; only hour and minute
    // are replaced below.
    final Calendar calendar = Calendar.getInstance();
    // getHour and getMinute need API 23; earlier releases fall back to getCurrentHour and
    // getCurrentMinute, with identical follow-up steps.
    if (Build.VERSION.SDK_INT < 23) {
      calendar.set(Calendar.HOUR_OF_DAY, activity.timePicker.getCurrentHour());
      calendar.set(Calendar.MINUTE, activity.timePicker.getCurrentMinute());
      activity.count = activity.timePicker.getCurrentHour();
      activity.index = activity.timePicker.getCurrentMinute();
      activity.preferencesEditor.putInt("pref_alarmmorhour", activity.count);
      activity.preferencesEditor.commit();
      activity.preferencesEditor.putInt("pref_alarmmormin", activity.index);
      activity.preferencesEditor.commit();


      // Pads each part to two digits and tags hours below 12 as AM, without 12-hour conversion:
      // 7:05 becomes "07 : 05 AM", 18:40 becomes "18 : 40 PM".
      if (activity.count < 10) {
        activity.textA = "0" + String.valueOf(activity.count);
      } else {
        activity.textA = "" + String.valueOf(activity.count);
      }


      if (activity.index < 10) {
        activity.textB = "0" + String.valueOf(activity.index);
      } else {
        activity.textB = "" + String.valueOf(activity.index);
      }


      if (activity.count < 12) {
        activity.items = "AM";
      } else {
        activity.items = "PM";
      }

      activity.textA += " : " + activity.textB + " " + activity.items;

    } else {
      calendar.set(Calendar.HOUR_OF_DAY, activity.timePicker.getHour());
      calendar.set(Calendar.MINUTE, activity.timePicker.getMinute());
      activity.count = activity.timePicker.getHour();
      activity.index = activity.timePicker.getMinute();
      activity.preferencesEditor.putInt("pref_alarmmorhour", activity.count);
      activity.preferencesEditor.commit();
      activity.preferencesEditor.putInt("pref_alarmmormin", activity.index);
      activity.preferencesEditor.commit();


      if (activity.count < 10) {
        activity.textA = "0" + String.valueOf(activity.count);
      } else {
        activity.textA = "" + String.valueOf(activity.count);
      }


      if (activity.index < 10) {
        activity.textB = "0" + String.valueOf(activity.index);
      } else {
        activity.textB = "" + String.valueOf(activity.index);
      }


      if (activity.count < 12) {
        activity.items = "AM";
      } else {
        activity.items = "PM";
      }

      activity.textA += " : " + activity.textB + " " + activity.items;
    }

    Intent myIntent = new Intent(activity, AlarmRec.class);
    SQLiteDatabase mydatabase = activity.openOrCreateDatabase("dba", Context.MODE_PRIVATE, null);
    mydatabase.execSQL(
        "CREATE TABLE IF NOT EXISTS alarmsetpraymorning (Id\tINTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,time TEXT,timeid\tINTEGER );");
    Cursor resultSet = mydatabase.rawQuery("select * from alarmsetpraymorning;", null);
    // With one row at most, any count of one or more means an older alarm exists; its timeid is
    // read before the table is dropped.
    int recCount = resultSet.getCount();
    if (resultSet.moveToFirst()) {
      activity.textC =
          resultSet.getString(resultSet.getColumnIndex("timeid"));
    }
    resultSet.close();

    if (recCount >= 1) {
      mydatabase.execSQL("DROP TABLE IF EXISTS alarmsetpraymorning");
      mydatabase.execSQL(
          "CREATE TABLE IF NOT EXISTS alarmsetpraymorning (Id\tINTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,time TEXT,timeid\tINTEGER );");
      mydatabase.execSQL("insert into alarmsetpraymorning (time,timeid) values('"
          + activity.textA
          + "' , '"
          + activity.currentTime
          + "')");
      mydatabase.close();
      // Ids shorter than two characters are not cancelled; longer ones are parsed as int request
      // codes for the matching AlarmRec intent.
      if (activity.textC.length() > 1) {
        PendingIntent pendingIntentC = PendingIntent.getBroadcast(activity, Integer.valueOf(activity.textC), myIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager alarmManagerD = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        alarmManagerD.cancel(pendingIntentC);
      }
    } else {
      mydatabase.execSQL("insert into alarmsetpraymorning (time,timeid) values('"
          + activity.textA
          + "' , '"
          + activity.currentTime
          + "')");
      mydatabase.close();
    }
    // The extras are added after the cancel lookup and before the new PendingIntent is built, so
    // the scheduled broadcast carries them.
    myIntent.putExtra("clockpage", "praytime");
    myIntent.putExtra("notificationNumber", activity.currentTime);
    Toast.makeText(activity, "" + (activity.textA) + " " + activity.getString(R.string.addsuc), Toast.LENGTH_SHORT)
        .show();

    activity.preferencesEditor.putInt("pref_alarmmorid", activity.currentTime);
    activity.preferencesEditor.commit();
    // Request code currentTime equals the timeid stored above, letting a later delete rebuild and
    // cancel this PendingIntent.
    activity.alarmIntent =
        PendingIntent.getBroadcast(activity, activity.currentTime, myIntent, 0);
    // Comparing with the clock now: at 08:00, picking 06:00 schedules tomorrow at 06:00, while
    // picking 09:00 schedules today.
    if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
      calendar.add(Calendar.DAY_OF_YEAR, 1);
    }
    activity.alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
        AlarmManager.INTERVAL_DAY, activity.alarmIntent);
    // Finishing and relaunching the same intent, with animations off, refreshes the screen's list.
    activity.finish();
    activity.overridePendingTransition(0, 0);
    activity.startActivity(activity.getIntent());
    activity.overridePendingTransition(0, 0);
  }
}
