/*
 * Shows the user's list of stress triggers. It applies the stored language, fills a profile header
 * from the default shared preferences, then loads every row of the "stress" table in the "stl"
 * SQLite database into NoteEntry objects ordered by scale and hands them to a ListRowAdapter3.
 * Clicks on the list, the floating add button, the add button and the read-more button go to
 * separate listener classes that receive this activity. While pref_stressguide is absent and at
 * least one trigger exists, the floating button pulses. The animator is kept in a field so
 * onDestroy can cancel it.
 */
package com.ixlania.ir.relaxsho;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Stress_List extends android.support.v7.app.AppCompatActivity {

	/**
	 * An empty code changes nothing. Locale.getDefault, used for the Persian font check, is
	 * updated too.
	 */
	public void setLanguage(String lang) {
		if (!lang.equalsIgnoreCase("")) {
			saveLanguage(lang);
			if (android.os.Build.VERSION.SDK_INT < 24) {
				Locale myLocale = new Locale(lang);
				Locale.setDefault(myLocale);
				Configuration config = new Configuration();
				config.locale = myLocale;
				getBaseContext()
						.getResources()
						.updateConfiguration(config,
								getBaseContext().getResources()
										.getDisplayMetrics());
			} else if (android.os.Build.VERSION.SDK_INT == 24) {
				Locale myLocale = new Locale(lang);
				Resources res = getResources();
				Configuration conf = res.getConfiguration();
				DisplayMetrics dm = res.getDisplayMetrics();
				conf.setLocale(myLocale);
				Locale.setDefault(myLocale);
				res.updateConfiguration(conf, dm);
			} else if (android.os.Build.VERSION.SDK_INT > 24) {

				Locale locale = new Locale(lang);
				Resources resources = getResources();
				Configuration configuration = resources.getConfiguration();
				resources.getDisplayMetrics();
				configuration.setLocale(locale);
				Locale.setDefault(locale); resources.updateConfiguration(configuration, resources.getDisplayMetrics());
			}

		}
	}

	/**
	 * Stores the code under "Language" with a synchronous commit.
	 */
	public void saveLanguage(String lang) {
		SharedPreferences.Editor editor = getSharedPreferences("language",
				MODE_PRIVATE).edit();
		editor.putString("Language", lang);
		editor.commit();
	}

	/**
	 * Reads "languageToLoad" with an empty default; an empty code leaves the locale unchanged.
	 */
	public void loadLanguage() {
		SharedPreferences pref = getSharedPreferences("language", MODE_PRIVATE);
		String language = pref.getString("languageToLoad", "");
		setLanguage(language);

	}

	private CoordinatorLayout coordinatorLayout;
	FloatingActionButton addFab;
	String userImage, userName;
	Button readMoreButton, addMoreButton;
	TextView nameView, countView;
	ImageView profileImage;
	EditText noteField;
	TextView subtitleView, titleView;
	ArrayList labelList = new ArrayList();
	ArrayList idList = new ArrayList();
	ArrayList stressList = new ArrayList();
	ArrayList scaleList = new ArrayList();
	private ListView listView;
	private ListRowAdapter3 listAdapter;
	private List stressItems = new ArrayList();
	/**
	 * Holds the running pulse animation, or null when none was started or it has been cancelled.
	 */
	private ObjectAnimator fabPulseAnimator;
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;

	@Override
	protected void onDestroy() {
		// An INFINITE animator keeps running and holds the button until cancelled, so it is
		// stopped before the activity is destroyed.
		if (fabPulseAnimator != null) {
			fabPulseAnimator.cancel();
			fabPulseAnimator = null;
		}
		super.onDestroy();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		loadLanguage();
		setContentView(R.layout.stress_list);
		subtitleView = (TextView) findViewById(R.id.plctitle);
		prefs = PreferenceManager
				.getDefaultSharedPreferences(Stress_List.this);
		prefsEditor = prefs.edit();
		readMoreButton = (Button) findViewById(R.id.readmore);
		addMoreButton = (Button) findViewById(R.id.addmorestress);
		nameView = (TextView) findViewById(R.id.nameuser);
		countView = (TextView) findViewById(R.id.undernamestress);
		addFab = (FloatingActionButton) findViewById(R.id.addmorestressfab);
		profileImage = (ImageView) findViewById(R.id.imageprfh);
		addFab.setOnClickListener(new AddStressFabClickListener(
				Stress_List.this));
		addMoreButton.setOnClickListener(new AddStressButtonClickListener(
				Stress_List.this));
		readMoreButton.setOnClickListener(new ReadMoreClickListener(
				Stress_List.this));

		coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);
		// From Lollipop on, the status bar is made translucent so the layout draws beneath it.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
			getWindow().setFlags(
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		}
		// Only the values icon1 to icon8 change the picture. Any other stored value, or the "n/a"
		// default, leaves the layout's default image.
		if (prefs.contains("pref_userImage")) {
			userImage = prefs.getString("pref_userImage", "n/a");
			if (userImage.equals("icon1")) {
				profileImage.setImageResource(R.drawable.icon1large);
			}
			if (userImage.equals("icon2")) {
				profileImage.setImageResource(R.drawable.icon2large);
			}
			if (userImage.equals("icon3")) {
				profileImage.setImageResource(R.drawable.icon3large);
			}
			if (userImage.equals("icon4")) {
				profileImage.setImageResource(R.drawable.icon4large);
			}
			if (userImage.equals("icon5")) {
				profileImage.setImageResource(R.drawable.icon5large);
			}
			if (userImage.equals("icon6")) {
				profileImage.setImageResource(R.drawable.icon6large);
			}
			if (userImage.equals("icon7")) {
				profileImage.setImageResource(R.drawable.icon7large);
			}
			if (userImage.equals("icon8")) {
				profileImage.setImageResource(R.drawable.icon8large);
			}
		}
		// The name is shown only when one has been saved; otherwise the layout's placeholder text
		// remains.
		if (prefs.contains("pref_userName")) {
			userName = prefs.getString("pref_userName", "n/a");
			nameView.setText(userName);
		}
		noteField = (EditText) findViewById(R.id.getNote);
		listView = (ListView) findViewById(R.id.listView);
		listView.setOnItemClickListener(new StressItemClickListener(
				Stress_List.this));
		listView.setOnItemLongClickListener(new StressItemLongClickListener(
				Stress_List.this));
		// The table is created if missing, so a first launch gets an empty result instead of a
		// query error.
		SQLiteDatabase myDb = openOrCreateDatabase("stl",
				MODE_PRIVATE, null);
		myDb
				.execSQL("CREATE TABLE if not exists stress (Id	INTEGER NOT NULL UNIQUE PRIMARY KEY AUTOINCREMENT,stress TEXT,scale	INTEGER );");

		// Rows come back in ascending scale order, and the list keeps that order because entries
		// are appended in cursor order.
		Cursor resultSet = myDb.rawQuery(
				"SELECT * from stress order by scale asc", new String[0]);
		int count = resultSet.getCount();

		// With no rows the list is hidden, and the count text and pulse below are skipped.
		if (count == 0) {
			listView.setVisibility(View.GONE);
		}
		//animate add button
		if (count >= 1) {
			// The count is prefixed to a localized label, for example 3 rows gives "3 " followed
			// by R.string.stresstrigger.
			countView.setText(count + " " + getString(R.string.stresstrigger));
			if(!prefs.contains("pref_stressguide")){
			// Each scale axis animates from its current value of 1.0 down to 0.9 over 2000 ms.
			// REVERSE with INFINITE repeats brings it back, so one full 1.0 to 0.9 to 1.0 pulse
			// takes 4 seconds and continues until cancelled.
			ObjectAnimator scaleDown = ObjectAnimator.ofPropertyValuesHolder(
					addFab, PropertyValuesHolder.ofFloat("scaleX", 0.9f),
					PropertyValuesHolder.ofFloat("scaleY", 0.9f));
			scaleDown.setDuration(2000);
			scaleDown.setRepeatCount(ObjectAnimator.INFINITE);
			scaleDown.setRepeatMode(ObjectAnimator.REVERSE);
			scaleDown.start();
			fabPulseAnimator = scaleDown;
			}

		}

		if (resultSet.moveToFirst()) {
			stressItems.clear();

			do {
				NoteEntry noteEntry = new NoteEntry();
				noteEntry.equals("");
				// The four lists are cleared on every row, so index 0 always holds the current
				// row's values.
				idList.clear();
				stressList.clear();
				scaleList.clear();
				labelList.clear();
				idList.add(resultSet.getString(resultSet
						.getColumnIndex("Id")));
				stressList.add(resultSet.getString(resultSet
						.getColumnIndex("stress")));
				int scaleIn = resultSet.getInt(resultSet
						.getColumnIndex("scale"));
				scaleList.add(String.valueOf(scaleIn));
				// For a row with Id 3, stress "work" and scale 5, the entry gets title "5",
				// message "work" and position 3. The Id goes from string to int through
				// Integer.parseInt.
				noteEntry.setTitle((String) scaleList.get(0));
				noteEntry.setMessage((String) stressList.get(0));
				noteEntry.setPosition(Integer.parseInt((String) idList.get(0)));
				stressItems.add(noteEntry);
			} while (resultSet.moveToNext());

		}
		// The cursor and database can be closed before the adapter is built because every row has
		// already been copied into a NoteEntry.
		resultSet.close();
		myDb.close();
		// The adapter receives stressItems itself, which this activity filled above.
		listAdapter = new ListRowAdapter3(Stress_List.this, stressItems);
		listAdapter.notifyDataSetChanged();
		listView.setAdapter(listAdapter);
		// The Persian typeface is applied to the header texts and both buttons. List rows are
		// styled by the adapter.
		if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {

			Typeface myTypeface = Typeface.createFromAsset(getAssets(),
					"fonts/tz.ttf");
			countView.setTypeface(myTypeface);
			nameView.setTypeface(myTypeface);
			addMoreButton.setTypeface(myTypeface);
			readMoreButton.setTypeface(myTypeface);

		}

	}

}
