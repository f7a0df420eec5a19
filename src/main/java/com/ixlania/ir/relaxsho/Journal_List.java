/*
 * Shows the journal list: onCreate applies the stored locale, sets up the toolbar, reads every row
 * of the jrn table newest first into NoteEntry objects and hands them to ListRowAdapter3. Row taps
 * go to JournalListItemClickListener and the add button to JournalSaveClickListener, which uses
 * the day, month and year fields set here. Back leads to Note_List.
 */
package com.ixlania.ir.relaxsho;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Lists saved journal entries from the local "Journals" database, newest first, with a button to
 * add today's entry.
 */
public class Journal_List extends android.support.v7.app.AppCompatActivity {

	private CoordinatorLayout coordinatorLayout;
	TextView titleView;
	Button addJournalButton;
	Typeface typeface;
	private ListView listView;
	private ListRowAdapter3 adapter;
	private List journals = new ArrayList();
	/**
	 * Today's date in the forms Add_Journal stores: day "d", month "MMMM", year "yyyy".
	 */
	String day, month, year;

	/**
	 * Gives the asset typeface to the toolbar child TextView whose text equals the toolbar title,
	 * only when the default language code is "fa", stopping at the first match; typeface must
	 * already be loaded.
	 */
	public void applyFarsiToolbarFont(Activity activity) {
		Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
		for (int i = 0; i < toolbar.getChildCount(); i++) {
			View view = toolbar.getChildAt(i);
			if (view instanceof TextView) {

				TextView tv = (TextView) view;
				String language = Locale.getDefault().getLanguage();
				if (language.equalsIgnoreCase("fa") && tv.getText().equals(toolbar.getTitle())) {
					tv.setTypeface(typeface);
					return;
				}
			}
		}
	}
	/**
	 * Same locale switch as in Note_List: an empty code is ignored, and any other code is saved
	 * and then applied according to API level.
	 */
	public void setLanguage(String language) {
		if (!language.equalsIgnoreCase("")) {
			saveLanguage(language);
			// Below API 24 a fresh Configuration holding only the locale is pushed through the
			// base context's resources.
			if (Build.VERSION.SDK_INT < 24) {
				Locale locale = new Locale(language);
				Locale.setDefault(locale);
				Configuration config = new Configuration();
				config.locale = locale;
				getBaseContext().getResources().updateConfiguration(config,
						getBaseContext().getResources().getDisplayMetrics());
			} else if (Build.VERSION.SDK_INT == 24) {
				// API 24 and above set the locale on the current configuration in place; this
				// branch and the next run the same steps.
				Locale locale = new Locale(language);
				Resources resources = getResources();
				Configuration configuration = resources.getConfiguration();
				DisplayMetrics displayMetrics = resources.getDisplayMetrics();
				configuration.setLocale(locale);
				Locale.setDefault(locale);
				resources.updateConfiguration(configuration, displayMetrics);
			} else if (Build.VERSION.SDK_INT > 24) {
				Locale locale = new Locale(language);
				Resources resources = getResources();
				Configuration configuration = resources.getConfiguration();
				DisplayMetrics displayMetrics = resources.getDisplayMetrics();
				configuration.setLocale(locale);
				Locale.setDefault(locale); resources.updateConfiguration(configuration, displayMetrics);
			}
		}
	}

	/**
	 * Writes the code to the "language" prefs file under "Language"; commit() finishes the write
	 * before returning.
	 */
	public void saveLanguage(String language) {
		SharedPreferences languagePrefs = getSharedPreferences("language", MODE_PRIVATE);
		SharedPreferences.Editor editor = languagePrefs.edit();
		editor.putString("Language", language);
		editor.commit();
	}

	/**
	 * An empty stored value leaves the locale unchanged.
	 */
	public void loadLanguage() {
		SharedPreferences languagePrefs = getSharedPreferences("language", MODE_PRIVATE);
		String language = languagePrefs.getString("languageToLoad", "");
		setLanguage(language);
	}
	/**
	 * Returns the platform status bar height in pixels, or 0 when the platform defines no
	 * status_bar_height dimension.
	 */
	public int getStatusBarHeight() {
		int result = 0;
		int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0) {
			result = getResources().getDimensionPixelSize(resourceId);
		}
		return result;
	}

	@Override
	public void onBackPressed() {
		// Back opens a fresh Note_List, with both transitions suppressed.
		final Intent notesIntent = new Intent(this, Note_List.class);
		// finish() only marks this activity for ending, so the following startActivity still
		// launches Note_List from it.
		finish();
		overridePendingTransition(0, 0);
		startActivity(notesIntent);
		overridePendingTransition(0, 0);
		super.onBackPressed();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The locale is applied before setContentView so inflated strings follow it.
		loadLanguage();
		setContentView(R.layout.journal_list);

		titleView = (TextView) findViewById(R.id.plctitle);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setTitle(getString(R.string.journal));
		coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);
		addJournalButton = (Button) findViewById(R.id.addjournal);
		// Loaded before the Farsi checks below, which apply it to the toolbar title, titleView and
		// addJournalButton.
		typeface = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");
		// From API 21 the status bar is translucent, so the toolbar is padded down by its height;
		// a height of 0 adds no padding.
		if (Build.VERSION.SDK_INT >= 21) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			toolbar.setPadding(0, getStatusBarHeight(), 0, 0);
		}

		// Same formats as Add_Journal, so JournalSaveClickListener finds today's entry.
		Calendar calendar = Calendar.getInstance();
		// "d" gives the day without a leading zero, such as 7, and "MMMM" the full month name in
		// the default locale, so the month text follows the language in use.
		day = new SimpleDateFormat("d").format(calendar.getTime());
		month = new SimpleDateFormat("MMMM").format(calendar.getTime());
		year = new SimpleDateFormat("yyyy").format(calendar.getTime());

		addJournalButton.setOnClickListener(new JournalSaveClickListener(this));
		listView = (ListView) findViewById(R.id.listView);
		listView.setOnItemClickListener(new JournalListItemClickListener(this));

		SQLiteDatabase mydatabase = openOrCreateDatabase(
				"Journals", MODE_PRIVATE, null);
		// The table is created if absent so the query below also works on a first run; the schema
		// matches the one in JournalDeleteClickListener.
		mydatabase.execSQL("CREATE TABLE if not exists jrn (Id\tINTEGER NOT NULL UNIQUE PRIMARY KEY AUTOINCREMENT,fullday TEXT,day TEXT,month TEXT,year TEXT,jtitle TEXT,rate\tTEXT );");
		// Ids are autoincremented, so ordering by Id descending puts the newest entry first.
		Cursor resultSet1 = mydatabase.rawQuery("Select * from jrn order by Id DESC", null);
		// With no rows the list view is hidden and moveToFirst below returns false, so the loop is
		// skipped and the adapter gets an empty list.
		if (resultSet1.getCount() == 0) {
			listView.setVisibility(View.GONE);
		}
		if (resultSet1.moveToFirst()) {
			journals.clear();
			do {
				NoteEntry ne = new NoteEntry();
				// JournalListItemClickListener reads these back: text from title, date from
				// releaseYear, Id from idplc and rating from portplc.
				ne.setTitle(resultSet1.getString(resultSet1.getColumnIndex("jtitle")));
				ne.setMessage(resultSet1.getString(resultSet1.getColumnIndex("fullday")));
				ne.setPosition(resultSet1.getInt(resultSet1.getColumnIndex("Id")));
				// rate is stored as TEXT and parsed here; a null or non-numeric value throws
				// NumberFormatException out of onCreate.
				ne.setCount(Integer.parseInt(resultSet1.getString(resultSet1.getColumnIndex("rate"))));

				journals.add(ne);

			} while (resultSet1.moveToNext());
		}
		// Every row is copied into journals first, so the cursor and database can be closed before
		// the adapter is built.
		resultSet1.close();
		mydatabase.close();
		adapter = new ListRowAdapter3(this, journals);
		adapter.notifyDataSetChanged();
		listView.setAdapter(adapter);
		// The typeface goes on the three views only when the default locale's display language
		// equals this fixed name.
		String cloc = Locale.getDefault().getDisplayLanguage();
		if (cloc.equals("\u0641\u0627\u0631\u0633\u06cc")) {
			applyFarsiToolbarFont(this);
			titleView.setTypeface(typeface);
			addJournalButton.setTypeface(typeface);
		}
	}

}
