/*
 * Shows a stress guide screen. On creation it applies the language code stored in the "language"
 * preferences, inflates the guide layout, and switches to a Persian typeface when the default
 * locale's display language is Persian. It records that the guide has been opened by writing
 * pref_stressguide to the default shared preferences, a key Stress_List checks before pulsing its
 * add button. When started with a "stresslistover" extra, the title and detail text are replaced
 * with the strategy guide strings; otherwise the layout's own text stays.
 */
package com.ixlania.ir.relaxsho;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.widget.TextView;

import java.util.Locale;

public class StressGuide extends Activity {

	long startTime = 0;
	int counter = 0;
	public int minValue;
	public int maxValue = 60;
	int offset = 0;
	SharedPreferences prefs, appPrefs;
	SharedPreferences.Editor prefsEditor, appPrefsEditor;
	TextView detailView, titleView;

	/**
	 * Reads the code under "languageToLoad", defaulting to an empty string, so with nothing stored
	 * setLanguage leaves the system locale alone. saveLanguage writes under "Language", not under
	 * this key.
	 */
	public void loadLanguage() {
		SharedPreferences pref = getSharedPreferences("language", MODE_PRIVATE);
		String language = pref.getString("languageToLoad", "");
		setLanguage(language);

	}

	/**
	 * An empty code changes nothing and saves nothing, so the system locale stays in effect. On
	 * every SDK level the locale is also made the process default.
	 */
	public void setLanguage(String lang) {
		if (!lang.equalsIgnoreCase("")) {
			saveLanguage(lang);
			// Before API 24 a fresh Configuration holding only the locale is pushed into the base
			// context's resources. From 24 on, the resources' current configuration is given the
			// locale and then re-applied.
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
	 * commit writes synchronously, so the code is on disk before this returns.
	 */
	public void saveLanguage(String lang) {
		SharedPreferences.Editor editor = getSharedPreferences("language",
				MODE_PRIVATE).edit();
		editor.putString("Language", lang);
		editor.commit();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The locale is set before setContentView so the inflated layout resolves its strings in
		// the chosen language.
		loadLanguage();
		setContentView(R.layout.stressguide);

		if (Build.VERSION.SDK_INT >= 21) {

		}
		prefs = PreferenceManager
				.getDefaultSharedPreferences(StressGuide.this);
		detailView = (TextView) findViewById(R.id.guidedetail);
		titleView = (TextView) findViewById(R.id.guidetitle);
		appPrefs = PreferenceManager.getDefaultSharedPreferences(this
				.getApplicationContext());
		appPrefsEditor = appPrefs.edit();

		// Compares the display name of the default locale, which setLanguage may just have
		// changed, with the Persian name for Persian.
		if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {

			Typeface myTypeface = Typeface.createFromAsset(getAssets(),
					"fonts/tz.ttf");
			detailView.setTypeface(myTypeface);
			titleView.setTypeface(myTypeface);

		}
		prefsEditor = prefs.edit();
		// Written only once. Stress_List tests whether this key is present, not its value, so
		// opening this screen once stops the add-button pulse there.
		if (!prefs.contains("pref_stressguide")) {
			prefsEditor.putInt("pref_stressguide", 1);
			prefsEditor.commit();
		}
		Intent intentt = getIntent();
		// getExtras returns null when the activity is launched with no extras, hence the check
		// before containsKey.
		if (intentt.getExtras() != null) {

			if (intentt.getExtras().containsKey("stresslistover")) {
				detailView.setText(getString(R.string.stressstreategyguide2));
				titleView.setText(getString(R.string.stressstreategyguide));

			}
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
