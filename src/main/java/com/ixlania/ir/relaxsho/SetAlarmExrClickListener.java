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
 * Saves the picked time under the exr preference keys, keeps one row in alarmsetworkexr and
 * schedules a daily AlarmRec broadcast keyed by currentTime.
 */
class SetAlarmExrClickListener implements View.OnClickListener {
    final SetAlarmExr setAlarmExr;

    SetAlarmExrClickListener(SetAlarmExr setAlarmExr) {
        this.setAlarmExr = setAlarmExr;
    }

    @Override
    public void onClick(View v) {
        Log.d("MyActivity", "Alarm On");
        Calendar calendar = Calendar.getInstance();
        // getHour and getMinute exist only from API 23; older releases need getCurrentHour and
        // getCurrentMinute.
        if (Build.VERSION.SDK_INT < 23) {
            calendar.set(Calendar.HOUR_OF_DAY, setAlarmExr.timePicker.getCurrentHour());
            calendar.set(Calendar.MINUTE, setAlarmExr.timePicker.getCurrentMinute());
            setAlarmExr.unusedCount=setAlarmExr.timePicker.getCurrentHour();
            setAlarmExr.unusedIndex=setAlarmExr.timePicker.getCurrentMinute();
            setAlarmExr.preferencesEditor.putInt("pref_alarmexrhour", setAlarmExr.unusedCount);
            setAlarmExr.preferencesEditor.commit();
            setAlarmExr.preferencesEditor.putInt("pref_alarmexrmin", setAlarmExr.unusedIndex);
            setAlarmExr.preferencesEditor.commit();
            // Two-digit padding plus AM below hour 12, with the hour left in 24-hour form: 7:03
            // gives "07 : 03 AM", 18:40 gives "18 : 40 PM".
            if(setAlarmExr.unusedCount<10)
            {setAlarmExr.unusedTextA = "0" + String.valueOf(setAlarmExr.unusedCount);}
            else setAlarmExr.unusedTextA = "" + String.valueOf(setAlarmExr.unusedCount);

            if(setAlarmExr.unusedIndex<10)
            {setAlarmExr.unusedTextB = "0" + String.valueOf(setAlarmExr.unusedIndex);}
            else setAlarmExr.unusedTextB = "" + String.valueOf(setAlarmExr.unusedIndex);

            if (setAlarmExr.unusedCount<12)
                setAlarmExr.emptyText = "AM";
            else
                setAlarmExr.emptyText = "PM";
            setAlarmExr.unusedTextA=setAlarmExr.unusedTextA + " : " +setAlarmExr.unusedTextB + " " + setAlarmExr.emptyText;
        } else {
            calendar.set(Calendar.HOUR_OF_DAY, setAlarmExr.timePicker.getHour());
            calendar.set(Calendar.MINUTE, setAlarmExr.timePicker.getMinute());
            setAlarmExr.unusedCount=setAlarmExr.timePicker.getHour();
            setAlarmExr.unusedIndex=setAlarmExr.timePicker.getMinute();
            setAlarmExr.preferencesEditor.putInt("pref_alarmexrhour", setAlarmExr.unusedCount);
            setAlarmExr.preferencesEditor.commit();
            setAlarmExr.preferencesEditor.putInt("pref_alarmexrmin", setAlarmExr.unusedIndex);
            setAlarmExr.preferencesEditor.commit();
            if(setAlarmExr.unusedCount<10)
            {setAlarmExr.unusedTextA = "0"+String.valueOf(setAlarmExr.unusedCount);}
            else setAlarmExr.unusedTextA = "" + String.valueOf(setAlarmExr.unusedCount);

            if(setAlarmExr.unusedIndex<10)
            {setAlarmExr.unusedTextB = "0"+String.valueOf(setAlarmExr.unusedIndex);}
            else setAlarmExr.unusedTextB = "" + String.valueOf(setAlarmExr.unusedIndex);

            if (setAlarmExr.unusedCount<12)
                setAlarmExr.emptyText = "AM";
            else
                setAlarmExr.emptyText = "PM";
            setAlarmExr.unusedTextA=setAlarmExr.unusedTextA + " : " +setAlarmExr.unusedTextB + " " + setAlarmExr.emptyText;
        }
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

// The previous timeid is read before the drop below wipes it.
if (c.moveToFirst()) {
    setAlarmExr.unusedTextC = c.getString(c.getColumnIndex("timeid"));

}
int cou = c.getCount();
// Dropping and recreating leaves at most one row.
if (cou >= 1) {
    String str = "DROP TABLE IF EXISTS " + "alarmsetworkexr";
    db.execSQL(str);
    db.execSQL(createTable);
    db.execSQL("insert into alarmsetworkexr (time,timeid) values('" + setAlarmExr.unusedTextA + "' ," +
            " '" + setAlarmExr.currentTime + "')");
    db.close();
    // One-character ids are skipped; the stored id must parse as an int.
    if (setAlarmExr.unusedTextC.length() > 1) {
        PendingIntent sender = PendingIntent.getBroadcast(setAlarmExr, Integer.valueOf(setAlarmExr.unusedTextC), myIntent,
                PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager alarmManager = (AlarmManager) setAlarmExr.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(sender);

    }
} else {

    db.execSQL("insert into alarmsetworkexr (time,timeid) values('" + setAlarmExr.unusedTextA + "' , '" + setAlarmExr.currentTime + "')");
    db.close();
}


myIntent.putExtra("clockpage","exrtime");
// PendingIntent matching ignores extras, so the long-press handler can cancel with a bare intent.
myIntent.putExtra("notificationNumber", setAlarmExr.currentTime);
setAlarmExr.preferencesEditor.putInt("pref_alarmexrid", setAlarmExr.currentTime);
setAlarmExr.preferencesEditor.commit();
Toast.makeText(setAlarmExr, setAlarmExr.unusedTextA + " "+setAlarmExr.getString(R.string.addsuc), Toast.LENGTH_SHORT).show();
// The request code equals the stored timeid, so the long-press handler can rebuild and cancel this
// PendingIntent.
setAlarmExr.alarmIntent = PendingIntent.getBroadcast(setAlarmExr, setAlarmExr.currentTime,
        myIntent, 0);

// The interval is 86,400,000 ms, one day. The first trigger is today at the chosen time with the
// current seconds, possibly already past.
setAlarmExr.alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
        calendar.getTimeInMillis(), 1000 * 60 * 60 * 24, setAlarmExr.alarmIntent);

// Reopen without animation to show the saved alarm.
setAlarmExr.finish();
setAlarmExr.overridePendingTransition(0, 0);
setAlarmExr.startActivity(setAlarmExr.getIntent());
setAlarmExr.overridePendingTransition(0, 0);

        }
        }
