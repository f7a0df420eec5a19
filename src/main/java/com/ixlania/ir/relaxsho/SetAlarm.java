/*
 * Lets the user pick a time and arm or disarm one alarm that AlarmManager delivers as a broadcast
 * to AlarmRec, and lists the rows of the alarmset table in the dba database. onCreate applies the
 * saved language, reads the table into the list through ListRowAdapter, and when launched with a
 * non-empty cancel extra hides the picker controls and shows a wake-up dialog. onToggleClicked
 * schedules or cancels the alarm with a PendingIntent built the same way in both branches. A
 * static field set in onStart and cleared in onDestroy exposes the latest started activity through
 * getInstance.
 */
package com.ixlania.ir.relaxsho;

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

public class SetAlarm extends android.support.v7.app.AppCompatActivity {
    int count;
    TimePicker timePicker;
    int requestCode;
    /**
     * cancelFlag holds the launching intent's cancel extra or null; a non-empty value switches
     * onCreate to the wake-up dialog.
     */
    String cancelFlag , extraText , extraMode , note;
    private TextView alarmText;
    ToggleButton alarmToggle;
    private TextView musicText;
    AlarmManager alarmManager;
    PendingIntent alarmIntent;
    Button doneButton;
    TextView headerText;
    private ListView listview;
    int alarmId;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    private ListRowAdapter adapter;
    private static SetAlarm instance;
    /**
     * Raw list of NoteEntry objects built from the table in onCreate and handed to the list
     * adapter.
     */
    private List alarmItems = new ArrayList();
    /**
     * Scratch list reused for each cursor row: cleared, then holding time at index 0 and timeid at
     * index 1.
     */
    ArrayList rowValues = new ArrayList();
    String lastLanguage = "";

    /**
     * Set on every onStart, so this is the most recently started SetAlarm, and null until one has
     * started or once it is destroyed.
     */
    public static SetAlarm getInstance() {

        return instance;

    }

    /**
     * Does nothing for the empty string; otherwise saves the code and sets it as the default
     * locale and as the locale of this activity's resources, picking the Configuration API by SDK
     * level.
     */
    public void applyLanguage(String appLanguage) {

        if (!appLanguage.equalsIgnoreCase("")) {

            saveLanguage(appLanguage);


            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) ///If OS versin lesser than 7.0
            {
                // Before N a new Configuration with only the locale set is applied, rather than
                // the current one updated.
                Locale locale = new Locale(appLanguage);

                Locale.setDefault(locale);

                Configuration config = new Configuration();

                config.locale = locale;

                getBaseContext().getResources().updateConfiguration(config,

                        getBaseContext().getResources().getDisplayMetrics());

            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N)        ///OS Version = 7.0
            {

                // From N on the current Configuration gets the locale, keeping its other fields.
                Locale locale = new Locale(appLanguage);


                Resources resources = getResources();

                Configuration configuration = resources.getConfiguration();

                DisplayMetrics displayMetrics = resources.getDisplayMetrics();

                configuration.setLocale(locale);
                Locale.setDefault(locale);

                resources.updateConfiguration(configuration, displayMetrics);

            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N)        ///OS Version greater than 7.0
            {
                Locale locale = new Locale(appLanguage);

                Resources resources = getResources();

                Configuration configuration = resources.getConfiguration();

                DisplayMetrics displayMetrics = resources.getDisplayMetrics();

                configuration.setLocale(locale);

                Locale.setDefault(locale); resources.updateConfiguration(configuration, displayMetrics);

            }
        }
    }

    /**
     * Writes the code under Language in the private language preferences file; commit blocks until
     * it is written.
     */
    public void saveLanguage(String appLanguage) {

        SharedPreferences prefs = getSharedPreferences("language", MODE_PRIVATE);

        SharedPreferences.Editor editor;

        editor = prefs.edit();

        editor.putString("Language", appLanguage);

        editor.commit();

    }

    /**
     * alarmText is found in onCreate, so this needs a created activity; onToggleClicked calls it
     * with an empty string when disarming.
     */
    public void setAlarmText(String alarmText) {

        this.alarmText.setText(alarmText);

    }

    /**
     * Reads languageToLoad with an empty default, which leaves the locale untouched.
     */
    public void loadLanguage() {

        SharedPreferences prefs = getSharedPreferences("language", Context.MODE_PRIVATE);

        String language = prefs.getString("languageToLoad", "");

        applyLanguage(language);

    }

    @Override
    public void onBackPressed() {
        // The default handling finishes the activity first, then the slide transition is applied.
        super.onBackPressed();
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        finish();
    }

    @Override
    protected void onCreate(Bundle sis){

        super.onCreate(sis);

        // Language comes before setContentView so inflated texts and getString calls use it.
        loadLanguage();

        setContentView(R.layout.setalarm);

        // Casting the millisecond clock to int keeps only its low 32 bits, so the value wraps and
        // can be negative.
        alarmId = (int) System.currentTimeMillis();

        headerText = (TextView) findViewById(R.id.alarmsettext);

        musicText = (TextView) findViewById(R.id.love_music);

        doneButton = (Button) findViewById(R.id.donesleeptime);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        editor = prefs.edit();

        final Bundle extras = getIntent().getExtras();

        // extras is null when the intent carries no extras at all; a missing cancel key gives null
        // from getString.
        if(extras == null) {  cancelFlag = null; } else { cancelFlag = extras.getString("cancel"); }

        try {

            // Looks up the framework title divider by name; it exists only under some themes, so a
            // missing view or any thrown exception leaves the divider unchanged. Context.getColor
            // needs M, so older releases use the Resources method.
            int divFull2 = getResources().getIdentifier("android:id/titleDivider", null, null);

            View v = findViewById(divFull2);

            if(v != null)

            {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M)
                    v.setBackgroundColor(getColor(R.color.orangered) );
                else
                    v.setBackgroundColor(getResources().getColor(R.color.orangered));
            }

        } catch(Exception e){ }

        // Creates the table on first run, then counts rows only to pick wording: one or more rows
        // switch the header and button to the already-set texts.
        SQLiteDatabase database = openOrCreateDatabase("dba", Context.MODE_PRIVATE, null);

        database.execSQL(("CREATE TABLE IF NOT EXISTS alarmset (Id\tINTEGER NOT NULL PRIMARY KEY AUTOINCREMENT," +

                "time TEXT,timeid\tINTEGER );"));

        Cursor countCursor = database.rawQuery("select * from alarmset;" , null);

        if(countCursor.getCount() >= 1 ) {
            headerText.setText(getString(R.string.sleepdailysetfor));
            doneButton.setText(getString(R.string.change));
        }

        countCursor.close();

        database.close();

        listview = (ListView) findViewById(R.id.listView);
        listview.setOnItemClickListener(new SetAlarmItemClickListener(this));

        listview.setOnItemLongClickListener(new AlarmItemLongClickListener(this));

        SQLiteDatabase db2 = openOrCreateDatabase("dba", Context.MODE_PRIVATE, null);

        // The table exists by now, so this CREATE does nothing and the column types from the first
        // statement stand.
        db2.execSQL("CREATE TABLE IF NOT EXISTS alarmset (Id\tINTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,time TEXT,timeid\tTEXT );");

        Cursor cursor = db2.rawQuery("SELECT * FROM alarmset;", null);

        cursor.moveToFirst();

        // An empty table skips the loop, since isAfterLast is true for a cursor with no rows;
        // otherwise each row becomes a NoteEntry in table order.
        while (!cursor.isAfterLast()) {

            NoteEntry note = new NoteEntry();

            note.equals("");

            rowValues.clear();

            rowValues.add(cursor.getString(cursor.getColumnIndex("time")));

            // getString returns timeid as text whatever type SQLite stored it with.
            rowValues.add(cursor.getString(cursor.getColumnIndex("timeid")));

            note.setTitle((String) rowValues.get(0));

            note.setMessage((String) rowValues.get(1));

            alarmItems.add(note);

            cursor.moveToNext();

        }

        cursor.close();

        db2.close();

        timePicker = (TimePicker) findViewById (R.id.alarmTimePicker);

        alarmText = (TextView)findViewById(R.id.alarmText);

        alarmToggle = (ToggleButton)findViewById(R.id.alarmToggle);

        alarmManager = (AlarmManager)getSystemService(ALARM_SERVICE);

        alarmManager = (AlarmManager)getSystemService(ALARM_SERVICE);


        // Without a cancel extra cancelFlag is null, so the code below throws and the empty catch
        // skips the dialog; an empty string fails the length check and skips it too.
        try {

            Bundle extras2app = getIntent().getExtras();

            if (extras2app != null) {

                // Read again with get and a cast, so a non-String value throws ClassCastException,
                // also absorbed by the catch.
                cancelFlag = (String) extras2app.get("cancel");

            }

            Log.d("stemp" , cancelFlag);

            if (cancelFlag.length() >= 1) {

                // ColorDrawable(0) makes the window background fully transparent, and the picker
                // controls are hidden so only the dialog is seen.
                getWindow().setBackgroundDrawable(new ColorDrawable(0));

                timePicker.setVisibility(View.GONE);

                alarmText.setVisibility(View.GONE);

                alarmToggle.setVisibility(View.GONE);

                doneButton.setVisibility(View.GONE);

                // The dialog's single button hands control to StopAlarmDialogListener with this
                // activity.
                AlertDialog.Builder noteQuery = new AlertDialog.Builder(this);

                noteQuery

                        .setIcon(android.R.drawable.ic_dialog_alert)

                        .setTitle("Wake Up!" + " " + "Wake Up!")

                        .setMessage("What a beutiful day !" + " " + "Wake Up And Make the world to a better place for living!")

                        .setPositiveButton("I am awake!", new StopAlarmDialogListener(this));

                noteQuery.create().show();

            }
        } catch (Exception ignore) { }

        // Built after the loop, so the adapter starts with every row read from the table.
        adapter = new ListRowAdapter(this, alarmItems);

        adapter.notifyDataSetChanged();

        listview.setAdapter(adapter);

        // With the Persian display language, the tz font goes to the music label, done button and
        // header.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            Typeface PersianText = Typeface.createFromAsset(this.getAssets(), "fonts/tz.ttf");
            musicText.setTypeface(PersianText);
            doneButton.setTypeface(PersianText);
            headerText.setTypeface(PersianText);

        }

        doneButton.setOnClickListener(new SleepAlarmClickListener(this));

    }

    @Override
    public void onStart(){

        super.onStart();

        instance = this;

    }

    @Override
    protected void onDestroy(){

        // Cleared only while it still points here, so a newer instance started since keeps its
        // reference.
        if (instance == this) instance = null;

        super.onDestroy();

    }

    public void onToggleClicked(View view) {

        // The toggle's checked state after the click decides between scheduling and cancelling.
        if (((ToggleButton) view).isChecked()) {

            Log.d("MyActivity", "Alarm On");

            Calendar calendar = Calendar.getInstance();

            // getHour and getMinute exist only from API 23, so older releases use the older
            // getters.
            if(Build.VERSION.SDK_INT < 23) {

                // Only hour and minute change, so date, seconds and milliseconds stay at the
                // current time. A time already past today is moved to tomorrow below.
                calendar.set(Calendar.HOUR_OF_DAY, timePicker.getCurrentHour());

                calendar.set(Calendar.MINUTE, timePicker.getCurrentMinute());

            }

            else{

                calendar.set(Calendar.HOUR_OF_DAY, timePicker.getHour());

                calendar.set(Calendar.MINUTE, timePicker.getMinute());

            }
            // Example: at 22:30 picking 07:15 gives today's 07:15, which is already past, so it
            // moves to 07:15 tomorrow; picking 23:00 stays today.
            if (calendar.before(Calendar.getInstance())) calendar.add(Calendar.DAY_OF_MONTH, 1);
            Intent intent = new Intent(this, AlarmRec.class);
            // Request code 0, an explicit AlarmRec intent and no flags; the cancel branch builds
            // the same combination so the system matches the two.
            alarmIntent = PendingIntent.getBroadcast(this, 0, intent, 0);
            // RTC uses wall-clock time and does not wake a sleeping device; scheduling again with
            // a matching PendingIntent replaces the earlier alarm, so only one is pending.
            alarmManager.set(

                    AlarmManager.RTC,

                    calendar.getTimeInMillis(),

                    alarmIntent); // Your pending intent that was created above.

        }

        else {

            // When the toggle was not turned on in this instance, the matching PendingIntent is rebuilt.
            if (alarmIntent == null) alarmIntent = PendingIntent.getBroadcast(this, 0, new Intent(this, AlarmRec.class), 0);
            alarmManager.cancel(alarmIntent);

            setAlarmText("");

            Log.d("MyActivity", "Alarm Off");

        }
    }

}
