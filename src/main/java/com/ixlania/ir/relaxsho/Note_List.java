/*
 * Lists saved notes, newest first, from the notes table of the private SQLite database pdb,
 * through ListRowAdapter3. onCreate applies the stored locale before it inflates the layout,
 * creates the table if it is missing, and copies each row into a NoteEntry. It closes the cursor
 * and database before handing the list to the adapter. Button and item clicks go to listener
 * classes that receive this activity, and pressing back starts MainActivity anew with transitions
 * suppressed.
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
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Note_List extends android.support.v7.app.AppCompatActivity {

	private CoordinatorLayout coordinatorLayout;
	TextView titleView;
	Button addNoteButton, journalButton;
	Typeface typeface;
	private ListView listView;
	private ListRowAdapter3 adapter;
	/**
	 * Filled once in onCreate with one NoteEntry per table row, in descending Id order.
	 */
	private List notes = new ArrayList();
	EditText noteInput;

	/**
	 * Scratch lists used while reading rows; onCreate clears them for each row, so each holds at
	 * most the current row's value at index 0.
	 */
	ArrayList ids = new ArrayList();
	ArrayList titles = new ArrayList();
	ArrayList messages = new ArrayList();
	ArrayList dates = new ArrayList();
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
	 * Same SDK-dependent locale switch as in Nature: below 24 a new Configuration holding only the
	 * locale goes through the base context, and from 24 on the current configuration is edited
	 * with setLocale.
	 */
	public void setLanguage(String language) {
		if (!language.equalsIgnoreCase("")) {
			saveLanguage(language);
			if (Build.VERSION.SDK_INT < 24) {

				Locale locale = new Locale(language);
				Locale.setDefault(locale);
				Configuration config = new Configuration();
				config.locale = locale;
				getBaseContext().getResources().updateConfiguration(config,
						getBaseContext().getResources().getDisplayMetrics());




			} else if (Build.VERSION.SDK_INT == 24) {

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



	public void saveLanguage(String language) {

		SharedPreferences languagePrefs = getSharedPreferences("language", MODE_PRIVATE);
		SharedPreferences.Editor editor = languagePrefs.edit();

		editor.putString("Language", language);
		editor.commit();
	}

	/**
	 * Reads languageToLoad from the language preferences; a missing key yields the default value
	 * and no locale change.
	 */
	public void loadLanguage() {

		SharedPreferences languagePrefs = getSharedPreferences("language", MODE_PRIVATE);
		String language = languagePrefs.getString("languageToLoad", "");
		setLanguage(language);
	}
	/**
	 * Looks up the platform dimension status_bar_height by name. getIdentifier returns 0 when it
	 * is not found, so the method then returns 0 and the toolbar gets no extra top padding.
	 */
	public int getStatusBarHeight() {
		int result = 0;
		int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0) {
			result = getResources().getDimensionPixelSize(resourceId);
		}
		return result;
	}

	/**
	 * Finishes this screen and starts MainActivity; overridePendingTransition(0, 0) on both sides
	 * of the start suppresses the exit and enter animations.
	 */
	@Override
	public void onBackPressed() {
		final Intent mainIntent = new Intent(this, MainActivity.class);
		finish();
		overridePendingTransition(0, 0);
		startActivity(mainIntent);
		overridePendingTransition(0, 0);
		super.onBackPressed();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The locale must be applied before setContentView and before getString below, so the
		// layout and the title resolve in that language.
		loadLanguage();
		 setContentView(R.layout.note_list);

		titleView = (TextView) findViewById(R.id.plctitle);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setTitle(getString(R.string.notejournal));
		coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);
		addNoteButton = (Button) findViewById(R.id.addnote);
		journalButton = (Button) findViewById(R.id.journal);
		typeface = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");
		// From API 21 the status bar is made translucent so content draws beneath it; padding the
		// toolbar by the status bar height keeps its title below the bar.
		if (Build.VERSION.SDK_INT >= 21) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			toolbar.setPadding(0, getStatusBarHeight(), 0, 0);
		}

		addNoteButton.setOnClickListener(new NoteListAddListener(this));

		noteInput = (EditText) findViewById(R.id.getNote);
		listView = (ListView) findViewById(R.id.listView);
		journalButton.setOnClickListener(new NoteListJournalListener(this));
		listView.setOnItemClickListener(new NoteListItemClickListener(this));

		SQLiteDatabase mydatabase = openOrCreateDatabase(
				"pdb", MODE_PRIVATE, null);
		// The table is created if absent, so a first launch queries an empty table rather than
		// failing; Id autoincrements, so the newest rows have the highest Id.
		mydatabase.execSQL("CREATE TABLE if not exists notes (Id\tINTEGER NOT NULL UNIQUE PRIMARY KEY AUTOINCREMENT,notetitle TEXT,notemsg\tTEXT );");
		Cursor resultSet1 = mydatabase.rawQuery("Select * from notes order by Id DESC", null);
		// With no rows, the list view is hidden and the loop below is skipped, because moveToFirst
		// returns false.
		if
				(resultSet1.getCount() == 0) {
			listView.setVisibility(View.GONE);
		}
		if (resultSet1.moveToFirst()) {
			notes.clear();
			do {
				NoteEntry ne = new NoteEntry();
				ne.equals("");
				ids.clear();
				titles.clear();
				messages.clear();
				dates.clear();
				ids.add(resultSet1.getString(resultSet1.getColumnIndex("Id")));
				titles.add(resultSet1.getString(resultSet1.getColumnIndex("notetitle")));
				messages.add(resultSet1.getString(resultSet1.getColumnIndex("notemsg")));
				ne.setTitle((String) messages.get(0));
				ne.setMessage((String) titles.get(0));
				// The Id arrives as a string and is parsed back to an int, so the entry's position
				// is the row Id, not its index in the list.
				ne.setPosition(Integer.parseInt((String) ids.get(0)));

				notes.add(ne);

			} while (resultSet1.moveToNext());
		}
		resultSet1.close();
		mydatabase.close();
		adapter = new ListRowAdapter3(this, notes);
		adapter.notifyDataSetChanged();
		listView.setAdapter(adapter);
		// Farsi styling here depends on the display language equalling a fixed name.
		// applyFarsiToolbarFont also requires the locale language code fa and uses the typeface
		// field set earlier, while the local typeface styles the title and buttons.
		String cloc = Locale.getDefault().getDisplayLanguage();
		if
				(cloc.equals("\u0641\u0627\u0631\u0633\u06cc")) {	Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");
			applyFarsiToolbarFont(this);
			titleView.setTypeface(typeface);
			addNoteButton.setTypeface(typeface);
			journalButton.setTypeface(typeface);

		}




	}

}
