/*
 * Lets the user schedule the noon-prayer alarm and lists the alarms stored in the alarmsetpraynoon
 * table of the shared "dba" SQLite database. onCreate applies any saved language first, then reads
 * that table twice: once to count rows for the header text, and once to turn each row into a
 * NoteEntry shown through ListRowAdapter. When the activity is started with a non-empty "cancel"
 * extra, it hides its controls and shows only a wake-up dialog. The toggle handler schedules or
 * cancels one one-shot broadcast to AlarmRec, and a static field tracks the current instance
 * between onStart and onDestroy.
 */
package com.ixlania.ir.relaxsho;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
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

public class SetAlarmPrayNoon extends Activity {
    AlarmManager alarmManager;
    TimePicker timePicker;
    private TextView alarmText, musicText;
    TextView alarmSetText;
    ToggleButton alarmToggle;
    Button doneButton;
    /**
     * Holds the PendingIntent from the last time the toggle was switched on; it stays null until
     * then, and in that case the off branch rebuilds an equivalent one.
     */
    PendingIntent alarmIntent;

    private ListView alarmList;
    private ListRowAdapter alarmAdapter;
    String statusText = "";
    /**
     * Raw list of NoteEntry objects, filled from the table in onCreate and handed to
     * ListRowAdapter.
     */
    private List alarmItems = new ArrayList();
    int timeStamp;
    String cancelExtra;
    int spareNumber, spareCounter;
    String spareText1, spareText2, spareText3;
    /**
     * Scratch list reused for each database row: index 0 holds the time column and index 1 the
     * timeid column, and it is cleared before every row.
     */
    ArrayList rowValues = new ArrayList();
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    /**
     * Set in onStart and cleared in onDestroy only while it still points at the instance being
     * destroyed, so an older instance never clears a newer one.
     */
    private static SetAlarmPrayNoon activeInstance;

    /**
     * Reads the "languageToLoad" key of the private "language" preferences, with an empty string
     * as the default, which applyLanguage ignores.
     */
    public void loadSavedLanguage() {
        String languageToLoad = getSharedPreferences("language", Context.MODE_PRIVATE).getString("languageToLoad", "");
        applyLanguage(languageToLoad);//apply a language
    }

    /**
     * An empty code leaves both the configuration and the stored preference untouched. Below API
     * 24 the process default locale changes too. On API 24 the current resources are edited in
     * place. Above 24 the locale also becomes the default.
     */
    public void applyLanguage(String languageToLoad) {
        final int SDK_INT = android.os.Build.VERSION.SDK_INT;
        if (!languageToLoad.equalsIgnoreCase("")) {
            // The code is stored before any locale change, whatever the API level.
            saveLanguage(languageToLoad);
            if (SDK_INT < 24) {
                Locale locale = new Locale(languageToLoad);
                Locale.setDefault(locale);
                // A fresh Configuration carrying only the locale is passed, not a copy of the
                // current configuration.
                Configuration config = new Configuration();
                config.locale = locale;
                getBaseContext().getResources().updateConfiguration(config,
                        getBaseContext().getResources().getDisplayMetrics());
            }
            if (SDK_INT == 24) {
                Locale locale = new Locale(languageToLoad);
                Resources res = getResources();
// Change locale settings in the app.
                DisplayMetrics dm = res.getDisplayMetrics();
                android.content.res.Configuration conf = res.getConfiguration();
                conf.setLocale(locale);
                res.updateConfiguration(conf, dm);
            }
            if (SDK_INT > 24) {
                Locale locale = new Locale(languageToLoad);
                Resources res = getResources();
                Configuration conf = res.getConfiguration();

                final DisplayMetrics dm = res.getDisplayMetrics();
                // config is the same object as conf, so setLocale changes the resources' own
                // configuration before it is pushed back with updateConfiguration.
                final Configuration config = conf;
                config.setLocale(locale);
                Locale.setDefault(locale); res.updateConfiguration(config, dm);
            }


        }
    }

    /**
     * Writes the code under the "Language" key; commit blocks until the write finishes, and its
     * boolean result is ignored.
     */
    public void saveLanguage(String langCode) {

        SharedPreferences saveLang = getSharedPreferences("language", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = saveLang.edit();
        editor.putString("Language", langCode);
        editor.commit();
    }

    /**
     * Depends on alarmText, which onCreate assigns only after both database reads, so this works
     * only once onCreate has passed that point.
     */
    public void setAlarmText(String alarmPrefs) {
        alarmText.setText(alarmPrefs);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity, and the transition call right after it
        // replaces the default exit animation with a slide.
        super.onBackPressed();
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale is applied before setContentView so that the layout inflates with the chosen
        // language's resources.
        loadSavedLanguage();
        setContentView(R.layout.setalarmpraynoon);
        timeStamp = (int) System.currentTimeMillis();
        alarmSetText = (TextView) findViewById(R.id.alarmsettext);
        musicText = (TextView) findViewById(R.id.love_music);
        doneButton = (Button) findViewById(R.id.donesleeptime);
        prefs = PreferenceManager.getDefaultSharedPreferences(SetAlarmPrayNoon.this);
        prefsEditor = prefs.edit();
        // getDisplayLanguage names the default locale's language in that language, so this matches
        // only when the default locale is Persian; the bundled font then goes to the three text
        // views.
        if (Locale.getDefault().getDisplayLanguage().equals(("فارسی"))) {
            Typeface Type = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");
            musicText.setTypeface(Type);
            doneButton.setTypeface(Type);
            alarmSetText.setTypeface(Type);
        }


        doneButton = (Button) findViewById(R.id.donesleeptime);

        // First read of the "cancel" extra; the try block below reads it again.
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            cancelExtra = null;
        } else {
            cancelExtra = extras.getString("cancel");

        }


        // This first pass only counts rows; it creates the table if it is absent, with timeid
        // declared INTEGER.
        SQLiteDatabase alarmdb2 = SetAlarmPrayNoon.this.openOrCreateDatabase("dba", Context.MODE_PRIVATE, null);
        String sql2 = "CREATE TABLE IF NOT EXISTS alarmsetpraynoon (Id\tINTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,time TEXT,timeid\tINTEGER );";
        alarmdb2.execSQL(sql2);
       String Query2 = ("select * from " + "alarmsetpraynoon" + ";");
        Cursor cur2 = alarmdb2.rawQuery(Query2, null);
        int radifNumber2 = cur2.getCount();

        // One or more stored rows switch the header and the button to the already-set wording;
        // with zero rows the layout's own texts stay.
        if (radifNumber2>=1){
            alarmSetText.setText(getString(R.string.noonpraydailysetfor));
            doneButton.setText(getString(R.string.change));
        }

        cur2.close();
        alarmdb2.close();

        alarmList = (ListView) findViewById(R.id.listView);
        alarmList.setOnItemClickListener(new NoonAlarmItemClickListener(SetAlarmPrayNoon.this));
        alarmList.setOnItemLongClickListener(new NoonAlarmItemLongClickListener(SetAlarmPrayNoon.this));

        SQLiteDatabase alarmdb = SetAlarmPrayNoon.this.openOrCreateDatabase("dba", Context.MODE_PRIVATE, null);
        // Second pass builds the list. IF NOT EXISTS makes this statement do nothing because the
        // table already exists from above, so timeid keeps its INTEGER declaration; getString
        // still returns its value as text.
        String sql = "CREATE TABLE IF NOT EXISTS alarmsetpraynoon (Id\tINTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,time TEXT,timeid\tTEXT );";
        alarmdb.execSQL(sql);
        Cursor cur = alarmdb.rawQuery("SELECT * FROM alarmsetpraynoon;", null);
        // For an empty table, isAfterLast is already true, so the loop body never runs and the
        // list stays empty.
        cur.moveToFirst();

        while (cur.isAfterLast() == false) {
            NoteEntry mynote = new NoteEntry();
            String Str1 = "";
            rowValues.clear();
            // Each row becomes one NoteEntry, with time as the title and timeid as the message;
            // for example, a stored timeid of 7 becomes the message "7".
            Str1 = cur.getString(cur.getColumnIndex("time"));
            rowValues.add(Str1);
            Str1 = cur.getString(cur.getColumnIndex("timeid"));
            rowValues.add(Str1);
            mynote.setTitle((String) rowValues.get(0));
            mynote.setMessage((String) rowValues.get(1));
            alarmItems.add(mynote);
            cur.moveToNext();
        }
        cur.close();
        alarmdb.close();


        // These views are looked up only here; setAlarmText and onToggleClicked depend on them
        // being assigned.
        timePicker = (TimePicker) findViewById(R.id.alarmTimePicker);
        alarmText = (TextView) findViewById(R.id.alarmText);
        alarmToggle = (ToggleButton) findViewById(R.id.alarmToggle);

        alarmManager = (AlarmManager) this.getSystemService(ALARM_SERVICE);

        alarmManager = (AlarmManager) this.getSystemService(ALARM_SERVICE);

        // Opened by an alarm with a "cancel" extra: hide the controls and show the wake-up dialog
        Bundle extras1;
        // Without a "cancel" extra, cancelExtra stays null, so the code inside this block throws
        // and the empty catch skips the dialog; setup then continues with the adapter.
        try {
            extras1 = getIntent().getExtras();

            if (extras1 != null) {
                cancelExtra = (String) extras1.get("cancel");
            }
            Log.d("stemp", cancelExtra);
            // Any value of length 1 or more counts as an alarm launch; an empty string keeps the
            // normal screen.
            if (cancelExtra.length() >= 1) {

                // The transparent window background leaves only the dialog visible over whatever
                // lies beneath.
                getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

                timePicker.setVisibility(View.GONE);
                alarmText.setVisibility(View.GONE);
                alarmToggle.setVisibility(View.GONE);
                doneButton.setVisibility(View.GONE);

                AlertDialog.Builder helpbuilder = new AlertDialog.Builder(SetAlarmPrayNoon.this);
                // The dialog's only button is handled by a NoonAlarmDialogClickListener built with
                // this activity.
                helpbuilder.setIcon(android.R.drawable.ic_dialog_alert)
                        .setTitle("Wake Up! Wake Up!")
                        .setMessage("What a beutiful day ! Wake Up And Make the world to a better place for living!")
                        .setPositiveButton("I am awake!", new NoonAlarmDialogClickListener(SetAlarmPrayNoon.this));
                Dialog helpdialog = helpbuilder.create();
                helpdialog.show();
            }
        } catch (Exception e) {

        }

        // The adapter is attached only after alarmItems is filled, so every stored row appears at
        // once.
        alarmAdapter = new ListRowAdapter(this, alarmItems);
        alarmAdapter.notifyDataSetChanged();
        alarmList.setAdapter(alarmAdapter);


        doneButton.setOnClickListener(new NoonAlarmClickListener(SetAlarmPrayNoon.this));
    }

    @Override
    public void onStart() {
        super.onStart();
        activeInstance = SetAlarmPrayNoon.this;
    }

    @Override
    protected void onDestroy() {
        if (activeInstance == SetAlarmPrayNoon.this) {
            activeInstance = null;
        }
        super.onDestroy();
    }

    /**
     * The toggle's checked state after the click decides between scheduling and cancelling.
     */
    public void onToggleClicked(View view) {

        if (((ToggleButton) view).isChecked()) {
            Log.d("MyActivity", "Alarm On");

            // Only hour and minute are set; seconds and milliseconds keep the current values. A
            // time already passed today is moved to tomorrow.
            Calendar calendar = Calendar.getInstance();

            if (Build.VERSION.SDK_INT < 23) {

                calendar.set(Calendar.HOUR_OF_DAY, timePicker.getCurrentHour());

                calendar.set(Calendar.MINUTE, timePicker.getCurrentMinute());

            } else {

                calendar.set(Calendar.HOUR_OF_DAY, timePicker.getHour());

                calendar.set(Calendar.MINUTE, timePicker.getMinute());
            }
            // Example: at 14:30:20 with the picker at 09:15, the calendar reads 09:15:20 today,
            // which is not later than now, so one day is added and the alarm fires at 09:15:20
            // tomorrow. Picking the current minute also lands on tomorrow, because the kept
            // seconds make it no later than the clock read here.
            if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
            Intent intent = new Intent(this, AlarmRec.class);
            // Request code 0 and flags 0 with the same AlarmRec intent give a matching
            // PendingIntent on each call, so a new alarm replaces the previous one and cancel can
            // find it.
            alarmIntent = PendingIntent.getBroadcast(this, 0, intent, 0);
            // RTC_WAKEUP wakes a sleeping device to deliver the broadcast.
            alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), alarmIntent);

        } else {
            // When the activity was recreated, alarmIntent is null; an intent built from the same
            // component matches the scheduled one, so cancel still removes it.
            if (alarmIntent == null) {
                alarmIntent = PendingIntent.getBroadcast(this, 0, new Intent(this, AlarmRec.class), 0);
            }
            alarmManager.cancel(alarmIntent);
            setAlarmText("");
            Log.d("MyActivity", "Alarm Off");
        }
    }

}
