/*
 * Lets the user set the wake-up alarm and shows the rows of the alarmsetwake table from the shared
 * "dba" SQLite database. onCreate applies a saved language, counts the table's rows to choose the
 * header wording, and then maps each row to a NoteEntry shown by ListRowAdapter. A non-empty
 * "cancel" extra in the launching intent hides the controls and shows a wake-up dialog.
 * onToggleClicked schedules or cancels one device-waking broadcast to AlarmRecloop, and a static
 * field tracks the instance between onStart and onDestroy.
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

public class SetAlarmWake extends Activity {
  AlarmManager alarmManager;
  TimePicker timePicker;
  TextView alarmSetText;
  private TextView musicText;
  ToggleButton alarmToggle;
  Button doneButton;
  /**
   * Holds the PendingIntent from the last switch-on; it is null before that, in which case
   * cancelling builds an equivalent one.
   */
  PendingIntent alarmIntent;

  private ListView alarmList;
  private ListRowAdapter alarmAdapter;
  String statusText = "";
  /**
   * NoteEntry list filled from alarmsetwake in onCreate and given to ListRowAdapter.
   */
  private List alarmItems = new ArrayList();
  int timeStamp;
  String cancelExtra;
  int spareNumber,spareCounter;
  String spareText1,spareText2,spareText3;
  /**
   * Per-row scratch list, cleared each time: index 0 holds time and index 1 holds timeid.
   */
  ArrayList rowValues = new ArrayList();
  SharedPreferences prefs;
  SharedPreferences.Editor prefsEditor;
  /**
   * Set in onStart; onDestroy resets it only when it still points at the dying instance, so a
   * newer instance is kept.
   */
  private static SetAlarmWake activeInstance;
  public void loadSavedLanguage(){
    // Reads "languageToLoad" from the private "language" preferences, defaulting to an empty
    // string.
    String languageToLoad=getSharedPreferences("language", Context.MODE_PRIVATE).getString("languageToLoad","");
    applyLanguage( languageToLoad);//apply a language
  }
  /**
   * Applies a non-empty language code to this activity's resources; an empty code does nothing at
   * all. Below API 24 it also sets the default locale and pushes a new Configuration holding only
   * that locale. On API 24 it edits the current configuration in place. Above 24 it does the same
   * and also sets the default locale.
   */
  public void applyLanguage(String languageToLoad) {
    final int SDK_INT = android.os.Build.VERSION.SDK_INT;


    if(!languageToLoad.equalsIgnoreCase("") ) {
      // The code is saved before any branch runs.
      saveLanguage(languageToLoad);
      if (SDK_INT < 24){
        Locale locale = new Locale(languageToLoad);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config,
          getBaseContext().getResources().getDisplayMetrics());
      }
      if (SDK_INT == 24){
        Locale locale = new Locale(languageToLoad);
        Resources res = getResources();
// Change locale settings in the app.
        DisplayMetrics dm = res.getDisplayMetrics();
        android.content.res.Configuration conf = res.getConfiguration();
        conf.setLocale(locale);
        res.updateConfiguration(conf, dm);
      }
      if (SDK_INT > 24){
        Locale locale = new Locale(languageToLoad);
        Resources res = getResources();
        Configuration conf = res.getConfiguration();

        final DisplayMetrics dm = res.getDisplayMetrics();
        // conf and config are the same object, so setLocale edits the live configuration that
        // updateConfiguration then applies.
        final Configuration config = conf;
        config.setLocale(locale);
        Locale.setDefault(locale); res.updateConfiguration(config, dm);
      }

    }}

  /**
   * Saves under the "Language" key; commit blocks until the write is done, and its result is
   * ignored.
   */
  public void saveLanguage(String langCode){

    SharedPreferences saveLang = getSharedPreferences ("language", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = saveLang.edit();
    editor.putString("Language",langCode);
    editor.commit();
  }
  public void setAlarmText(String alarmPrefs) {
  }
@Override
public void onBackPressed() {
  super.onBackPressed();
  // super.onBackPressed has already finished the activity; this call right after it replaces the
  // exit animation with a slide.
  overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
  finish();
}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    // Done before setContentView so the inflated layout uses the chosen locale's resources.
    loadSavedLanguage();
    setContentView(R.layout.setalarmwake);
    timeStamp=(int)System.currentTimeMillis();
        alarmSetText = (TextView) findViewById(R.id.alarmsettext);
      musicText = (TextView) findViewById(R.id.love_music);
    doneButton = (Button) findViewById(R.id.donesleeptime);
    prefs = PreferenceManager.getDefaultSharedPreferences(SetAlarmWake.this);
        prefsEditor = prefs.edit();
    // Matches only when the default locale's language, named in its own language, is Persian, and
    // then sets the asset font on the three text views.
    if (Locale.getDefault().getDisplayLanguage().equals(("فارسی"))) {
      Typeface Type = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");
      musicText.setTypeface(Type);
      doneButton.setTypeface(Type);
      alarmSetText.setTypeface(Type);
    }

		// The extra is read here and read again in the try block below.
		Bundle extras = getIntent().getExtras();
		if (extras == null) {
			cancelExtra= null;
		} else {
			cancelExtra= extras.getString("cancel");

		}

        // The first pass creates alarmsetwake if it is missing, with an INTEGER timeid, and only
        // counts its rows.
        SQLiteDatabase alarmdb2 = SetAlarmWake.this.openOrCreateDatabase("dba",Context.MODE_PRIVATE,null);
        String sql2 = "CREATE TABLE IF NOT EXISTS alarmsetwake (Id\tINTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,time TEXT,timeid\tINTEGER );";

        alarmdb2.execSQL(sql2);
        String Query2 = ("select * from " + "alarmsetwake" + ";");
        Cursor cur2 = alarmdb2.rawQuery(Query2, null);
        int radifNumber2 = cur2.getCount();

        // Any count of one or more shows the already-set header and the change label; zero rows
        // keep the layout's texts.
        if (radifNumber2>=1){
            alarmSetText.setText(getString(R.string.wakedailysetfor));
            doneButton.setText(getString(R.string.change));
        }
        cur2.close();
        alarmdb2.close();

        alarmList = (ListView) findViewById(R.id.listView);
        alarmList.setOnItemClickListener(new WakeAlarmItemClickListener(SetAlarmWake.this ));
        alarmList.setOnItemLongClickListener(new WakeAlarmItemLongClickListener(SetAlarmWake.this));

        SQLiteDatabase alarmdb = SetAlarmWake.this .openOrCreateDatabase("dba", Context.MODE_PRIVATE, null);
        // The table exists after the first pass, so this statement has no effect and timeid stays
        // INTEGER; getString returns it as text.
        String sql = "CREATE TABLE IF NOT EXISTS alarmsetwake (Id\tINTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,time TEXT,timeid\tTEXT );";
        alarmdb.execSQL(sql);
        Cursor cur = alarmdb.rawQuery("SELECT * FROM alarmsetwake;", null);
        // For an empty cursor isAfterLast is true straight away, so the list stays empty.
        cur.moveToFirst();

        while (cur.isAfterLast() == false){
            NoteEntry mynote= new NoteEntry();
            String Str1 = "";
            rowValues.clear();
            // The time column becomes the title and timeid the message; for example, a timeid of
            // 12 becomes "12".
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


		// onToggleClicked needs these views, and they are assigned only at this point.
		timePicker = (TimePicker) findViewById(R.id.alarmTimePicker);
		alarmToggle = (ToggleButton) findViewById(R.id.alarmToggle);


		alarmManager = (AlarmManager) this.getSystemService(ALARM_SERVICE);

		alarmManager = (AlarmManager) this.getSystemService(ALARM_SERVICE);

        // Opened by an alarm with a "cancel" extra: hide the controls and show the wake-up dialog
        Bundle extras1;
        // Without a "cancel" extra, cancelExtra is null, so the code in this block throws; the
        // empty catch skips the dialog and onCreate goes on to the adapter.
        try{
            extras1 = getIntent().getExtras();

            if (extras1 != null) {
                cancelExtra = (String) extras1.get("cancel");
            }
            Log.d("stemp", cancelExtra);
            // A string of any length of 1 or more means the activity was opened by the alarm.
            if (cancelExtra.length() >= 1) {

                // The transparent background leaves only the dialog on screen.
                getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

                timePicker.setVisibility(View.GONE);
                alarmToggle.setVisibility(View.GONE);
                doneButton.setVisibility(View.GONE);

                AlertDialog.Builder helpbuilder = new AlertDialog.Builder(SetAlarmWake.this);
                helpbuilder.setIcon(android.R.drawable.ic_dialog_alert)
                        .setTitle("Wake Up! Wake Up!")
                        .setMessage("What a beutiful day ! Wake Up And Make the world to a better place for living!")
                        .setPositiveButton("I am awake!", new WakeAlarmDialogClickListener(SetAlarmWake.this));
                Dialog helpdialog = helpbuilder.create();
                helpdialog.show();
            }
        }catch (Exception e){

        }

        // The adapter is created after the loop, so it receives the complete list.
        alarmAdapter  = new ListRowAdapter(this, alarmItems);
        alarmAdapter.notifyDataSetChanged();
        alarmList.setAdapter(alarmAdapter);


		doneButton.setOnClickListener(new SetAlarmWakeClickListener(SetAlarmWake.this));
	}
  @Override
  public void onStart() {
    super.onStart();
    activeInstance = SetAlarmWake.this;
  }
  @Override
  protected void onDestroy() {
    if (activeInstance == SetAlarmWake.this) {
      activeInstance = null;
    }
    super.onDestroy();
  }
	public void onToggleClicked(View view) {

		if (((ToggleButton) view).isChecked()) {
			Log.d("MyActivity", "Alarm On");

			// Seconds and milliseconds keep the current values. A time already passed today is
			// moved to the same time tomorrow.
			Calendar calendar = Calendar.getInstance();
			// now is taken from the same Calendar before the hour and minute change, so both
			// values share the same seconds and milliseconds.
			long now = calendar.getTimeInMillis();

			if (Build.VERSION.SDK_INT < 23) {

				calendar.set(Calendar.HOUR_OF_DAY, timePicker.getCurrentHour());

				calendar.set(Calendar.MINUTE, timePicker.getCurrentMinute());

			} else {

				calendar.set(Calendar.HOUR_OF_DAY, timePicker.getHour());

				calendar.set(Calendar.MINUTE, timePicker.getMinute());
			}
			// Example: with now at 14:30:20 and the picker at 09:15, the calendar holds 09:15:20
			// today, which is less than now, so it moves to 09:15:20 tomorrow. Choosing the
			// current minute gives a value equal to now; that is not less, so the alarm is set for
			// this moment.
			if (calendar.getTimeInMillis() < now) {
				calendar.add(Calendar.DAY_OF_YEAR, 1);
			}
			Intent intent = new Intent(this, AlarmRecloop.class);
			// Request code 0, flags 0 and the same AlarmRecloop intent on each call mean a new
			// alarm replaces the pending one, and cancel matches it.
			alarmIntent = PendingIntent.getBroadcast(this, 0, intent, 0);
			// RTC_WAKEUP wakes a sleeping device to deliver the broadcast.
			alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), alarmIntent);

		} else {
			// After the activity is recreated, alarmIntent is null; rebuilding it for AlarmRecloop
			// yields a match, so the scheduled alarm is still cancelled.
			if (alarmIntent == null) {
				alarmIntent = PendingIntent.getBroadcast(this, 0, new Intent(this, AlarmRecloop.class), 0);
			}
			alarmManager.cancel(alarmIntent);
			setAlarmText("");
			Log.d("MyActivity", "Alarm Off");
		}
	}

}
