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

/**
 * Saves the picked morning time, keeps it as the single row of alarmsetpraymorning, cancels the
 * alarm it replaces and schedules a daily repeat.
 */
class PrayMorningAlarmClickListener implements View.OnClickListener {
  final SetAlarmPrayMorning activity;

  PrayMorningAlarmClickListener(SetAlarmPrayMorning activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    Log.d("MyActivity", "Alarm On");
    // Only hour and minute are set; seconds and milliseconds keep their current values.
    final Calendar calendar = Calendar.getInstance();
    // getHour and getMinute exist only from API 23; older releases need getCurrentHour and
    // getCurrentMinute.
    if (Build.VERSION.SDK_INT < 23) {
      calendar.set(Calendar.HOUR_OF_DAY, activity.timePicker.getCurrentHour());
      calendar.set(Calendar.MINUTE, activity.timePicker.getCurrentMinute());
      activity.unusedCount = activity.timePicker.getCurrentHour();
      activity.unusedIndex = activity.timePicker.getCurrentMinute();
      activity.preferencesEditor.putInt("pref_alarmmorhour", activity.unusedCount);
      activity.preferencesEditor.commit();
      activity.preferencesEditor.putInt("pref_alarmmormin", activity.unusedIndex);
      activity.preferencesEditor.commit();


      // The label keeps the 24-hour hour and adds a suffix: 7 and 5 give "07 : 05 AM", 13 and 5
      // give "13 : 05 PM".
      if (activity.unusedCount < 10) {
        activity.unusedTextA = "0" + String.valueOf(activity.unusedCount);
      } else {
        activity.unusedTextA = "" + String.valueOf(activity.unusedCount);
      }


      if (activity.unusedIndex < 10) {
        activity.unusedTextB = "0" + String.valueOf(activity.unusedIndex);
      } else {
        activity.unusedTextB = "" + String.valueOf(activity.unusedIndex);
      }


      if (activity.unusedCount < 12) {
        activity.emptyText = "AM";
      } else {
        activity.emptyText = "PM";
      }

      activity.unusedTextA += " : " + activity.unusedTextB + " " + activity.emptyText;

    } else {
      calendar.set(Calendar.HOUR_OF_DAY, activity.timePicker.getHour());
      calendar.set(Calendar.MINUTE, activity.timePicker.getMinute());
      activity.unusedCount = activity.timePicker.getHour();
      activity.unusedIndex = activity.timePicker.getMinute();
      activity.preferencesEditor.putInt("pref_alarmmorhour", activity.unusedCount);
      activity.preferencesEditor.commit();
      activity.preferencesEditor.putInt("pref_alarmmormin", activity.unusedIndex);
      activity.preferencesEditor.commit();


      if (activity.unusedCount < 10) {
        activity.unusedTextA = "0" + String.valueOf(activity.unusedCount);
      } else {
        activity.unusedTextA = "" + String.valueOf(activity.unusedCount);
      }


      if (activity.unusedIndex < 10) {
        activity.unusedTextB = "0" + String.valueOf(activity.unusedIndex);
      } else {
        activity.unusedTextB = "" + String.valueOf(activity.unusedIndex);
      }


      if (activity.unusedCount < 12) {
        activity.emptyText = "AM";
      } else {
        activity.emptyText = "PM";
      }

      activity.unusedTextA += " : " + activity.unusedTextB + " " + activity.emptyText;
    }

    Intent myIntent = new Intent(activity, AlarmRec.class);
    SQLiteDatabase mydatabase = activity.openOrCreateDatabase("dba", Context.MODE_PRIVATE, null);
    mydatabase.execSQL(
        "CREATE TABLE IF NOT EXISTS alarmsetpraymorning (Id\tINTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,time TEXT,timeid\tINTEGER );");
    Cursor resultSet = mydatabase.rawQuery("select * from alarmsetpraymorning;", null);
    // The old timeid must be read before the drop below, since it is the request code for
    // cancelling the previous alarm.
    int recCount = resultSet.getCount();
    if (resultSet.moveToFirst()) {
      activity.unusedTextC =
          resultSet.getString(resultSet.getColumnIndex("timeid"));
    }

    // Dropping and recreating leaves only the new row in the table.
    if (recCount >= 1) {
      mydatabase.execSQL("DROP TABLE IF EXISTS alarmsetpraymorning");
      mydatabase.execSQL(
          "CREATE TABLE IF NOT EXISTS alarmsetpraymorning (Id\tINTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,time TEXT,timeid\tINTEGER );");
      mydatabase.execSQL("insert into alarmsetpraymorning (time,timeid) values('"
          + activity.unusedTextA
          + "' , '"
          + activity.currentTime
          + "')");
      mydatabase.close();
      // A stored id is cancelled only when it is longer than one character.
      if (activity.unusedTextC.length() > 1) {
        // PendingIntent matching ignores extras, so a bare AlarmRec intent with the old request
        // code finds the earlier alarm.
        PendingIntent pendingIntentC = PendingIntent.getBroadcast(activity, Integer.valueOf(activity.unusedTextC), myIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager alarmManagerD = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        alarmManagerD.cancel(pendingIntentC);
      }
    } else {
      mydatabase.execSQL("insert into alarmsetpraymorning (time,timeid) values('"
          + activity.unusedTextA
          + "' , '"
          + activity.currentTime
          + "')");
      mydatabase.close();
    }
    myIntent.putExtra("clockpage", "praytime");
    myIntent.putExtra("notificationNumber", activity.currentTime);
    Toast.makeText(activity, "" + (activity.unusedTextA) + " " + activity.getString(R.string.addsuc), Toast.LENGTH_SHORT)
        .show();

    activity.preferencesEditor.putInt("pref_alarmmormin", activity.currentTime);
    activity.preferencesEditor.commit();
    // currentTime is both the request code and the stored timeid, so the row's timeid can cancel
    // this alarm later.
    activity.alarmIntent =
        PendingIntent.getBroadcast(activity, activity.currentTime, myIntent, 0);
    activity.alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
        AlarmManager.INTERVAL_DAY, activity.alarmIntent);
    // Restarts the screen without animation so it shows the saved alarm.
    activity.finish();
    activity.overridePendingTransition(0, 0);
    activity.startActivity(activity.getIntent());
    activity.overridePendingTransition(0, 0);
  }
}
