/*
 * Shows a health summary screen: on creation it applies a stored language to the app resources,
 * inflates the layout, then fills the profile picture, user name, breath count and yoga practice
 * text from the default shared preferences. The language code lives in a separate private
 * preferences file named "language". applySavedLanguage reads that file, and applyLanguage calls
 * saveLanguage to write it before changing the locale. Clicks on the breathing and yoga rows go to
 * listener objects built with this activity. When the resulting default locale reports the Persian
 * display name, the text views switch to a bundled font.
 */
package com.ixlania.ir.relaxsho;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

public class Health extends Activity
{
	//Text variables holding the current health status
	private TextView stepsView, steps2View, breathTakenView, yogaPracticeView, breathingPracticeView, yogaPracticeTitleView;
	LinearLayout breathingLayout, yogaLayout, yogaLayoutSecond;
	private MediaPlayer mediaPlayer = null;
	SharedPreferences.Editor prefsEditor;
	SharedPreferences prefs;
	String userName;
	TextView userNameView;
	ImageView userImageView;
	String userImage;	
	
	/**
	 * Reads the code under key "languageToLoad", defaulting to an empty string when the key is
	 * absent, which applyLanguage treats as nothing to apply.
	 */
	public void applySavedLanguage(){
		SharedPreferences prfs = getSharedPreferences("language", MODE_PRIVATE);
		String language = prfs.getString("languageToLoad", "");
		applyLanguage(language);
	}
	
	/**
	 * Chooses the locale path by API level: below 24 a new Configuration goes to the base
	 * context's resources, at 24 the current resources' configuration is updated, and above 24 the
	 * locale also becomes the default. An empty code changes nothing and saves nothing.
	 */
	public void applyLanguage(String language){
		Locale myLocale;
		if(!language.equalsIgnoreCase("")){
			// Saving comes first, so the code is stored whatever the API level turns out to be.
			saveLanguage(language);
			if(Build.VERSION.SDK_INT < 24){
				myLocale = new Locale(language);
				Locale.setDefault(myLocale);
				Configuration config = new Configuration();
            	config.locale = myLocale;
            	getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
			}
            else if (Build.VERSION.SDK_INT == 24) {
            	myLocale = new Locale(language);
            	Resources res = getResources();
	            // getConfiguration hands back the resources' own configuration, which is changed
	            // in place and then pushed back through updateConfiguration with the current
	            // display metrics.
	            Configuration conf = res.getConfiguration();
	            DisplayMetrics dm = res.getDisplayMetrics();
	            conf.setLocale(myLocale);
	            Locale.setDefault(myLocale);
	            res.updateConfiguration(conf, dm);
            } else if(Build.VERSION.SDK_INT > 24){
	            // Same steps as the API 24 branch; all three branches make the locale the process
	            // default, which onCreate later reads to pick the font.
	            myLocale = new Locale(language);
            	Resources res = getResources();
	            Configuration conf = res.getConfiguration();
	            DisplayMetrics dm = res.getDisplayMetrics();
	            conf.setLocale(myLocale);
	            Locale.setDefault(myLocale); res.updateConfiguration(conf, dm);
            }
        }
	}
	
	String footStepCountKey = "FootStepInitialCount";
	private int stepCounter=0;

	/**
	 * Stores the code under key "Language"; commit writes synchronously and its success flag is
	 * not checked.
	 */
	public void saveLanguage(String language){
		SharedPreferences prfs = getSharedPreferences("language", MODE_PRIVATE);
		SharedPreferences.Editor editor = prfs.edit();
		editor.putString("Language", language);
		editor.commit();
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The language is applied before setContentView so that the layout's strings and resources
        // are resolved under the chosen locale.
        applySavedLanguage();
        // Profile and progress values come from the default preferences, not from the "language"
        // file.
        prefs = PreferenceManager.getDefaultSharedPreferences(this);        
        setContentView(R.layout.health);
        
        breathingLayout = (LinearLayout) findViewById(R.id.breathinglay);
        yogaLayout = (LinearLayout) findViewById(R.id.yogalay);
        yogaLayoutSecond = (LinearLayout) findViewById(R.id.yogalay);
        prefsEditor = prefs.edit();        

        userImageView = (ImageView) findViewById(R.id.imageprfh);
        userNameView = (TextView) findViewById(R.id.imageprfht);
        breathingPracticeView = (TextView) findViewById(R.id.breathingpractice);
        yogaPracticeTitleView = (TextView) findViewById(R.id.yogagpractice);
        
        breathingLayout.setOnClickListener(new BreathingLayoutClickListener(this));
        // Maps the stored value to a large drawable, for example "icon3" shows icon3large; any
        // other value, including the "n/a" fallback, leaves the layout's image unchanged.
        if (prefs.contains("pref_userImage")) {
			userImage = prefs.getString("pref_userImage", "n/a");
			if(userImage.equals("icon1")) {
				userImageView.setImageResource(R.drawable.icon1large);
			}
			if(userImage.equals("icon2")) {
				userImageView.setImageResource(R.drawable.icon2large);
			}
			if(userImage.equals("icon3")) {
				userImageView.setImageResource(R.drawable.icon3large);
			}
			if(userImage.equals("icon4")) {
				userImageView.setImageResource(R.drawable.icon4large);
			}
			if(userImage.equals("icon5")) {
				userImageView.setImageResource(R.drawable.icon5large);
			}
			if(userImage.equals("icon6")) {
				userImageView.setImageResource(R.drawable.icon6large);
			}
			if(userImage.equals("icon7")) {
				userImageView.setImageResource(R.drawable.icon7large);
			}
			if(userImage.equals("icon8")) {
				userImageView.setImageResource(R.drawable.icon8large);
			}
		}
        // Without a saved name the view keeps the text from the layout.
        if(prefs.contains("pref_userName")) {
			userName = prefs.getString("pref_userName", "n/a");
			userNameView.setText(userName);
		}
        
        stepsView = (TextView) findViewById(R.id.steps);
        steps2View = (TextView) findViewById(R.id.steps2);
        breathTakenView = (TextView) findViewById(R.id.breathtakenhealth);
        yogaPracticeView = (TextView) findViewById(R.id.yogapractice);
        
        //From shared preferences get how many breaths the user took
		int breathTaken = prefs.getInt("pref_breathtaken", 0);
        //Display on the screen the taken breaths
        breathTakenView.setText(String.valueOf(breathTaken));
        
        // The default is null, so the view is given null text when no practice was ever saved.
        String yogaPractice = prefs.getString("pref_yogapractice", null);
        yogaPracticeView.setText(yogaPractice);
        
        yogaLayout.setOnClickListener(new YogaLayoutClickListener(this));
        
        getIntent();
        // After applyLanguage this is the saved locale; with nothing saved it is the device
        // default.
        Locale locale = Locale.getDefault();
		final String text = locale.getDisplayLanguage();
		//Use the Persian font when the display language is Persian
		if(text.equals("\u0641\u0627\u0631\u0633\u06cc")){
			Typeface persianfont = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");
			stepsView.setTypeface(persianfont);
			steps2View.setTypeface(persianfont);
			userNameView.setTypeface(persianfont);
			breathTakenView.setTypeface(persianfont);
			yogaPracticeView.setTypeface(persianfont);
			breathingPracticeView.setTypeface(persianfont);
			yogaPracticeTitleView.setTypeface(persianfont);
		}
    }
    
    /**
     * These lifecycle overrides only pass through to Activity.
     */
    @Override
    protected void onDestroy() {
       super.onDestroy();
    }
    
    @Override
    protected void onPause() {
       super.onPause();
    }
    
    @Override
    protected void onResume() {
        super.onResume();

	}

	@Override
    protected void onStop() {
    	super.onStop();
     
    }
}
