/*
 * Daily work-alarm screen. On creation it applies the saved language and reads the alarmsetwork
 * table of the dba database twice: once to relabel the screen when any row exists, and once to
 * turn each row into a NoteEntry for the list adapter. It then wires the list and done-button
 * listeners. A non-empty cancel extra in the launching intent hides the picker and controls and
 * shows only a wake-up dialog. The toggle sets or cancels one broadcast to AlarmRec through
 * AlarmManager, and a static field records the started instance between onStart and onDestroy.
 */
package com.ixlania.ir.relaxsho;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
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

public class SetAlarmWork extends Activity {


    private TextView alarmText;
    private TextView loveMusicText;
    String alarmTime;
    AlarmManager alarmManager;
    String cancelExtra;
    String alarmLabel;
    Button doneButton;
    int alarmId;
    TextView alarmSetText;
    /**
     * Last PendingIntent built by the toggle. It is null after the activity is recreated until the
     * toggle runs again, which is why the off branch rebuilds it.
     */
    PendingIntent alarmIntent;
    ToggleButton alarmToggle;
    TimePicker timePicker;
    private ListView lv;
    String alarmDay;
    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;
    String statusText = "";
    private ItemListAdapter adapter;
    /**
     * NoteEntry rows read from alarmsetwork in cursor order. This same list is handed to
     * ItemListAdapter.
     */
    private List alarmItems = new ArrayList();
    /**
     * Scratch list reused for every row in onCreate: index 0 holds the time column and index 1 the
     * timeid column.
     */
    ArrayList columnValues = new ArrayList();
    int timeCounter;
    int requestCode;

    /**
     * Reads key languageToLoad from the private language file with an empty default, so with
     * nothing stored applyLanguage leaves the locale untouched.
     */
    public void applyStoredLanguage() {
        // Get the preferences
        SharedPreferences languageSettingsPref = getSharedPreferences("language",
                android.content.Context.MODE_PRIVATE);
        String languageToLoad = languageSettingsPref.getString("languageToLoad", "");
        applyLanguage(languageToLoad);
    }

    /**
     * Applies only a non-empty code. The empty case sets the local to "" (non-null), which skips
     * the block; any other code sets it to null, which enters the block. For example "fa" is saved
     * under Language and becomes the default Locale and the resource configuration, while "" does
     * nothing.
     */
    public void applyLanguage(String languageCode) {
        String languageToLoad;
        if (languageCode.equalsIgnoreCase("")) {
            languageToLoad = "";
        } else {
            languageToLoad = null;
        }

        Locale locale;
        if (!(languageToLoad != null)) {
            saveLanguage(languageCode);
            // Below API 24 a fresh Configuration carrying only the locale is pushed into the base
            // context's resources. API 24 and above instead call setLocale on the current
            // configuration, and both of those branches do the same work.
            if (Build.VERSION.SDK_INT < 24) {
                locale = new Locale(languageCode);
                Locale.setDefault(locale);
                Configuration config = new Configuration();
                config.locale = locale;
                getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
            } else if (Build.VERSION.SDK_INT == 24) {
                locale = new Locale(languageCode);
                Resources resources = getResources();
                Configuration configuration = resources.getConfiguration();
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                configuration.setLocale(locale);
                Locale.setDefault(locale);
                resources.updateConfiguration(configuration, displayMetrics);
            } else if (Build.VERSION.SDK_INT > 24) {
                locale = new Locale(languageCode);
                Resources resources = getResources();
                Configuration configuration = resources.getConfiguration();
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                configuration.setLocale(locale);
                Locale.setDefault(locale); resources.updateConfiguration(configuration, displayMetrics);
            }
        }
    }

    /**
     * Writes the code under key Language and uses commit, which writes synchronously before
     * returning. Its boolean result is ignored.
     */
    public void saveLanguage(String languageToLoad) {
        SharedPreferences languageSettingsPref = getSharedPreferences("language",
                android.content.Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = languageSettingsPref.edit();

        editor.putString("Language", languageToLoad);
        editor.commit();
    }

    public void setAlarmStatus(String alarmTime) {
        alarmText.setText(alarmTime);
    }

    /**
     * After the default back handling, plays the left-slide transition instead of the default
     * animation.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView so the inflated layout and later getString calls resolve in
        // the chosen locale.
        applyStoredLanguage();

        setContentView(R.layout.setalarmwork);

        // The cast keeps only the low 32 bits of the epoch milliseconds, so the value can be
        // negative.
        requestCode = (int) System.currentTimeMillis();

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        preferencesEditor = preferences.edit();

        alarmSetText = (TextView) findViewById(R.id.alarmsettext);
        loveMusicText = (TextView) findViewById(R.id.love_music);
        doneButton = (Button) findViewById(R.id.donesleeptime);
        final String displayLanguage = Locale.getDefault().getDisplayLanguage();
        // When the default locale's display language equals this literal name, the tz.ttf asset
        // font is applied to the three text views.
        if(displayLanguage.equals("فارسی")){
            final Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");
            loveMusicText.setTypeface(typeFace);
            doneButton.setTypeface(typeFace);
            alarmSetText.setTypeface(typeFace);
        }

        doneButton = (Button) findViewById(R.id.donesleeptime);

        // getExtras returns null when the intent carries no extras, so cancelExtra stays null in
        // that case.
        Bundle dbundle = getIntent().getExtras();
        if (dbundle == null) {
            cancelExtra = null;
        } else {
            cancelExtra = dbundle.getString("cancel");
        }

        final SQLiteDatabase etdb2 = openOrCreateDatabase(
                "dba", MODE_PRIVATE, null);
        // Creating the table if absent makes the count query below work on a first launch with an
        // empty database.
        etdb2.execSQL("CREATE TABLE IF NOT EXISTS alarmsetwork (Id\tINTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,"
                + "time TEXT," + "timeid\tINTEGER " + ");");
        Cursor cursor = etdb2.rawQuery("select * from alarmsetwork;", null);

        int cnt = cursor.getCount(); // check if a work alarm is set or not
        // With at least one stored work alarm, the label and button switch to the already-set
        // wording.
        if (cnt >= 1) {
            alarmSetText.setText(getString(R.string.workdailysetfor));
            doneButton.setText(getString(R.string.change));
        }
        cursor.close();
        etdb2.close();

        lv = (ListView) findViewById(R.id.listView);

        lv.setOnItemClickListener(new WorkListItemClickListener(this));

        lv.setOnItemLongClickListener(new WorkAlarmLongClickListener(this));

        final SQLiteDatabase etdb = openOrCreateDatabase(
                "dba", MODE_PRIVATE, null);

        etdb.execSQL("CREATE TABLE IF NOT EXISTS alarmsetwork (Id\tINTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,"
                + "time TEXT," + "timeid\tTEXT " + ");");
        final Cursor cursor2 = etdb.rawQuery("SELECT * FROM alarmsetwork;", null);
        // On an empty table moveToFirst leaves the cursor after the last row, so the loop body
        // never runs and the list stays empty.
        cursor2.moveToFirst();
        while (!cursor2.isAfterLast()) {
            NoteEntry gr = new NoteEntry();
            gr.equals("");
            // Clearing before each row keeps the two values at indexes 0 and 1 for the casts
            // below.
            columnValues.clear();

            columnValues.add(cursor2.getString(cursor2.getColumnIndex("time")));
            columnValues.add(cursor2.getString(cursor2.getColumnIndex("timeid")));
            gr.setTitle((String) columnValues.get(0));
            gr.setMessage((String) columnValues.get(1));

            alarmItems.add(gr);
            cursor2.moveToNext();
        }
        cursor2.close();
        etdb.close();
        timePicker = (TimePicker) findViewById(R.id.alarmTimePicker);
        alarmText = (TextView) findViewById(R.id.alarmText);
        alarmToggle = (ToggleButton) findViewById(R.id.alarmToggle);
        alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);

        // Any exception in this block is caught and ignored, including the one thrown when
        // cancelExtra is still null at the log or length check. In that case the normal alarm
        // screen stays.
        try {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                cancelExtra = (String) extras.get("cancel");
            }
            Log.d("stemp", cancelExtra);
            // Only a non-empty cancel extra switches to dialog mode, so an empty string behaves
            // like no extra.
            if (cancelExtra.length() >= 1) {
                // A ColorDrawable of 0 is fully transparent. Together with the hidden views, only
                // the dialog is visible over whatever lies beneath.
                getWindow().setBackgroundDrawable(new ColorDrawable(0));
                timePicker.setVisibility(View.GONE);
                alarmText.setVisibility(View.GONE);
                alarmToggle.setVisibility(View.GONE);
                doneButton.setVisibility(View.GONE);
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setIcon(android.R.drawable.ic_dialog_alert)
                        .setTitle("Wake Up! Wake Up!")
                        .setMessage(
                                "What a beutiful day ! Wake Up And Make the world to a better place for living!")
                        .setPositiveButton("I am awake!",
                                new StopAlarmDialogListener2(this));
                AlertDialog alert = builder.create();
                alert.show();
            }
        } catch (Exception e) {

        }

        // The adapter takes the list filled above, so rows must be loaded before this line to
        // appear on first display.
        adapter = new ItemListAdapter(this, alarmItems);
        adapter.notifyDataSetChanged();
        lv.setAdapter(adapter);

        doneButton.setOnClickListener(new SetAlarmWorkClickListener(this));
    }

    /**
     * Registers this instance as the active one each time it becomes visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        activeInstance = this;
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only if it still points here, so a newer instance that
        // already registered in onStart is not wiped.
        if (activeInstance == this) {
            activeInstance = null;
        }
        super.onDestroy();
    }

    private static SetAlarmWork activeInstance;

    /**
     * Toggle handler. When switched on, it schedules for the picked hour and minute of today;
     * seconds and milliseconds keep the current time's values. A time already past today is moved
     * to tomorrow. RTC does not wake a sleeping device.
     */
    public void onToggleClicked(View view) {
        if (((ToggleButton) view).isChecked()) {
            Log.d("MyActivity", "Alarm On");
            Calendar calendar = Calendar.getInstance();
            // getCurrentHour and getCurrentMinute are used below API 23, where getHour and
            // getMinute do not exist.
            if (Build.VERSION.SDK_INT < 23) {
                calendar.set(Calendar.HOUR_OF_DAY, timePicker.getCurrentHour());
                calendar.set(Calendar.MINUTE, timePicker.getCurrentMinute());
            } else {
                calendar.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
                calendar.set(Calendar.MINUTE, timePicker.getMinute());
            }
            // For example, at 22:30 with 07:15 picked, today's 07:15 is already past, so the alarm
            // moves to 07:15 tomorrow. A picked time equal to the current minute also moves to
            // tomorrow whenever the millisecond value is not later than now.
            if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
            Intent intent = new Intent(this, AlarmRec.class);
            // Request code 0 with the same AlarmRec intent yields a matching PendingIntent each
            // time, so a later set replaces this one and cancel in the off branch finds it.
            alarmIntent = PendingIntent.getBroadcast(this, 0, intent, 0);
            alarmManager.set(AlarmManager.RTC,
                    calendar.getTimeInMillis(), alarmIntent);
        } else {

            // Rebuilding with the same component and request code 0 gives a PendingIntent equal to
            // the scheduled one, so the cancel works even after recreation.
            if (alarmIntent == null) {
                alarmIntent = PendingIntent.getBroadcast(this, 0, new Intent(this, AlarmRec.class), 0);
            }
            alarmManager.cancel(alarmIntent);

            setAlarmStatus("");
            Log.d("MyActivity", "Alarm Off");
        }
    }

}
