/*
 * Saves a daily alarm picked on the SetAlarmPrayAfterNoon time picker and schedules it. onClick
 * reads the hour and minute, stores them under "pref_alarmafthour" and "pref_alarmaftmin", and
 * formats a label into textB. It then keeps the "alarmsetprayafternoon" table in "dba" at one row:
 * an existing row's timeid is saved in textA, the table is dropped and recreated, and the alarm
 * registered under that old id is cancelled. setAlarmPrayAfterNoon.currentTime becomes the new
 * row's timeid, the "pref_alarmaftid" value and the request code. The alarm then repeats daily
 * from the next occurrence of the picked minute, and the screen restarts itself.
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

class SetAlarmPrayAfterNoonClickListener implements View.OnClickListener {
    final SetAlarmPrayAfterNoon setAlarmPrayAfterNoon;

    SetAlarmPrayAfterNoonClickListener(SetAlarmPrayAfterNoon setAlarmPrayAfterNoon) {
        this.setAlarmPrayAfterNoon = setAlarmPrayAfterNoon;
    }

    @Override
    public void onClick(View v) {
        Log.d("MyActivity", "Alarm On");
        Calendar calendar = Calendar.getInstance();
        // Below API 23 the picker is read through getCurrentHour/getCurrentMinute, and from 23 on
        // through getHour/getMinute; the rest of each branch is the same.
        if (Build.VERSION.SDK_INT < 23) {
            calendar.set(Calendar.HOUR_OF_DAY, setAlarmPrayAfterNoon.timePicker.getCurrentHour());
            calendar.set(Calendar.MINUTE, setAlarmPrayAfterNoon.timePicker.getCurrentMinute());
            // count is the hour (0 to 23) and index the minute; both are kept on the activity for
            // the label code below.
            setAlarmPrayAfterNoon.count=setAlarmPrayAfterNoon.timePicker.getCurrentHour();
            setAlarmPrayAfterNoon.index=setAlarmPrayAfterNoon.timePicker.getCurrentMinute();
            setAlarmPrayAfterNoon.preferencesEditor.putInt("pref_alarmafthour", setAlarmPrayAfterNoon.count);
            setAlarmPrayAfterNoon.preferencesEditor.commit();
            setAlarmPrayAfterNoon.preferencesEditor.putInt("pref_alarmaftmin", setAlarmPrayAfterNoon.index);
            setAlarmPrayAfterNoon.preferencesEditor.commit();
            // textB gets the two-digit hour and textC the two-digit minute.
            if(setAlarmPrayAfterNoon.count<10)
            {setAlarmPrayAfterNoon.textB = "0" + String.valueOf(setAlarmPrayAfterNoon.count);}
            else setAlarmPrayAfterNoon.textB = "" + String.valueOf(setAlarmPrayAfterNoon.count);

            if(setAlarmPrayAfterNoon.index<10)
            {setAlarmPrayAfterNoon.textC = "0" + String.valueOf(setAlarmPrayAfterNoon.index);}
            else setAlarmPrayAfterNoon.textC = "" + String.valueOf(setAlarmPrayAfterNoon.index);

            // The suffix depends only on hour < 12, and the hour is not converted. For example, 9
            // and 30 give "09 : 30 AM", while 21 and 30 give "21 : 30 PM".
            if (setAlarmPrayAfterNoon.count<12)
                setAlarmPrayAfterNoon.emptyText = "AM";
            else
                setAlarmPrayAfterNoon.emptyText = "PM";
            setAlarmPrayAfterNoon.textB=setAlarmPrayAfterNoon.textB + " : " +setAlarmPrayAfterNoon.textC + " " + setAlarmPrayAfterNoon.emptyText;
        } else {
            calendar.set(Calendar.HOUR_OF_DAY, setAlarmPrayAfterNoon.timePicker.getHour());
            calendar.set(Calendar.MINUTE, setAlarmPrayAfterNoon.timePicker.getMinute());
            setAlarmPrayAfterNoon.count=setAlarmPrayAfterNoon.timePicker.getHour();
            setAlarmPrayAfterNoon.index=setAlarmPrayAfterNoon.timePicker.getMinute();
            setAlarmPrayAfterNoon.preferencesEditor.putInt("pref_alarmafthour", setAlarmPrayAfterNoon.count);
            setAlarmPrayAfterNoon.preferencesEditor.commit();
            setAlarmPrayAfterNoon.preferencesEditor.putInt("pref_alarmaftmin", setAlarmPrayAfterNoon.index);
            setAlarmPrayAfterNoon.preferencesEditor.commit();
            if(setAlarmPrayAfterNoon.count<10)
            {setAlarmPrayAfterNoon.textB = "0"+String.valueOf(setAlarmPrayAfterNoon.count);}
            else setAlarmPrayAfterNoon.textB = "" + String.valueOf(setAlarmPrayAfterNoon.count);

            if(setAlarmPrayAfterNoon.index<10)
            {setAlarmPrayAfterNoon.textC = "0"+String.valueOf(setAlarmPrayAfterNoon.index);}
            else setAlarmPrayAfterNoon.textC = "" + String.valueOf(setAlarmPrayAfterNoon.index);

            if (setAlarmPrayAfterNoon.count<12)
                setAlarmPrayAfterNoon.emptyText = "AM";
            else
                setAlarmPrayAfterNoon.emptyText = "PM";
            setAlarmPrayAfterNoon.textB=setAlarmPrayAfterNoon.textB + " : " +setAlarmPrayAfterNoon.textC + " " + setAlarmPrayAfterNoon.emptyText;
        }
        // This Intent carries no extras when it is reused below to rebuild the old alarm's
        // PendingIntent for cancelling.
        Intent myIntent = new Intent(setAlarmPrayAfterNoon, AlarmRec.class);
        SQLiteDatabase db = setAlarmPrayAfterNoon.openOrCreateDatabase("dba", Context.MODE_PRIVATE, null);
        String createTable = "CREATE TABLE IF NOT EXISTS " + "alarmsetprayafternoon" +
                " (Id\tINTEGER NOT NULL PRIMARY KEY AUTOINCREMENT," +
                "time TEXT," +
                "timeid\tINTEGER );";
        db.execSQL(createTable);
        String selectQuery = "select * from " + "alarmsetprayafternoon" + ";";
        Cursor c = db.rawQuery(selectQuery,
                null);
        // The count is taken before the cursor is closed and decides between the replace and
        // first-insert paths.
        int cou = c.getCount();
        // textA is set only when a row exists; with no row it keeps its earlier value.
        if (c.moveToFirst()) {
            setAlarmPrayAfterNoon.textA = c.getString(c.getColumnIndex("timeid"));

        }
        c.close();

        // An existing row means an earlier alarm exists. Dropping and recreating the table leaves
        // only the new row.
        if (cou >= 1) {
            String str = "DROP TABLE IF EXISTS " + "alarmsetprayafternoon";
            db.execSQL(str);
            db.execSQL(createTable);
            db.execSQL("insert into alarmsetprayafternoon (time,timeid) values('" + setAlarmPrayAfterNoon.textB + "' ," +
                    " '" + setAlarmPrayAfterNoon.currentTime + "')");
            db.close();
            // Only an old id of two or more characters is cancelled, and Integer.valueOf throws if
            // it is not a decimal integer. The PendingIntent matches by request code and target,
            // so the earlier alarm is removed.
            if (setAlarmPrayAfterNoon.textA.length() > 1) {
                PendingIntent sender = PendingIntent.getBroadcast(setAlarmPrayAfterNoon, Integer.valueOf(setAlarmPrayAfterNoon.textA), myIntent,
                        PendingIntent.FLAG_CANCEL_CURRENT);
                AlarmManager alarmManager = (AlarmManager) setAlarmPrayAfterNoon.getSystemService(Context.ALARM_SERVICE);
                alarmManager.cancel(sender);

            }
        } else {

            db.execSQL("insert into alarmsetprayafternoon (time,timeid) values('" + setAlarmPrayAfterNoon.textB + "' , '" + setAlarmPrayAfterNoon.currentTime + "')");
            db.close();
        }


        // AlarmRec receives "praytime3" as clockpage and the id as notificationNumber. These are
        // added after the cancel because PendingIntent matching ignores extras.
        myIntent.putExtra("clockpage","praytime3");
        myIntent.putExtra("notificationNumber", setAlarmPrayAfterNoon.currentTime);
        // Stores the id so the long-press listener's preference removal and row delete cover this
        // alarm.
        setAlarmPrayAfterNoon.preferencesEditor.putInt("pref_alarmaftid", setAlarmPrayAfterNoon.currentTime);
        setAlarmPrayAfterNoon.preferencesEditor.commit();
        Toast.makeText(setAlarmPrayAfterNoon, setAlarmPrayAfterNoon.textB + " "+setAlarmPrayAfterNoon.getString(R.string.addsuc), Toast.LENGTH_SHORT).show();
        // With flags 0, an existing PendingIntent with the same request code and target is
        // returned unchanged, along with its original extras.
        setAlarmPrayAfterNoon.alarmIntent = PendingIntent.getBroadcast(setAlarmPrayAfterNoon, setAlarmPrayAfterNoon.currentTime,
                myIntent, 0);

        // Repeats every 86,400,000 ms. Seconds are cleared, and a chosen time already past moves
        // to the next day.
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // For example, picking 13:15 at 14:00 gives 13:15:00 today, which is before now, so the
        // first trigger is tomorrow at 13:15:00.
        if (calendar.before(Calendar.getInstance())) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        // RTC_WAKEUP uses wall-clock time and wakes the device; an equal PendingIntent replaces
        // the alarm already set.
        setAlarmPrayAfterNoon.alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
                calendar.getTimeInMillis(), 1000 * 60 * 60 * 24, setAlarmPrayAfterNoon.alarmIntent);

        // Finishing and restarting the same Intent, with no transitions, reloads this screen in
        // place.
        setAlarmPrayAfterNoon.finish();
        setAlarmPrayAfterNoon.overridePendingTransition(0, 0);
        setAlarmPrayAfterNoon.startActivity(setAlarmPrayAfterNoon.getIntent());
        setAlarmPrayAfterNoon.overridePendingTransition(0, 0);

    }
}
