/*
 * Saves a daily alarm picked on the SetAlarmExr time picker and schedules it with AlarmManager.
 * onClick reads the hour and minute, stores them in shared preferences and builds a display label.
 * It then keeps the "alarmsetworkexr" table in database "dba" at a single row. If a row already
 * exists, its timeid is read, the table is dropped and recreated, and the alarm registered under
 * that old id is cancelled. The new row and the "pref_alarmexrid" preference both record
 * setAlarmExr.currentTime. That value is also the PendingIntent request code, so the long-press
 * listener can later cancel the alarm by reading it back.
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

class SetAlarmExrClickListener implements View.OnClickListener {
    final SetAlarmExr setAlarmExr;

    SetAlarmExrClickListener(SetAlarmExr setAlarmExr) {
        this.setAlarmExr = setAlarmExr;
    }

    @Override
    public void onClick(View v) {
        Log.d("MyActivity", "Alarm On");
        Calendar calendar = Calendar.getInstance();
        // Below API 23 the picker is read through getCurrentHour/getCurrentMinute, and from 23 on
        // through getHour/getMinute. Apart from that, both branches do the same work.
        if (Build.VERSION.SDK_INT < 23) {
            calendar.set(Calendar.HOUR_OF_DAY, setAlarmExr.timePicker.getCurrentHour());
            calendar.set(Calendar.MINUTE, setAlarmExr.timePicker.getCurrentMinute());
            // count holds the picked hour (0 to 23) and index the minute, stored on the activity
            // so the label code below can read them.
            setAlarmExr.count=setAlarmExr.timePicker.getCurrentHour();
            setAlarmExr.index=setAlarmExr.timePicker.getCurrentMinute();
            setAlarmExr.preferencesEditor.putInt("pref_alarmexrhour", setAlarmExr.count);
            setAlarmExr.preferencesEditor.commit();
            setAlarmExr.preferencesEditor.putInt("pref_alarmexrmin", setAlarmExr.index);
            setAlarmExr.preferencesEditor.commit();
            // Both parts are zero-padded to two digits, and the suffix is chosen by hour < 12
            // while the hour itself stays in 24-hour form. For example, hour 15 and minute 5 give
            // "15 : 05 PM".
            if(setAlarmExr.count<10)
            {setAlarmExr.textA = "0" + String.valueOf(setAlarmExr.count);}
            else setAlarmExr.textA = "" + String.valueOf(setAlarmExr.count);

            if(setAlarmExr.index<10)
            {setAlarmExr.textB = "0" + String.valueOf(setAlarmExr.index);}
            else setAlarmExr.textB = "" + String.valueOf(setAlarmExr.index);

            if (setAlarmExr.count<12)
                setAlarmExr.emptyText = "AM";
            else
                setAlarmExr.emptyText = "PM";
            setAlarmExr.textA=setAlarmExr.textA + " : " +setAlarmExr.textB + " " + setAlarmExr.emptyText;
        } else {
            calendar.set(Calendar.HOUR_OF_DAY, setAlarmExr.timePicker.getHour());
            calendar.set(Calendar.MINUTE, setAlarmExr.timePicker.getMinute());
            setAlarmExr.count=setAlarmExr.timePicker.getHour();
            setAlarmExr.index=setAlarmExr.timePicker.getMinute();
            setAlarmExr.preferencesEditor.putInt("pref_alarmexrhour", setAlarmExr.count);
            setAlarmExr.preferencesEditor.commit();
            setAlarmExr.preferencesEditor.putInt("pref_alarmexrmin", setAlarmExr.index);
            setAlarmExr.preferencesEditor.commit();
            if(setAlarmExr.count<10)
            {setAlarmExr.textA = "0"+String.valueOf(setAlarmExr.count);}
            else setAlarmExr.textA = "" + String.valueOf(setAlarmExr.count);

            if(setAlarmExr.index<10)
            {setAlarmExr.textB = "0"+String.valueOf(setAlarmExr.index);}
            else setAlarmExr.textB = "" + String.valueOf(setAlarmExr.index);

            if (setAlarmExr.count<12)
                setAlarmExr.emptyText = "AM";
            else
                setAlarmExr.emptyText = "PM";
            setAlarmExr.textA=setAlarmExr.textA + " : " +setAlarmExr.textB + " " + setAlarmExr.emptyText;
        }
        // This Intent has no extras yet when it is reused below to rebuild the old alarm's
        // PendingIntent for cancelling.
        Intent myIntent = new Intent(setAlarmExr, AlarmRec.class);
        SQLiteDatabase db = setAlarmExr.openOrCreateDatabase("dba", Context.MODE_PRIVATE, null);
        String createTable = "CREATE TABLE IF NOT EXISTS " + "alarmsetworkexr" +
                " (Id\tINTEGER NOT NULL PRIMARY KEY AUTOINCREMENT," +
                "time TEXT," +
                "timeid\tINTEGER );";
        db.execSQL(createTable);
        String selectQuery = "select * from " + "alarmsetworkexr" + ";";
        Cursor c = db.rawQuery(selectQuery,
                null);

// textC is assigned only when a row exists; otherwise it keeps whatever value the activity already
// held.
if (c.moveToFirst()) {
    setAlarmExr.textC = c.getString(c.getColumnIndex("timeid"));

}
int cou = c.getCount();
c.close();
// Any existing row means an earlier alarm was saved. Dropping and recreating the table leaves only
// the row inserted next.
if (cou >= 1) {
    String str = "DROP TABLE IF EXISTS " + "alarmsetworkexr";
    db.execSQL(str);
    db.execSQL(createTable);
    db.execSQL("insert into alarmsetworkexr (time,timeid) values('" + setAlarmExr.textA + "' ," +
            " '" + setAlarmExr.currentTime + "')");
    db.close();
    // Only an old id at least two characters long is cancelled. Integer.valueOf throws
    // NumberFormatException if textC is not a decimal integer. PendingIntent matching uses the
    // request code and target, not extras, so this cancels the earlier alarm.
    if (setAlarmExr.textC.length() > 1) {
        PendingIntent sender = PendingIntent.getBroadcast(setAlarmExr, Integer.valueOf(setAlarmExr.textC), myIntent,
                PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager alarmManager = (AlarmManager) setAlarmExr.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(sender);

    }
} else {

    db.execSQL("insert into alarmsetworkexr (time,timeid) values('" + setAlarmExr.textA + "' , '" + setAlarmExr.currentTime + "')");
    db.close();
}


// These extras are added after the cancel above, which needs none. AlarmRec receives "exrtime" as
// clockpage and the id as notificationNumber.
myIntent.putExtra("clockpage","exrtime");
myIntent.putExtra("notificationNumber", setAlarmExr.currentTime);
setAlarmExr.preferencesEditor.putInt("pref_alarmexrid", setAlarmExr.currentTime);
setAlarmExr.preferencesEditor.commit();
Toast.makeText(setAlarmExr, setAlarmExr.textA + " "+setAlarmExr.getString(R.string.addsuc), Toast.LENGTH_SHORT).show();
// With flags 0, an existing PendingIntent that has the same request code and target is returned
// unchanged, keeping its original extras.
setAlarmExr.alarmIntent = PendingIntent.getBroadcast(setAlarmExr, setAlarmExr.currentTime,
        myIntent, 0);

// The interval is 86,400,000 ms, one day. The first trigger is the next occurrence of the chosen
// time with the current seconds.
if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
    // For example, picking 07:00 at 09:30 makes the first trigger tomorrow at 07:00.
    calendar.add(Calendar.DAY_OF_MONTH, 1);
}
// RTC_WAKEUP counts in wall-clock time and wakes the device. Setting an alarm with an equal
// PendingIntent replaces the one already set.
setAlarmExr.alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
        calendar.getTimeInMillis(), 1000 * 60 * 60 * 24, setAlarmExr.alarmIntent);

// Finishing and then starting the same Intent, with transitions disabled around both calls,
// reloads this screen in place.
setAlarmExr.finish();
setAlarmExr.overridePendingTransition(0, 0);
setAlarmExr.startActivity(setAlarmExr.getIntent());
setAlarmExr.overridePendingTransition(0, 0);

        }
        }
