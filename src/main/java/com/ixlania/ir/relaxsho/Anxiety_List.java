/*
 * Shows the user's saved anxiety triggers. onCreate loads the name and avatar from the default
 * preferences, then reads every row of the anxiety table in the private "anx" database, ordered by
 * scale. Each row becomes a NoteEntry, and the list is handed to ListRowAdapter3. List clicks,
 * long clicks and the three buttons are wired to listener objects that receive this activity. When
 * triggers exist but "pref_stressguide" is unset, the add button pulses until onDestroy cancels
 * the animation.
 */
package com.ixlania.ir.relaxsho;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Anxiety_List extends AppCompatActivity {
    String userName;
    String userImage;
    Button readMoreButton;
    Button addMoreButton;
    FloatingActionButton addFab;
    EditText noteInput;
    SharedPreferences.Editor prefsEditor;
	SharedPreferences prefs;
	private ListView listView;
	/**
	 * Built once in onCreate from anxietyItems; nothing in this class re-reads the rows
	 * afterwards.
	 */
	private ListRowAdapter3 adapter;
	private CoordinatorLayout coordinatorLayout;
	/**
	 * Holds one NoteEntry per database row, in ascending scale order.
	 */
	private List anxietyItems = new ArrayList();
	/**
	 * Kept so onDestroy can stop the endless pulse; it stays null when the pulse never starts.
	 */
	private ObjectAnimator fabPulseAnimator;
	/**
	 * Scratch lists cleared for each row, so index 0 always holds the current row's value.
	 */
	ArrayList<String> ids = new ArrayList<String>();
	ArrayList<String> labels = new ArrayList<String>();
	ArrayList<String> scales = new ArrayList<String>();
	ArrayList<String> extras = new ArrayList<String>();
    TextView nameView;
    TextView titleView;
    TextView stressCountView;
    TextView hintView;
    ImageView profileImage;
	/**
	 * Same locale switch as the other screens: an empty lang does nothing, and API 24 and above
	 * use setLocale on the current configuration.
	 */
	public void setLanguage(String lang) {
		if (!lang.equalsIgnoreCase("")) { 
		saveLanguage(lang);
		//holds the version number of the device
		int SDK_INT = Build.VERSION.SDK_INT;
		    if (SDK_INT < 24) {
		        Locale locale = new Locale(lang); 
		        Locale.setDefault(locale);
		        Configuration config = new Configuration();
		        config.locale = locale;
		        getBaseContext().getResources().updateConfiguration(config,
		                getBaseContext().getResources().getDisplayMetrics());
		    } 
		    else if (SDK_INT == 24) {
		        Locale locale = new Locale(lang);
		        Resources res = getResources();
		        Configuration config = res.getConfiguration();
		        DisplayMetrics dm = res.getDisplayMetrics();
		        config.setLocale(locale);
		        Locale.setDefault(locale);
		        res.updateConfiguration(config, dm);
		    }
		    else if (SDK_INT > 24) {
		        Locale locale = new Locale(lang);
		        Resources res = getResources();
		        Configuration config = res.getConfiguration();
		        DisplayMetrics dm = res.getDisplayMetrics();
		        config.setLocale(locale);
		        Locale.setDefault(locale); res.updateConfiguration(config, dm);
		        
		    }
		    
		    
		}
	}

	/**
	 * Saves under the key "Language"; loadSavedLanguage reads "languageToLoad".
	 */
	public void saveLanguage(String lang) {
		 
        SharedPreferences languageSetting =getSharedPreferences("language", MODE_PRIVATE);
        SharedPreferences.Editor editor = languageSetting.edit();
        editor.putString("Language", lang);
        editor.commit();
 
	}

	/**
	 * An absent value yields "", which leaves the locale unchanged.
	 */
	public void loadSavedLanguage() {
		 
        SharedPreferences nightModeSetting =getSharedPreferences("language", MODE_PRIVATE);
        String lang = nightModeSetting.getString("languageToLoad", "");
		setLanguage(lang);
	}
	@Override
	protected void onDestroy() {
		// The pulse repeats forever, so it is cancelled here; otherwise it would keep animating
		// the button after the activity is gone.
		if (fabPulseAnimator != null) {
			fabPulseAnimator.cancel();
			fabPulseAnimator = null;
		}
		super.onDestroy();
	}
	@Override
	protected void onCreate(Bundle bundle)
	{
		super.onCreate(bundle);
	    // Applied before inflation so the layout uses the chosen locale's strings.
	    loadSavedLanguage();
		setContentView(R.layout.stress_list);
		titleView = (TextView)findViewById(R.id.plctitle);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		prefsEditor = prefs.edit();
		 readMoreButton = (Button)findViewById(R.id.readmore);
		 addMoreButton = (Button)findViewById(R.id.addmorestress);
        nameView = (TextView) findViewById(R.id.nameuser);
    	stressCountView = (TextView) findViewById(R.id.undernamestress);
    	addFab = (FloatingActionButton) findViewById(R.id.addmorestressfab);
        profileImage = (ImageView)findViewById(R.id.imageprfh);
        addFab.setOnClickListener(new OpenStressGuideListener(this));
        readMoreButton.setOnClickListener(new OpenAnxietyListListener(this));
        addMoreButton.setOnClickListener(new OpenAddAnxietyListener(this));
		coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);
        // The translucent status bar is requested only on Lollipop and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // Only the values icon1 through icon8 map to large drawables; any other stored value
        // leaves the layout's image.
        if (prefs.contains("pref_userImage")) {
            userImage = (prefs.getString("pref_userImage", "n/a"));
            if (userImage.equals("icon1")) {        
                profileImage.setImageResource(R.drawable.icon1large);}  
            if (userImage.equals("icon2")) {
                profileImage.setImageResource(R.drawable.icon2large);}  
            if (userImage.equals("icon3")) {
                profileImage.setImageResource(R.drawable.icon3large);}
            if (userImage.equals("icon4")) {        
                profileImage.setImageResource(R.drawable.icon4large);}  
            if (userImage.equals("icon5")) {
                profileImage.setImageResource(R.drawable.icon5large);}  
            if (userImage.equals("icon6")) {
                profileImage.setImageResource(R.drawable.icon6large);}
            if (userImage.equals("icon7")) {        
                profileImage.setImageResource(R.drawable.icon7large);}  
            if (userImage.equals("icon8")) {
                profileImage.setImageResource(R.drawable.icon8large);}
            }
        if (prefs.contains("pref_userName")) {
            // The "n/a" default is never used, because contains is checked first.
            userName = (prefs.getString("pref_userName", "n/a"));
            nameView.setText(userName);
        }
        noteInput = (EditText) findViewById(R.id.getNote);
		listView = (ListView) findViewById(R.id.listView);
        listView.setOnItemClickListener(new AnxietyItemClickListener(this));
        listView.setOnItemLongClickListener(new AnxietyItemLongClickListener(this));
    	// Creating the table on first run means the query below works on a fresh install; Id
    	// autoincrements and scale is an integer.
    	SQLiteDatabase AnxietyDB = openOrCreateDatabase("anx", Context.MODE_PRIVATE, null);
        AnxietyDB.execSQL("CREATE TABLE if not exists anxiety (Id\tINTEGER NOT NULL UNIQUE PRIMARY KEY AUTOINCREMENT,anxiety TEXT,scale\tINTEGER" + " );");
        // Ascending scale puts the lowest-rated triggers first.
        Cursor cur = AnxietyDB.rawQuery("SELECT * from anxiety order by scale asc", new String[]{});
        int count = cur.getCount();
        // With no rows, the list is hidden entirely.
        if (count == 0) {
        listView.setVisibility(View.GONE);
        }
        if (count >= 1) {
        // For example, 3 rows show "3 " followed by the anxietytrigger string.
        stressCountView.setText(count  + " " + getString(R.string.anxietytrigger));
        if (!prefs.contains("pref_stressguide")) {
		// Shrinks the button to 90% over 2000 ms and back again, repeating without end.
		PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 0.9f);
		PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 0.9f);
		ObjectAnimator buttonAnim=ObjectAnimator.ofPropertyValuesHolder(addFab, scaleX, scaleY);
		buttonAnim.setDuration(2000);
		buttonAnim.setRepeatCount(ObjectAnimator.INFINITE);
		buttonAnim.setRepeatMode(ObjectAnimator.REVERSE);
        buttonAnim.start();
        fabPulseAnimator = buttonAnim;
        }
        }
        // moveToFirst returns false on an empty result, so the loop body runs only when rows
        // exist.
        if (cur.moveToFirst()) {
            anxietyItems.clear();
            do {
                NoteEntry noteEntry = new NoteEntry();
                noteEntry.equals("");
                ids.clear();
                labels.clear();
                scales.clear();
                extras.clear();
                // Columns are looked up by name, so the order of columns in the table does not
                // matter.
                ids.add(cur.getString(cur.getColumnIndex("Id")));
                labels.add(cur.getString(cur.getColumnIndex("anxiety")));
                scales.add(String.valueOf(cur.getInt(cur.getColumnIndex("scale"))));
                // Trace: a row with Id 5, anxiety "exams" and scale 2 gives title "2", message
                // "exams" and position 5.
                noteEntry.setTitle(scales.get(0));
                noteEntry.setMessage(labels.get(0));      
                // The Id is read as text and parsed back to an int for the position.
                noteEntry.setPosition(Integer.parseInt(ids.get(0)));             
                anxietyItems.add(noteEntry);
                 }
                while (cur.moveToNext());
        }
        // The cursor and database are closed before the adapter is built, because the adapter
        // holds only the NoteEntry list.
        cur.close();
        AnxietyDB.close();
        adapter = new ListRowAdapter3(this, anxietyItems);
        adapter.notifyDataSetChanged();
        listView.setAdapter(adapter);
        // Replaces the layout's label for this button in code.
        addMoreButton.setText(getString(R.string.addanotheranx));

		// Applies the bundled Persian font only when the default locale's display language is
		// Persian.
		if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
				Typeface type = Typeface.createFromAsset(getAssets(),"fonts/tz.ttf"); 
				stressCountView.setTypeface(type);
				nameView.setTypeface(type);
				addMoreButton.setTypeface(type);
				readMoreButton.setTypeface(type);
		}
	}

}
