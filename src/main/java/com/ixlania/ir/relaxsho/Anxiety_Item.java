/*
 * Shows one anxiety-management tip. The intent supplies the tip title ("anxiety_item") and its
 * list label ("anxiety_label"), and the title is compared with a set of string resources to choose
 * the detail text. A per-tip "anxenable" flag in the default preferences colours the header green
 * with a checked icon when it is "true", and grey otherwise. The saved language is applied before
 * the layout is inflated, and Back returns to Anxiety_List_Over with the same label.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Anxiety_Item extends AppCompatActivity
{
    SharedPreferences.Editor prefsEditor;
    SharedPreferences prefs;
	LinearLayout topLayout;
	TextView titleView;
	TextView yesView;
	TextView maybeView;
	TextView labelView;
	TextView detailsView;
	ImageView checkImage;
    /**
     * Starts as a non-null placeholder, so the "true" comparison works when no flag is stored; any
     * value other than "true" shows the disabled look.
     */
    String enabledState = " ";
	private List items = new ArrayList();
	ArrayList<String> ids = new ArrayList<String>();
	ArrayList<String> labels = new ArrayList<String>();
	ArrayList<String> details = new ArrayList<String>();
	ArrayList<String> scales = new ArrayList<String>();
    String anxietyLabel;
    String anxietyItem;

	/**
	 * Empty input changes nothing. Otherwise it saves lang, sets the default locale, and pushes
	 * the locale into the resources' configuration. Below API 24 this goes through a new
	 * Configuration's locale field; from 24 on it goes through setLocale on the current
	 * configuration, and the ==24 and >24 branches run the same steps.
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
	 * Stores lang under the key "Language" in the "language" preferences; commit writes it before
	 * returning.
	 */
	public void saveLanguage(String lang) {
		 
        SharedPreferences languageSetting =getSharedPreferences("language", MODE_PRIVATE);
        SharedPreferences.Editor editor = languageSetting.edit();
        editor.putString("Language", lang);
        editor.commit();
 
	}

	/**
	 * Reads the key "languageToLoad" from the same file, defaulting to "", which setLanguage
	 * treats as no change.
	 */
	public void loadSavedLanguage() {
		 
        SharedPreferences nightModeSetting =getSharedPreferences("language", MODE_PRIVATE);
        String lang = nightModeSetting.getString("languageToLoad", "");
		setLanguage(lang);
	}
	@Override
	public void onBackPressed() {
		// super.onBackPressed finishes this activity; the explicit intent then reopens the list
		// with the label it needs.
		super.onBackPressed();
		Intent intent = new Intent(Anxiety_Item.this, Anxiety_List_Over.class);
        intent.putExtra("anxiety_label", anxietyLabel);
        finish();
        startActivity(intent);
        // Runs after startActivity so the slide animation applies to this transition.
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
	}
	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
	    // Must run before setContentView so the inflated layout picks up strings for the chosen
	    // locale.
	    loadSavedLanguage();
		setContentView(R.layout.stressitem);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
		topLayout = (LinearLayout)findViewById(R.id.laytop);
		yesView = (TextView)findViewById(R.id.yeap);
		maybeView = (TextView)findViewById(R.id.maybe);
		checkImage = (ImageView)findViewById(R.id.imageView3);
		prefsEditor = prefs.edit();
		titleView = (TextView)findViewById(R.id.mtitle);
		labelView = (TextView)findViewById(R.id.mitem);
		detailsView = (TextView)findViewById(R.id.details);
		Intent intent = getIntent();
        // anxietyItem is both the text matched below and the prefix of this tip's preference key.
        anxietyLabel = intent.getStringExtra("anxiety_label"); 
        anxietyItem = intent.getStringExtra("anxiety_item"); 
		titleView.setText(anxietyItem);
		labelView.setText(anxietyLabel);
		// The comparisons use localized strings, so the extra must carry the title in the current
		// language. For example, an item equal to getString(R.string.ayoga) gets ayoga2 as its
		// details. If no title matches, the layout's own text stays.
		if (anxietyItem.equals(getString(R.string.aidentify))) {
		detailsView.setText(getString(R.string.aidentify2));
		}
		if (anxietyItem.equals(getString(R.string.adetermin))) {
		detailsView.setText(getString(R.string.adetermin2));
		}
		if (anxietyItem.equals(getString(R.string.aconsider))) {
		detailsView.setText(getString(R.string.aconsider2));
		}
		if (anxietyItem.equals(getString(R.string.aaccept))) {
		detailsView.setText(getString(R.string.aaccept2));
		}
		if (anxietyItem.equals(getString(R.string.aconsideruse))) {
		detailsView.setText(getString(R.string.aconsideruse2));
		}
		if (anxietyItem.equals(getString(R.string.afocus))) {
		detailsView.setText(getString(R.string.afocus2));
		}
		if (anxietyItem.equals(getString(R.string.aavoid))) {
		detailsView.setText(getString(R.string.aavoid2));
		}
		if (anxietyItem.equals(getString(R.string.adontmake))) {
		detailsView.setText(getString(R.string.adontmake2));
		}
		if (anxietyItem.equals(getString(R.string.atry))) {
		detailsView.setText(getString(R.string.atry2));
		}
		if (anxietyItem.equals(getString(R.string.adontlet))) {
		detailsView.setText(getString(R.string.adontlet2));
		}
		if (anxietyItem.equals(getString(R.string.aavoidmaking))) {
		detailsView.setText(getString(R.string.aavoidmaking2));
		}
		if (anxietyItem.equals(getString(R.string.abreathdepp))) {
		detailsView.setText(getString(R.string.abreathdepp2));
		}
		if (anxietyItem.equals(getString(R.string.ataketime))) {
		detailsView.setText(getString(R.string.ataketime2));
		}
		if (anxietyItem.equals(getString(R.string.ayoga))) {
		detailsView.setText(getString(R.string.ayoga2));
		}
		if (anxietyItem.equals(getString(R.string.akeep))) {
		detailsView.setText(getString(R.string.akeep2));
		}
		if (anxietyItem.equals(getString(R.string.amagna))) {
		detailsView.setText(getString(R.string.amagna2));
		}
		if (anxietyItem.equals(getString(R.string.atryanherbal))) {
		detailsView.setText(getString(R.string.atryanherbal2));
		}
		// getDisplayLanguage names the language in the default locale, so this check holds when
		// Persian is the default; the bundled tz.ttf face is then applied to all five views.
		if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
		Typeface type = Typeface.createFromAsset(getAssets(),"fonts/tz.ttf"); 
		titleView.setTypeface(type);
		labelView.setTypeface(type);
		detailsView.setTypeface(type);
		maybeView.setTypeface(type);
		yesView.setTypeface(type);
		}
		// The key is the tip title plus "anxenable"; for example, the title "Yoga" reads
		// "Yogaanxenable".
		if (prefs.contains(anxietyItem +"anxenable")) {
			enabledState = (prefs.getString(anxietyItem + "anxenable", null));
		}
		if (enabledState.equals("true")) {
			// The green background and checked icon mark the tip as enabled.
			topLayout.setBackgroundColor(Color.parseColor("#80d232"));
			checkImage.setImageResource(R.drawable.checked);
		}
		else {
			topLayout.setBackgroundColor(Color.parseColor("#adadad"));
			checkImage.setImageResource(R.drawable.checkeddis);
		}
		// Both listeners receive this activity so they can act on the tip it shows.
		yesView.setOnClickListener(new SetAnxietyEnabledListener(this));
		maybeView.setOnClickListener(new SetAnxietyDisabledListener(this));
	}
}
