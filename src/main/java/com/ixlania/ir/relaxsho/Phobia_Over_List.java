/*
 * Shows a checklist of thirteen fixed entries for one label and reports that label back to the
 * caller. The label arrives in the "pho_label" extra. onCreate applies the saved language, reads
 * the label and wires the confirm button, then calls populateList. populateList builds each entry
 * from whether a key made of the label plus "pref_pholistN" exists in the default preferences.
 * onBackPressed returns RESULT_OK with the same label and the number 100.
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

public class Phobia_Over_List extends Activity {
	
	
	/**
	 * Set once in onCreate from the "pho_label" extra and used as the prefix of every preference
	 * key read in populateList. If the extra is missing it is null, and Java string concatenation
	 * then builds keys such as "nullpref_pholist1".
	 */
	String phobiaLabel;
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	/**
	 * Reused for each entry that populateList builds. After the method runs, only the last entry
	 * built remains in this field.
	 */
	CheckItem item;
	ListView listView;
	PhobiaCheckAdapter adapter = null;
	Intent intent;
	
	/**
	 * Checks only whether each key exists, not its stored value, so a key saved with any value
	 * yields true. With label "acro", a stored key "acropref_pholist3" makes the third entry true
	 * and the rest false. Entries are added in order phobiaitem1 to phobiaitem13, so list position
	 * 0 matches key suffix 1.
	 */
	private void populateList() {
		ArrayList<CheckItem> list = new ArrayList<CheckItem>();
		
		// Get the preferences 
		if(prefs.contains(phobiaLabel+"pref_pholist1"))  { 
		list.add(new CheckItem(getString(R.string.phobiaitem1), true));
		}
		else {
			item = new CheckItem(getString(R.string.phobiaitem1), false);
			list.add(item);
		}
		if(prefs.contains(phobiaLabel+"pref_pholist2"))  { 
			item = new CheckItem(getString(R.string.phobiaitem2), true);
			list.add(item);
		}
		else {
			item = new CheckItem(getString(R.string.phobiaitem2), false);
			list.add(item);
		}
		if(prefs.contains(phobiaLabel+"pref_pholist3"))  { 
			item = new CheckItem(getString(R.string.phobiaitem3), true);
			list.add(item);
			}
			else {
				item = new CheckItem(getString(R.string.phobiaitem3), false);
				list.add(item);
			}
		if(prefs.contains(phobiaLabel+"pref_pholist4"))  { 
			item = new CheckItem(getString(R.string.phobiaitem4), true);
			list.add(item);
			}
			else {
				item = new CheckItem(getString(R.string.phobiaitem4), false);
				list.add(item);
			}
		if(prefs.contains(phobiaLabel+"pref_pholist5"))  { 
			item = new CheckItem(getString(R.string.phobiaitem5), true);
			list.add(item);
			}
			else {
				item = new CheckItem(getString(R.string.phobiaitem5), false);
				list.add(item);
			}
		if(prefs.contains(phobiaLabel+"pref_pholist6"))  { 
			item = new CheckItem(getString(R.string.phobiaitem6), true);
			list.add(item);
			}
			else {
				item = new CheckItem(getString(R.string.phobiaitem6), false);
				list.add(item);
			}
		if(prefs.contains(phobiaLabel+"pref_pholist7"))  { 
			item = new CheckItem(getString(R.string.phobiaitem7), true);
			list.add(item);
			}
			else {
				item = new CheckItem(getString(R.string.phobiaitem7), false);
				list.add(item);
			}
		if(prefs.contains(phobiaLabel+"pref_pholist8"))  { 
			item = new CheckItem(getString(R.string.phobiaitem8), true);
			list.add(item);
			}
			else {
				item = new CheckItem(getString(R.string.phobiaitem8), false);
				list.add(item);
			}
		if(prefs.contains(phobiaLabel+"pref_pholist9"))  { 
			item = new CheckItem(getString(R.string.phobiaitem9), true);
			list.add(item);
			}
			else {
				item = new CheckItem(getString(R.string.phobiaitem9), false);
				list.add(item);
			}
		if(prefs.contains(phobiaLabel+"pref_pholist10"))  { 
			item = new CheckItem(getString(R.string.phobiaitem10), true);
			list.add(item);
			}
			else {
				item = new CheckItem(getString(R.string.phobiaitem10), false);
				list.add(item);
			}
		if(prefs.contains(phobiaLabel+"pref_pholist11"))  { 
			item = new CheckItem(getString(R.string.phobiaitem11), true);
			list.add(item);
			}
			else {
				item = new CheckItem(getString(R.string.phobiaitem11), false);
				list.add(item);
			}
		if(prefs.contains(phobiaLabel+"pref_pholist12"))  { 
			item = new CheckItem(getString(R.string.phobiaitem12), true);
			list.add(item);
			}
			else {
				item = new CheckItem(getString(R.string.phobiaitem12), false);
				list.add(item);
			}
		if(prefs.contains(phobiaLabel+"pref_pholist13"))  { 
			item = new CheckItem(getString(R.string.phobiaitem13), true);
			list.add(item);
			}
			else {
				item = new CheckItem(getString(R.string.phobiaitem13), false);
				list.add(item);
			}
		// The adapter is created only after all thirteen entries are in the list, then attached to
		// the ListView together with the item click listener.
		adapter = new PhobiaCheckAdapter(this, this, R.layout.state_info, list);
		listView = (ListView) findViewById(R.id.listView1);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new PhobiaOverItemSelectListener(this));
		
	} //populateList
	
	private void init() {
		
	}
	
	/**
	 * Reads "languageToLoad" from the private "language" file. When the key is absent the default
	 * "" makes setLocale do nothing.
	 */
	public void loadLanguage()
	{
		SharedPreferences preferences = getSharedPreferences("language", Context.MODE_PRIVATE);
		String lang = preferences.getString("languageToLoad", "");
		setLocale(lang);
	}
	
	/**
	 * An empty code leaves the locale alone and saves nothing. Any other code is stored under the
	 * "Language" key and then applied in a way that depends on the API level. Below N the
	 * process-wide default Locale is replaced as well. At N this activity's resources are
	 * updated.
	 */
	public void setLocale(String lang)
	{
		if (!lang.equalsIgnoreCase(""))

		{
			saveLanguage(lang);
			// Below N, a new Configuration holding only the locale is applied to the base
			// context's resources.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
				Locale myLocale = new Locale(lang);
				Locale.setDefault(myLocale);
				android.content.res.Configuration config = new android.content.res.Configuration();
				config.locale = myLocale;
				getBaseContext().getResources().updateConfiguration(config,
						getBaseContext().getResources().getDisplayMetrics());
			} else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
				Locale locale = new Locale(lang);
				Resources res = getResources();
				Configuration newConfig = res.getConfiguration();
				DisplayMetrics dm = res.getDisplayMetrics();
				newConfig.setLocale(locale);
				Locale.setDefault(locale);
				res.updateConfiguration(newConfig, dm);

			}
			else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
				Locale locale=new Locale(lang);
				Resources res = getResources();
				Configuration newConfig = res.getConfiguration();
				DisplayMetrics dm = res.getDisplayMetrics();
				newConfig.setLocale(locale);
				Locale.setDefault(locale); res.updateConfiguration(newConfig, dm);

			}
		}

	}

	/**
	 * commit writes synchronously, so the value is stored before setLocale goes on to change the
	 * configuration.
	 */
	public void saveLanguage(String lang)
	{
		SharedPreferences.Editor editor = getSharedPreferences("language", Context.MODE_PRIVATE).edit();
		editor.putString("Language", lang);
		editor.commit();
	}
	/**
	 * setResult has to run before the activity finishes, so it comes before super.onBackPressed.
	 * The caller receives the label back with 100 under the "requestCode" extra.
	 */
	@Override
	public void onBackPressed() {
		Intent backIntent = new Intent();
		backIntent.putExtra("pho_label", phobiaLabel);
		backIntent.putExtra("requestCode", 100);
		setResult(RESULT_OK, backIntent);
		super.onBackPressed();
		finish();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before setContentView so the layout is inflated with resources for the chosen
		// locale.
		loadLanguage();
		setContentView(R.layout.stress_over_list);
		
		// Initialize the preferences 
		prefs =	PreferenceManager.getDefaultSharedPreferences(this);
		prefsEditor = prefs.edit();
		
		// Get the label passed in by the caller
		intent = getIntent();
		phobiaLabel = intent.getStringExtra("pho_label");
		
		Button confirmButton = (Button) findViewById(R.id.sendvalue);
		confirmButton.setOnClickListener(new ConfirmSelectionListener(this));
		// This reflects any locale that loadLanguage just applied. It equals the Persian-script
		// name only when the default locale is Persian, and in that case the asset font is set on
		// the button.
		String mylanguage = Locale.getDefault().getDisplayLanguage();
		if (mylanguage.equals("فارسی")) {
			Typeface myFont = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");
			confirmButton.setTypeface(myFont);
		}
		// Must come after prefs and phobiaLabel are set, because every key that populateList
		// checks is built from both.
		populateList();	
		
		init();
		
	}// onCreate
	
}// Activity
