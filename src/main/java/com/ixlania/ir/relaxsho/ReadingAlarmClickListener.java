/*
 * Schedules a daily reading alarm chosen on the activity's time picker. The click stores hour and
 * minute under the reading preference keys and formats a label. It keeps one row in the
 * alarmsetreading table of "dba", cancels the broadcast keyed by the earlier timeid, registers a
 * repeating AlarmRec broadcast keyed by timeStamp and reloads the activity. State passes through
 * fields of the activity, which must be set up before the click.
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

class ReadingAlarmClickListener implements View.OnClickListener {
  final SetAlarmReading activity;

  ReadingAlarmClickListener(SetAlarmReading activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    Log.d("MyActivity", "Alarm On");
    // The Calendar starts at the current instant; only hour and minute are replaced, so date,
    // seconds and milliseconds stay as now.
    final Calendar calendar = Calendar.getInstance();
    // From API 23 TimePicker offers getHour and getMinute; below that the older getCurrentHour and
    // getCurrentMinute are used, with the same follow-up steps.
    if (Build.VERSION.SDK_INT < 23) {
      calendar.set(Calendar.HOUR_OF_DAY, activity.timePicker.getCurrentHour());
      calendar.set(Calendar.MINUTE, activity.timePicker.getCurrentMinute());
      activity.spareCounter = activity.timePicker.getCurrentHour();
      activity.spareNumber = activity.timePicker.getCurrentMinute();
      activity.prefsEditor.putInt("pref_alarmreadhour", activity.spareCounter);
      activity.prefsEditor.commit();
      activity.prefsEditor.putInt("pref_alarmreadmin", activity.spareNumber);
      activity.prefsEditor.commit();


      // Each part is zero-padded to two digits and hours under 12 get AM with no 12-hour
      // conversion: 21:07 gives "21 : 07 PM", 6:45 gives "06 : 45 AM".
      if (activity.spareCounter < 10) {
        activity.spareText2 = "0" + String.valueOf(activity.spareCounter);
      } else {
        activity. spareText2 = "" + String.valueOf(activity.spareCounter);
      }


      if (activity.spareNumber < 10) {
        activity.spareText3 = "0" + String.valueOf(activity.spareNumber);
      } else {
        activity.spareText3 = "" + String.valueOf(activity.spareNumber);
      }


      if (activity.spareCounter < 12) {
        activity.statusText = "AM";
      } else {
        activity.statusText = "PM";
      }

      activity.spareText2 += " : " + activity.spareText3 + " " + activity.statusText;

    } else {
      calendar.set(Calendar.HOUR_OF_DAY, activity.timePicker.getHour());
      calendar.set(Calendar.MINUTE, activity.timePicker.getMinute());
      activity.spareCounter = activity.timePicker.getHour();
      activity.spareNumber = activity.timePicker.getMinute();
      activity.prefsEditor.putInt("pref_alarmreadhour", activity.spareCounter);
      activity.prefsEditor.commit();
      activity.prefsEditor.putInt("pref_alarmreadmin", activity.spareNumber);
      activity.prefsEditor.commit();


      if (activity.spareCounter < 10) {
        activity.spareText2 = "0" + String.valueOf(activity.spareCounter);
      } else {
        activity.spareText2 = "" + String.valueOf(activity.spareCounter);
      }


      if (activity.spareNumber < 10) {
        activity.spareText3 = "0" + String.valueOf(activity.spareNumber);
      } else {
        activity.spareText3 = "" + String.valueOf(activity.spareNumber);
      }


      if (activity.spareCounter < 12) {
        activity.statusText = "AM";
      } else {
        activity.statusText = "PM";
      }

      activity.spareText2 += " : " + activity.spareText3 + " " + activity.statusText;
    }

    Intent myIntent = new Intent(activity, AlarmRec.class);
    SQLiteDatabase mydatabase = activity.openOrCreateDatabase("dba", Context.MODE_PRIVATE, null);
    mydatabase.execSQL(
        "CREATE TABLE IF NOT EXISTS alarmsetreading (Id\tINTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,time TEXT,timeid\tINTEGER );");
    Cursor resultSet = mydatabase.rawQuery("select * from alarmsetreading;", null);
    // The table keeps one row at most, so a count of one or more signals an alarm to replace; its
    // timeid is read before the drop.
    int recCount = resultSet.getCount();
    if (resultSet.moveToFirst()) {
      activity.spareText1 =
          resultSet.getString(resultSet.getColumnIndex("timeid"));
    }
    resultSet.close();

    if (recCount >= 1) {
      // Dropping and recreating empties the table so only the new row remains.
      mydatabase.execSQL("DROP TABLE IF EXISTS alarmsetreading");
      mydatabase.execSQL(
          "CREATE TABLE IF NOT EXISTS alarmsetreading (Id\tINTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,time TEXT,timeid\tINTEGER );");
      mydatabase.execSQL("insert into alarmsetreading (time,timeid) values('"
          + activity.spareText2
          + "' , '"
          + activity.timeStamp
          + "')");
      mydatabase.close();
      // A timeid of one character is not cancelled; longer values are parsed by Integer.valueOf
      // and must fit in an int.
      if (activity.spareText1.length() > 1) {
        PendingIntent pendingIntentC = PendingIntent.getBroadcast(activity,
            Integer.valueOf(activity.spareText1), myIntent,
            PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager alarmManagerD = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        alarmManagerD.cancel(pendingIntentC);
      }
    } else {
      mydatabase.execSQL("insert into alarmsetreading (time,timeid) values('"
          + activity.spareText2
          + "' , '"
          + activity.timeStamp
          + "')");
      mydatabase.close();
    }
    // Extras are set after the cancel lookup and before the new PendingIntent is created, so the
    // scheduled broadcast carries them.
    myIntent.putExtra("clockpage", "readtime");
    myIntent.putExtra("notificationNumber", activity.timeStamp);
    Toast.makeText(activity, "" + (activity.spareText2) + " " + activity.getString(R.string.addsuc),
        Toast.LENGTH_SHORT).show();

    activity.prefsEditor.putInt("pref_alarmreadid", activity.timeStamp);
    activity.prefsEditor.commit();
    // Request code timeStamp equals the timeid just stored, so deleting by timeid can rebuild and
    // cancel this broadcast.
    activity.alarmIntent =
        PendingIntent.getBroadcast(activity, activity.timeStamp, myIntent, 0);
    // A time already past today moves to tomorrow: at 22:00, choosing 21:00 fires tomorrow at
    // 21:00, while 23:00 fires tonight.
    if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
      calendar.add(Calendar.DAY_OF_YEAR, 1);
    }
    activity.alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
        AlarmManager.INTERVAL_DAY, activity.alarmIntent);
    // Restarting with the same intent and no animations redraws the screen to show the replaced
    // alarm.
    activity.finish();
    activity.overridePendingTransition(0, 0);
    activity.startActivity(activity.getIntent());
    activity.overridePendingTransition(0, 0);
  }
}
