/*
 * Screen for one daily alarm kept in the alarmsetpraymorning table of the local "dba" database.
 * onCreate applies the stored UI language, inflates the layout, and reads the table into a list,
 * switching the heading and button text if any row exists. onToggleClicked schedules a single
 * wake-up broadcast to AlarmRec at the next occurrence of the picked time, or cancels it and
 * empties the status text. Done-button and list clicks are handled by listener classes that
 * receive this activity. When launched with a non-empty "cancel" string extra, the controls are
 * hidden and a wake-up dialog is shown over a transparent window.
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

public class SetAlarmPrayMorning extends Activity {
    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;
    TextView alarmSetText;
    Button doneButton;
    int currentTime;
    String items = "";
    /**
     * The "cancel" string extra of the launching intent, or null if the intent has no extras. A
     * non-empty value makes onCreate show the wake-up dialog.
     */
    String cancelAction;
    AlarmManager alarmManager;
    /**
     * Set each time onToggleClicked runs. It is null in a new instance until then.
     */
    PendingIntent alarmIntent;
    private TextView loveMusicText;
    TimePicker timePicker;
    private TextView alarmText;
    ToggleButton alarmToggle;
    private ListView listView;
    private ListRowAdapter adapter;
    /**
     * NoteEntry rows read from the table, one per row in query order, shown through the adapter.
     */
    private List itemsList = new ArrayList();
    /**
     * Holds the most recently started instance; cleared in onDestroy only by that same instance.
     */
    private static SetAlarmPrayMorning activeInstance;
    int index, count;
    String textA, textB, textC;
    /**
     * Takes the "languageToLoad" value from the private "language" preferences. The empty default
     * leaves the locale as it is.
     */
    public void loadSavedLanguage() {
        SharedPreferences prefs = getSharedPreferences("language",
                Context.MODE_PRIVATE);
        String language = prefs.getString("languageToLoad", "");

        applyLanguage(language);
    }

    /**
     * An empty lang changes and saves nothing. Below API 24 the process-wide default locale is
     * also set. On API 24 this activity's resources are updated in place.
     */
    public void applyLanguage(String lang) {
        if(!lang.equalsIgnoreCase("")){
            saveLanguage(lang);
            // change locale settings in the app.
            if(Build.VERSION.SDK_INT < 24){
                // Below API 24, a new Configuration containing just this locale updates the base
                // context's resources.
                Locale myloc = new Locale(lang);
                Locale.setDefault(myloc);
                Configuration config = new Configuration();
                config.locale = myloc;
                getBaseContext().getResources().
                        updateConfiguration(config,
                                getBaseContext().getResources().getDisplayMetrics());
            }else if(Build.VERSION.SDK_INT == 24) {
                // From API 24 on, the activity's own Configuration is changed in place and applied
                // back to its Resources. The three branches cover every SDK level.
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
     * Stores localeString as "Language" in the private "language" preferences, committing
     * synchronously without checking the result.
     */
    public void saveLanguage (String localeString){
        SharedPreferences mySharedPreferences = getSharedPreferences
                ("language", MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.putString("Language", localeString);
        editor.commit();// all changes are applied.
    }
    /**
     * Replaces the status TextView's text. The toggle's off branch passes an empty string.
     */
    public void setAlarmText(String alarmText) {
        this.alarmText.setText(alarmText);
    }
    /**
     * Scratch list reused per row: cleared, then the time value at index 0 and the timeid value at
     * index 1.
     */
    ArrayList timeValues = new ArrayList();
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The activity is already finishing from super.onBackPressed, so these animations take the
        // place of the default exit transition.
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Applied before setContentView so resources load in the saved language.
        loadSavedLanguage();
        setContentView(R.layout.setalarmpraymorning);
        currentTime=(int) System.currentTimeMillis();
        alarmSetText=(TextView)findViewById(R.id.alarmsettext);
        loveMusicText=(TextView)findViewById(R.id.love_music);
        preferences= PreferenceManager
                .getDefaultSharedPreferences(this);
        preferencesEditor=preferences.edit();
        doneButton=(Button)findViewById(R.id.donesleeptime);

        // Uses the bundled font only when the default locale's display language is Persian.
        if(Locale.getDefault().getDisplayLanguage().equals("فارسی")){
            Typeface typeface=Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");
            loveMusicText.setTypeface(typeface);
            doneButton.setTypeface(typeface);
            alarmSetText.setTypeface(typeface);
        }
        doneButton=(Button)findViewById(R.id.donesleeptime);
        Bundle extras = getIntent().getExtras();
        if(extras == null) {
            cancelAction= null;
        } else {
            cancelAction= extras.getString("cancel");
        }
        SQLiteDatabase db;
        db = openOrCreateDatabase("dba", Context.MODE_PRIVATE, null);
        // First use creates the table, with an autoincrement Id, a time string and a timeid.
        db.execSQL("CREATE TABLE IF NOT EXISTS alarmsetpraymorning (Id	INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT," + "time" +  " TEXT," + "timeid\tINTEGER );");
        Cursor d=db.rawQuery("select * from alarmsetpraymorning;",null);
        int rowCount=d.getCount();
        // Any one row switches the heading to the morning set-for string and the button to the
        // change string.
        if(rowCount>=1){
            alarmSetText.setText(getString(R.string.morningpraydailysetfor));
            doneButton.setText(getString(R.string.change));
        }
        d.close();
        db.close();
        listView = (ListView)findViewById(R.id.listView);
        listView.setOnItemClickListener(new SetAlarmPrayMorningItemClickListener(this));
        listView.setOnItemLongClickListener(new SetAlarmPrayMorningItemLongClickListener (this));
        SQLiteDatabase db2;
        db2 = openOrCreateDatabase("dba", Context.MODE_PRIVATE, null);
        // The table was just ensured by the statement above, so this CREATE is a no-op and its
        // TEXT timeid type is never applied.
        db2.execSQL("CREATE TABLE IF NOT EXISTS alarmsetpraymorning (Id	INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT," + "time" +  " TEXT," + "timeid\tTEXT );");
        Cursor cursor = db2.rawQuery("SELECT * FROM alarmsetpraymorning;", null);
        // An empty table leaves isAfterLast true after moveToFirst, so the loop adds nothing.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            NoteEntry row = new NoteEntry();
            row.equals("");
            timeValues.clear();
            timeValues.add(cursor.getString(cursor.getColumnIndex("time")));
            timeValues.add(cursor.getString(cursor.getColumnIndex("timeid")));
            // The time value becomes the entry's title and the timeid its message, both read as
            // strings.
            row.setTitle((String) timeValues.get(0));
            row.setMessage((String) timeValues.get(1));
            itemsList.add(row);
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
                // A "cancel" value of another type throws ClassCastException, which the empty
                // catch swallows.
                String value = (String) extrastopa.get("cancel");
                cancelAction=value;
            }
            Log.d("stemp",cancelAction);
            // A missing "cancel" string leaves cancelAction null, so the log call or this check
            // throws and the empty catch skips the dialog. An empty string fails the length test
            // and is skipped too.
            if (cancelAction.length()>=1)
            {
                getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                // Only these four views are hidden; the list and both labels remain behind the
                // dialog.
                timePicker.setVisibility(View.GONE);
                alarmText.setVisibility(View.GONE);
                alarmToggle.setVisibility(View.GONE);
                doneButton.setVisibility(View.GONE);
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setIcon(android.R.drawable.ic_dialog_alert)
                        .setTitle("Wake Up! Wake Up!")
                        .setMessage("What a beutiful day ! Wake Up And Make the world to a better place for living!")
                        .setPositiveButton("I am awake!", new SetAlarmPrayMorningDialogClickListener(this))
                        .create()
                        .show();
            }
        }catch(Exception ee){}
        // Placed after the try block, so the list is filled and attached even if that block threw.
        adapter = new ListRowAdapter(this,itemsList);
        adapter.notifyDataSetChanged();
        listView.setAdapter(adapter);
        doneButton.setOnClickListener(new PrayMorningAlarmClickListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        activeInstance = this;
    }

    @Override
    protected void onDestroy() {
        // Compares identity so that destroying an older instance leaves a newer instance's
        // reference in place.
        if (activeInstance == this) {
            activeInstance = null;
        }
        super.onDestroy();
    }

    /**
     * On: schedules AlarmRec at the picked hour and minute of today, or of tomorrow if that time
     * has passed. Off: cancels the
     * alarm's PendingIntent and empties the status text.
     */
    public void onToggleClicked(View view) {
        if (((ToggleButton) view).isChecked()) {
            Log.d("MyActivity", "Alarm On");
            Calendar calendar = Calendar.getInstance();
            if (Build.VERSION.SDK_INT < 23) {
                // Seconds and milliseconds keep their current values. If the picked time has
                // passed today, the trigger is moved to the next day below.
                calendar.set(Calendar.HOUR_OF_DAY, timePicker.getCurrentHour());
                calendar.set(Calendar.MINUTE, timePicker.getCurrentMinute());
            } else {
                calendar.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
                calendar.set(Calendar.MINUTE, timePicker.getMinute());
            }
            // Example: picking 05:10 at 05:45 gives today's 05:10, which is past, so one day is
            // added and the broadcast fires tomorrow at 05:10. Choosing the current minute also
            // rolls over, because the calendar was read before this clock check.
            if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
            Intent intent = new Intent(this, AlarmRec.class);
            // With code 0 and an AlarmRec intent without extras, this PendingIntent equals those
            // of the other alarm activities here, so scheduling replaces any alarm they set.
            alarmIntent = PendingIntent.getBroadcast(this, 0, intent, 0);
            // RTC_WAKEUP wakes a sleeping device to deliver the broadcast.
            alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), alarmIntent);
        } else {
            if (alarmIntent == null) {
                // A new instance rebuilds an equal PendingIntent so that cancel, which matches by
                // equality, can remove an alarm set by an earlier instance.
                alarmIntent = PendingIntent.getBroadcast(this, 0, new Intent(this, AlarmRec.class), 0);
            }
            alarmManager.cancel(alarmIntent);
            setAlarmText("");
            Log.d("MyActivity", "Alarm Off");
        }
    }
}
