/*
 * Saves and schedules the daily sleep alarm picked on the SetAlarm screen. onClick reads the
 * picker, stores the hour and minute preferences, formats a label into extraText, and sets the
 * R.id.love_music text to the sleepnoti string. It keeps the "alarmset" table in "dba" at one row
 * and cancels the alarm whose id the old row held. setAlarm.alarmId is recorded as the new timeid,
 * preference and request code, AlarmRec is scheduled to repeat daily, and the screen restarts.
 */
package com.ixlania.ir.relaxsho;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

class SleepAlarmClickListener implements View.OnClickListener {
    final SetAlarm setAlarm;

    SleepAlarmClickListener(SetAlarm setAlarm) {
        this.setAlarm = setAlarm;
    }

    @Override
    public void onClick(View v) {
        Log.d("MyActivity", "Alarm On");
        Calendar calendar = Calendar.getInstance();
        // Below API 23 the picker is read through getCurrentHour/getCurrentMinute, and from 23 on
        // through getHour/getMinute; both branches otherwise match.
        if (Build.VERSION.SDK_INT < 23) {
            calendar.set(Calendar.HOUR_OF_DAY, setAlarm.timePicker.getCurrentHour());
            calendar.set(Calendar.MINUTE, setAlarm.timePicker.getCurrentMinute());
            // Here requestCode holds the hour and count holds the minute, as the picker calls
            // show.
            setAlarm.requestCode=setAlarm.timePicker.getCurrentHour();
            setAlarm.count=setAlarm.timePicker.getCurrentMinute();
            setAlarm.editor.putInt("pref_alarmsleephour",setAlarm.requestCode);
            setAlarm.editor.commit();
            setAlarm.editor.putInt("pref_alarmsleepmin",setAlarm.count);
            setAlarm.editor.commit();
            // extraText gets the padded hour, extraMode the padded minute, and lastLanguage the
            // suffix chosen by hour < 12, with no 12-hour conversion. For example, hour 23 and
            // minute 0 give "23 : 00 PM".
            if(setAlarm.requestCode<10)
            {setAlarm.extraText = "0" + String.valueOf(setAlarm.requestCode);}
            else setAlarm.extraText = "" + String.valueOf(setAlarm.requestCode);

            if(setAlarm.count<10)
            {setAlarm.extraMode = "0" + String.valueOf(setAlarm.count);}
            else setAlarm.extraMode = "" + String.valueOf(setAlarm.count);

            if (setAlarm.requestCode<12)
                setAlarm.lastLanguage = "AM";
            else
                setAlarm.lastLanguage = "PM";
            setAlarm.extraText=setAlarm.extraText + " : " +setAlarm.extraMode + " " + setAlarm.lastLanguage;
        } else {
            calendar.set(Calendar.HOUR_OF_DAY, setAlarm.timePicker.getHour());
            calendar.set(Calendar.MINUTE, setAlarm.timePicker.getMinute());
            setAlarm.requestCode=setAlarm.timePicker.getHour();
            setAlarm.count=setAlarm.timePicker.getMinute();
            setAlarm.editor.putInt("pref_alarmsleephour",setAlarm.requestCode);
            setAlarm.editor.commit();
            setAlarm.editor.putInt("pref_alarmsleepmin",setAlarm.count);
            setAlarm.editor.commit();
            if(setAlarm.requestCode<10)
            {setAlarm.extraText = "0"+String.valueOf(setAlarm.requestCode);}
            else setAlarm.extraText = "" + String.valueOf(setAlarm.requestCode);

            if(setAlarm.count<10)
            {setAlarm.extraMode = "0"+String.valueOf(setAlarm.count);}
            else setAlarm.extraMode = "" + String.valueOf(setAlarm.count);

            if (setAlarm.requestCode<12)
                setAlarm.lastLanguage = "AM";
            else
                setAlarm.lastLanguage = "PM";
            setAlarm.extraText=setAlarm.extraText + " : " +setAlarm.extraMode + " " + setAlarm.lastLanguage;
        }
 String notiText= setAlarm.getString(R.string.sleepnoti);
        TextView txtAlarm = (TextView) setAlarm.findViewById(R.id.love_music);
        Locale myLocale = Locale.getDefault();
        List<String> bList = new ArrayList<String>();
        // The asset font is applied only when the default locale's display language name equals
        // this fixed string; in every case the text is set to notiText.
        if (myLocale.getDisplayLanguage().equals("فارسی")) {
            Typeface myTypefaceB = Typeface.createFromAsset(setAlarm.getAssets(), "fonts/tz.ttf");

            txtAlarm.setTypeface(myTypefaceB);
            txtAlarm.setText(notiText);
        }
        else {
            txtAlarm.setText(notiText);
        }
        // This Intent has no extras when it is reused below to rebuild the old alarm's
        // PendingIntent for cancelling.
        Intent myIntent = new Intent(setAlarm, AlarmRec.class);
        SQLiteDatabase db = setAlarm.openOrCreateDatabase("dba", Context.MODE_PRIVATE, null);
        String createTable = "CREATE TABLE IF NOT EXISTS " + "alarmset" +
                " (Id\tINTEGER NOT NULL PRIMARY KEY AUTOINCREMENT," +
                "time TEXT," +
                "timeid\tINTEGER );";
        db.execSQL(createTable);
        String selectQuery = "select * from " + "alarmset" + ";";
        Cursor c = db.rawQuery(selectQuery,
                null);
        // note receives the earlier row's timeid; with no row it keeps its prior value.
        if (c.moveToFirst()) {
            setAlarm.note = c.getString(c.getColumnIndex("timeid"));

        }
        int cou = c.getCount();
        c.close();
        // An existing row means an earlier alarm was saved. Dropping and recreating the table
        // leaves only the new row.
        if (cou >= 1) {
            String str = "DROP TABLE IF EXISTS " + "alarmset";
            db.execSQL(str);
            db.execSQL(createTable);
            db.execSQL("insert into alarmset (time,timeid) values('" + setAlarm.extraText + "' ," +
                    " '" + setAlarm.alarmId + "')");
            db.close();
            // Only an old id of two or more characters is cancelled, and Integer.valueOf throws if
            // note is not a decimal integer. Matching uses the request code and target, not
            // extras.
            if (setAlarm.note.length() > 1) {
                PendingIntent sender = PendingIntent.getBroadcast(setAlarm, Integer.valueOf(setAlarm.note), myIntent,
                        PendingIntent.FLAG_CANCEL_CURRENT);
                AlarmManager alarmManager = (AlarmManager) setAlarm.getSystemService(Context.ALARM_SERVICE);
                alarmManager.cancel(sender);

            }
        } else {

            db.execSQL("insert into alarmset (time,timeid) values('" + setAlarm.extraText + "' , '" + setAlarm.alarmId + "')");
            db.close();
        }

        // AlarmRec receives "sleeptime" as clockpage and alarmId as notificationNumber, added
        // after the cancel because PendingIntent matching ignores extras.
        myIntent.putExtra("clockpage","sleeptime");
        myIntent.putExtra("notificationNumber", setAlarm.alarmId);
        Toast.makeText(setAlarm, setAlarm.extraText + " "+setAlarm.getString(R.string.addsuc), Toast.LENGTH_SHORT).show();
            // Records the id next to the hour and minute preferences written above.
            setAlarm.editor.putInt("pref_alarmsleepid",setAlarm.alarmId);
            setAlarm.editor.commit();
        // With flags 0, an existing PendingIntent with the same request code and target is
        // returned unchanged, keeping its original extras.
        setAlarm.alarmIntent = PendingIntent.getBroadcast(setAlarm, setAlarm.alarmId,
                myIntent, 0);

        // Repeats every 86,400,000 ms (one day). Seconds keep their current value, and a time
        // already passed today moves to the same time tomorrow.
        if (calendar.before(Calendar.getInstance())) {
            // For example, picking 22:00 at 22:10:42 gives 22:00:42 today, which is before now, so
            // the first trigger is tomorrow at 22:00:42.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        // RTC_WAKEUP follows wall-clock time and wakes the device; an equal PendingIntent replaces
        // the alarm already set.
        setAlarm.alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
                calendar.getTimeInMillis(), 1000 * 60 * 60 * 24, setAlarm.alarmIntent);

        // Finishing and starting the same Intent, with transitions disabled, reloads the SetAlarm
        // screen in place.
        setAlarm.finish();
        setAlarm.overridePendingTransition(0, 0);
        setAlarm.startActivity(setAlarm.getIntent());
        setAlarm.overridePendingTransition(0, 0);

    }
}
