/*
 * Screen for one daily alarm backed by the alarmsetworkexr table of the local "dba" database.
 * onCreate applies the saved UI language, then reads the table to fill a list and to switch the
 * heading and button text when at least one row exists. onToggleClicked schedules or cancels a
 * one-shot AlarmManager broadcast to AlarmRec. The done button, list clicks and long clicks go to
 * listener classes that receive this activity. When started with a non-empty "cancel" string
 * extra, the controls are hidden and a wake-up dialog is shown over a transparent window instead.
 */
package com.ixlania.ir.relaxsho;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.ToggleButton;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class SetAlarmExr extends Activity {
    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;
    TextView alarmSetText;
    Button doneButton;
    int currentTime;
    String emptyText = "";
    /**
     * The launching intent's "cancel" string extra, or null when the intent has no extras. A
     * non-empty value puts onCreate into wake-up-dialog mode.
     */
    String cancelAction;
    AlarmManager alarmManager;
    /**
     * The last PendingIntent built by onToggleClicked. It is null until the toggle is first used
     * in this instance.
     */
    PendingIntent alarmIntent;
    private TextView loveMusicText;
    TimePicker timePicker;
    private TextView alarmText;
    ToggleButton alarmToggle;
    private ListView listView;
    private ListRowAdapter adapter;
    private List items = new ArrayList();
    /**
     * Most recently started instance, set in onStart and cleared in onDestroy only by that same
     * instance.
     */
    private static SetAlarmExr activeInstance;
    /**
     * Scratch list reused for each database row. It is cleared, then holds the time column at
     * index 0 and the timeid column at index 1.
     */
    ArrayList timeValues = new ArrayList();
    int index, count;
    String textA, textB, textC;
    /**
     * Reads the "languageToLoad" key of the private "language" preferences, defaulting to an empty
     * string. With no stored value, applyLanguage changes nothing.
     */
    public void loadSavedLanguage() {
        SharedPreferences prefs = getSharedPreferences("language",
                Context.MODE_PRIVATE);
        String language = prefs.getString("languageToLoad", "");

        applyLanguage(language);
    }

    /**
     * An empty lang changes nothing and saves nothing. Below API 24 the process-wide default
     * locale is also replaced. On API 24 this activity's resources are updated in place.
     */
    public void applyLanguage(String lang) {
        if(!lang.equalsIgnoreCase("")){
            saveLanguage(lang);
            // change locale settings in the app.
            if(Build.VERSION.SDK_INT < 24){
                Locale myloc = new Locale(lang);
                Locale.setDefault(myloc);
                // Below API 24, a fresh Configuration carrying only the locale is pushed into the
                // base context's resources.
                Configuration config = new Configuration();
                config.locale = myloc;
                getBaseContext().getResources().
                        updateConfiguration(config,
                                getBaseContext().getResources().getDisplayMetrics());
            }else if(Build.VERSION.SDK_INT == 24) {
                // From API 24 on, the activity's own Resources configuration is changed and
                // written back. Together the three branches cover every SDK level.
                Locale locale = new Locale(lang);
                Resources res = getResources();
                Configuration config = res.getConfiguration();
                DisplayMetrics metrics = res.getDisplayMetrics();
                config.setLocale(locale);
                Locale.setDefault(locale);
                res.updateConfiguration(config, metrics);
            }else if(Build.VERSION.SDK_INT > 24) {
                Locale locale = new Locale(lang);
                Resources res = getResources();
                Configuration config = res.getConfiguration();
                DisplayMetrics metrics = res.getDisplayMetrics();
                config.setLocale(locale);
                Context context=getApplicationContext();
                Locale.setDefault(locale); res.updateConfiguration(config, metrics);
            }
        }
    }
    /**
     * Stores localeString under the "Language" key of the private "language" preferences. commit
     * writes synchronously, and its boolean result is ignored.
     */
    public void saveLanguage (String localeString){
        SharedPreferences mySharedPreferences = getSharedPreferences
                ("language", MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.putString("Language", localeString);
        editor.commit();// all changes are applied.
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs right after super.onBackPressed has finished the activity, so these slide
        // animations replace the default exit transition.
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale is applied before setContentView so the inflated layout and the getString
        // calls below resolve in the saved language.
        loadSavedLanguage();
        setContentView(R.layout.setalarm);
        currentTime=(int) System.currentTimeMillis();
        alarmSetText=(TextView)findViewById(R.id.alarmsettext);
        loveMusicText=(TextView)findViewById(R.id.love_music);
        doneButton=(Button)findViewById(R.id.donesleeptime);
        preferences = PreferenceManager
                .getDefaultSharedPreferences(this);
        preferencesEditor=preferences.edit();
        Bundle extras = getIntent().getExtras();
        if(extras == null) {
            cancelAction= null;
        } else {
            cancelAction= extras.getString("cancel");
        }
        SQLiteDatabase db;
        db = openOrCreateDatabase("dba", Context.MODE_PRIVATE, null);
        // Creates the table on first use: Id autoincrements, and each row holds a time string and
        // a timeid.
        db.execSQL("CREATE TABLE IF NOT EXISTS alarmsetworkexr (Id	INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT," + "time" +  " TEXT," + "timeid\tINTEGER );");
        Cursor d=db.rawQuery("select * from alarmsetworkexr;",null);
        int rowCount=d.getCount();
        d.close();
        // Only the count matters. A single row is enough to switch the heading to the set-for
        // string and the button to the change string.
        if(rowCount>=1){
            alarmSetText.setText(getString(R.string.exrdailysetfor));
            doneButton.setText(getString(R.string.change));
        }
        db.close();

        listView = (ListView)findViewById(R.id.listView);
        listView.setOnItemClickListener(new SetAlarmExrItemClickListener(this));
        listView.setOnItemLongClickListener(new SetAlarmExrItemLongClickListener (this));
        SQLiteDatabase db2;
        db2 = openOrCreateDatabase("dba", Context.MODE_PRIVATE, null);
        // The statement above has already created the table, so IF NOT EXISTS makes this a no-op
        // and the TEXT type given for timeid here is never applied.
        db2.execSQL("CREATE TABLE IF NOT EXISTS alarmsetworkexr (Id	INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT," + "time" +  " TEXT," + "timeid\tTEXT );");
        Cursor cursor = db2.rawQuery("SELECT * FROM alarmsetworkexr;", null);
        // On an empty table, isAfterLast is already true after moveToFirst, so the loop never runs
        // and the list stays empty.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            NoteEntry row = new NoteEntry();
            row.equals("");
            timeValues.clear();
            timeValues.add(cursor.getString(cursor.getColumnIndex("time")));
            timeValues.add(cursor.getString(cursor.getColumnIndex("timeid")));
            // Each NoteEntry gets the time as its title and the timeid as its message, both read
            // as strings whatever their stored type.
            row.setTitle((String) timeValues.get(0));
            row.setMessage((String) timeValues.get(1));
            items.add(row);
            cursor.moveToNext();
        }
        cursor.close();
        db2.close();

        timePicker     = (TimePicker) findViewById(R.id.alarmTimePicker);
        alarmText      = (TextView) findViewById(R.id.alarmText);
        alarmToggle    = (ToggleButton) findViewById(R.id.alarmToggle);
        alarmManager   = (AlarmManager) getSystemService(ALARM_SERVICE);
        alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // Started with a "cancel" extra: hide the picker and show the wake-up dialog.
        try{
            Bundle extrastopa = getIntent().getExtras();
            if(extrastopa != null) {
                // A "cancel" value that is not a String throws ClassCastException here, which the
                // empty catch swallows.
                String value = (String) extrastopa.get("cancel");
                cancelAction=value;
            }
            Log.d("stemp",cancelAction);
            // With no "cancel" string, cancelAction is null, so the log call or this length check
            // throws and control drops to the empty catch, skipping the dialog. An empty string
            // also skips it because its length is 0.
            if (cancelAction.length()>=1)
            {
                // Only these four controls are hidden. The list and the two text labels stay
                // visible behind the dialog.
                getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                timePicker.setVisibility(View.GONE);
                alarmText.setVisibility(View.GONE);
                alarmToggle.setVisibility(View.GONE);
                doneButton.setVisibility(View.GONE);

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setIcon(android.R.drawable.ic_dialog_alert)
                        .setTitle("Wake Up! Wake Up!")
                        .setMessage("What a beutiful day ! Wake Up And Make the world to a better place for living!")
                        .setPositiveButton("I am awake!", new SetAlarmExrDialogClickListener(this))
                        .create()
                        .show();
            }
        }catch(Exception ee){}
        // The adapter is attached after the try block, so the list appears in both normal and
        // wake-up modes, even when the block above throws.
        adapter = new ListRowAdapter(this,items);
        adapter.notifyDataSetChanged();
        listView.setAdapter(adapter);
        // The bundled font is used only when the default locale's display language is Persian,
        // whether set by applyLanguage or by the device.
        if(Locale.getDefault().getDisplayLanguage().equals("فارسی")){
            Typeface typeface=Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");
            loveMusicText.setTypeface(typeface);
            doneButton.setTypeface(typeface);
            alarmSetText.setTypeface(typeface);
        }
        doneButton.setOnClickListener(new SetAlarmExrClickListener(this));
    }
    @Override
    public void onStart() {
        super.onStart();
        activeInstance = this;
    }
    @Override
    protected void onDestroy() {
        // The identity check keeps an older instance being destroyed from clearing the reference
        // held by a newer one.
        if (activeInstance == this) {
            activeInstance = null;
        }
        super.onDestroy();
    }
    /**
     * On: schedules AlarmRec at the next occurrence of the picked hour and minute. Off: cancels
     * the alarm's PendingIntent.
     */
    public void onToggleClicked(View view) {
        if (((ToggleButton) view).isChecked()) {
            Log.d("MyActivity","Alarm On");
            Calendar calendar = Calendar.getInstance();
            if (Build.VERSION.SDK_INT < 23) {
                // Seconds and milliseconds keep their current values. A time already past today
                // is moved to tomorrow below.
                calendar.set(Calendar.HOUR_OF_DAY, timePicker.getCurrentHour());
                calendar.set(Calendar.MINUTE, timePicker.getCurrentMinute());
            } else {
                calendar.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
                calendar.set(Calendar.MINUTE, timePicker.getMinute());
            }
            // Example: picking 06:30 at 07:15 gives today's 06:30, which is not later than now, so
            // a day is added and the alarm fires tomorrow at 06:30. Picking the current minute
            // also rolls over, because the calendar was read just before this comparison.
            if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
            Intent intent = new Intent(this, AlarmRec.class);
            // Request code 0 and an AlarmRec intent with no extras make this PendingIntent equal
            // to those built by the other alarm activities here. Scheduling therefore replaces any
            // alarm set through them.
            alarmIntent = PendingIntent.getBroadcast(this, 0, intent, 0);
            // RTC uses wall-clock time but does not wake a sleeping device; the broadcast waits
            // until the device next wakes. set schedules a single firing.
            alarmManager.set(AlarmManager.RTC,calendar.getTimeInMillis(), alarmIntent);
        } else {
            if (alarmIntent == null) {
                // A fresh instance holds no PendingIntent, so an equal one is rebuilt. cancel
                // matches by equality, which lets this turn off an alarm scheduled by an earlier
                // instance.
                alarmIntent = PendingIntent.getBroadcast(this, 0, new Intent(this, AlarmRec.class), 0);
            }
            alarmManager.cancel(alarmIntent);
            Log.d("MyActivity","Alarm Off");
        }
    }
}
