/*
 * Lets the user choose which of sixteen fixed stress tips are checked for the stress label passed
 * in the launch intent. buildItemList always creates all sixteen CheckItem rows in slot order and
 * gives them to StressOverAdapter. A row is marked checked when the key label + "pref_strlistN"
 * exists in the default shared preferences. The save button and row clicks go to
 * StressOverSaveListener and StressOverItemListener, each given this activity. On Back, the label
 * is returned as a RESULT_OK result to the activity that started this one.
 */
package com.ixlania.ir.relaxsho;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Locale;

public class Stress_Over_List extends Activity {

	ListView listView;
	/**
	 * After buildItemList returns, this refers to the row for slot 16, the last one created.
	 */
	CheckItem currentItem;
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	String stressLabel;
	Intent launchIntent;
	StressOverAdapter adapter = null;

	/**
	 * Unlike Stress_List_Over, unchecked slots are kept too, so the list always holds exactly
	 * sixteen rows and list index i matches key suffix i + 1; for example, the fourth row maps to
	 * "pref_strlist4". Each check tests presence only, so a stored key of any value shows as
	 * checked. This must run after prefs and stressLabel are set, since both are read here.
	 */
	private void buildItemList()
	{
		ArrayList<CheckItem> itemList = new ArrayList<CheckItem>();

	    if (prefs.contains( stressLabel + "pref_strlist1")) {
		    itemList.add(new CheckItem( getString(R.string.onething), true) );
	    } else {
		    currentItem = new CheckItem( getString(R.string.onething), false);
		    itemList.add(currentItem);
	    }

        if (prefs.contains(stressLabel + "pref_strlist2")) {
            currentItem = new CheckItem( getString(R.string.writeanything), true) ;
            itemList.add(currentItem);

        } else {
            currentItem = new CheckItem(getString(R.string.writeanything), false);
            itemList.add(currentItem);
        }
        if (prefs.contains(stressLabel + "pref_strlist3")) {
            currentItem = new CheckItem( getString(R.string.keepyourdaily) , true) ;
            itemList.add(currentItem);

        } else {
            currentItem = new CheckItem( getString(R.string.keepyourdaily) , false);
            itemList.add(currentItem);
        }
        if (prefs.contains(stressLabel + "pref_strlist4")) {
            currentItem = new CheckItem( getString(R.string.makemountain) , true) ;
            itemList.add(currentItem);

        } else {
            currentItem = new CheckItem( getString(R.string.makemountain) , false);
            itemList.add(currentItem);
        }
        if (prefs.contains(stressLabel + "pref_strlist5")) {
            currentItem = new CheckItem( getString(R.string.askinstead), true) ;
            itemList.add(currentItem);

        } else {
            currentItem = new CheckItem( getString(R.string.askinstead), false);
            itemList.add(currentItem);
        }
        if (prefs.contains(stressLabel + "pref_strlist6")) {
            currentItem = new CheckItem( getString(R.string.avoidstress), true) ;
            itemList.add(currentItem);

        } else {
            currentItem = new CheckItem( getString(R.string.avoidstress), false);
            itemList.add(currentItem);
        }
        if (prefs.contains(stressLabel + "pref_strlist7")) {
            currentItem = new CheckItem( getString(R.string.changestress) , true) ;
            itemList.add(currentItem);

        } else {
            currentItem = new CheckItem( getString(R.string.changestress) , false);
            itemList.add(currentItem);
        }
        if (prefs.contains(stressLabel + "pref_strlist8")) {
            currentItem = new CheckItem( getString(R.string.breakstress), true) ;
            itemList.add(currentItem);

        } else {
            currentItem = new CheckItem( getString(R.string.breakstress), false);
            itemList.add(currentItem);
        }
        if (prefs.contains(stressLabel + "pref_strlist9")) {
            currentItem = new CheckItem( getString(R.string.journaling), true) ;
            itemList.add(currentItem);

        } else {
            currentItem = new CheckItem( getString(R.string.journaling), false);
            itemList.add(currentItem);
        }
        if (prefs.contains(stressLabel + "pref_strlist10")) {
            currentItem = new CheckItem( getString(R.string.exerciseregu) , true) ;
            itemList.add(currentItem);

        } else {
            currentItem = new CheckItem( getString(R.string.exerciseregu) , false);
            itemList.add(currentItem);
        }
        if (prefs.contains(stressLabel + "pref_strlist11")) {
            currentItem = new CheckItem( getString(R.string.beten) , true) ;
            itemList.add(currentItem);

        } else {
            currentItem = new CheckItem( getString(R.string.beten) , false);
            itemList.add(currentItem);
        }
        if (prefs.contains(stressLabel + "pref_strlist12")) {
            currentItem = new CheckItem( getString(R.string.controlbreathing) , true) ;
            itemList.add(currentItem);

        } else {
            currentItem = new CheckItem( getString(R.string.controlbreathing) , false);
            itemList.add(currentItem);
        }
        if (prefs.contains(stressLabel + "pref_strlist13")) {
            currentItem = new CheckItem( getString(R.string.maketime) , true) ;
            itemList.add(currentItem);

        } else {
            currentItem = new CheckItem( getString(R.string.maketime) , false);
            itemList.add(currentItem);
        }
        if (prefs.contains(stressLabel + "pref_strlist14")) {
            currentItem = new CheckItem( getString(R.string.identifystress) , true) ;
            itemList.add(currentItem);

        } else {
            currentItem = new CheckItem( getString(R.string.identifystress) , false);
            itemList.add(currentItem);
        }
        if (prefs.contains(stressLabel + "pref_strlist15")) {
            currentItem = new CheckItem( getString(R.string.avoidnegetive) , true) ;
            itemList.add(currentItem);

        } else {
            currentItem = new CheckItem( getString(R.string.avoidnegetive) , false);
            itemList.add(currentItem);
        }
        if (prefs.contains(stressLabel + "pref_strlist16")) {
            currentItem = new CheckItem( getString(R.string.organizelife) , true) ;
            itemList.add(currentItem);

        } else {
            currentItem = new CheckItem( getString(R.string.organizelife) , false);
            itemList.add(currentItem);
        }



		// The list view and its click listener are wired here, so the rows and the listener exist
		// only after buildItemList has run.
		adapter = new StressOverAdapter(this, this, R.layout.state_info, itemList);
		listView = (ListView) findViewById(R.id.listView1);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new StressOverItemListener(Stress_Over_List.this));
		
	}
	private void emptyHook()
	{}
    /**
     * Reads "languageToLoad" from the private "language" preferences, defaulting to empty, and
     * passes it on; an empty value makes applyLanguage do nothing.
     */
    public void restoreLanguage() {

        SharedPreferences languagePrefs = getSharedPreferences("language", Context.MODE_PRIVATE);
        String languageToLoad  = languagePrefs.getString("languageToLoad", "");
        applyLanguage(languageToLoad);

    }
    /**
     * Takes the same steps as in Stress_List_Over: it saves a non-empty code, sets the default
     * locale and updates the resource configuration. Below API 24 it uses a fresh Configuration;
     * from API 24 it updates the current one via setLocale.
     */
    public void applyLanguage(String languageToLoad) {

        if ( !languageToLoad.equalsIgnoreCase("") ) {

            saveLanguage( languageToLoad );

            if( Build.VERSION.SDK_INT < 24 ) {

                Locale locale = new Locale( languageToLoad );
                Locale.setDefault(locale);
                Configuration config = new Configuration();
                config.locale = locale;

                getBaseContext().getResources().updateConfiguration(config,
                        getBaseContext().getResources().getDisplayMetrics());
            } else {
                if( Build.VERSION.SDK_INT == 24 ) {

                    Locale locale = new Locale( languageToLoad );
                    Resources res = getResources();
                    Configuration con = res.getConfiguration();
                    DisplayMetrics dm = res.getDisplayMetrics();
                    con.setLocale(locale);
                    Locale.setDefault(locale);
                    res.updateConfiguration(con, dm);

                } else if (Build.VERSION.SDK_INT > 24) {

                    Locale locale = new Locale( languageToLoad );
                    Resources res = getResources();
                    Configuration con = res.getConfiguration();
                    DisplayMetrics dm = res.getDisplayMetrics();
                    con.setLocale(locale);
                    Locale.setDefault(locale); res.updateConfiguration(con, dm);
                }

            }

        }
    }
    /**
     * Stores the code under "Language" and commits synchronously.
     */
    public void saveLanguage(String languageToLoad) {

        SharedPreferences.Editor editor = getSharedPreferences("language", Context.MODE_PRIVATE).edit();
        editor.putString("Language", languageToLoad);
        editor.commit();
    }
    /**
     * The result must be set before the activity finishes, which super.onBackPressed does, or the
     * caller would not receive it. The caller gets RESULT_OK with the label and an extra named
     * "requestCode" holding 100. The request code the caller sees in onActivityResult is the one
     * it used to start this activity, not this extra.
     */
    @Override
    public void onBackPressed() {
        Intent sendingClass = new Intent();
        sendingClass.putExtra("stress_label", stressLabel);
        sendingClass.putExtra("requestCode", 100);
        setResult(RESULT_OK, sendingClass);
        super.onBackPressed();

        finish();

    }
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
        // Language is applied before setContentView so the layout and the strings read in
        // buildItemList use it.
        restoreLanguage();
		setContentView(R.layout.stress_over_list);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		prefsEditor = prefs.edit();
		// prefs and stressLabel are set before buildItemList runs because every key it checks is
		// built from them. A missing extra gives a null label and keys such as
		// "nullpref_strlist1".
		launchIntent = getIntent();
		stressLabel = launchIntent.getStringExtra("stress_label");
		Button btn = (Button) findViewById(R.id.sendvalue);
		btn.setOnClickListener(
                new StressOverSaveListener(
                        Stress_Over_List.this
                )
        );
        // When the display-language name of the default locale matches, the save button gets a
        // typeface loaded from the app's assets.
        String language = Locale.getDefault().getDisplayLanguage();
        if (language.equals("فارسی")) {
            Typeface EXTypeface = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");
            btn.setTypeface(EXTypeface);

        }
		buildItemList();
		emptyHook();
	}
	
}
