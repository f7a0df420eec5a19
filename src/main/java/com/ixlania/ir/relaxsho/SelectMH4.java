/*
 * Runs a four-page question flow for the insomnia topic inside one activity. The current page
 * number is kept in the default shared preferences under "pref_ocd1page", and the activity
 * restarts itself to show another page. onCreate first applies any stored language. It then
 * redirects to Ocd_List when a database file named "ocd" exists, or to Ocd when "pref_notjoinocd"
 * is set, and builds a page only when neither holds. Page buttons get listener objects that
 * receive this activity; onBackPressed rewrites the stored page before restarting, and onDestroy
 * cancels the six looping animations that onCreate started.
 */
package com.ixlania.ir.relaxsho;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.util.Locale;

public class SelectMH4 extends Activity {
	/**
	 * These views are looked up only on the page-building path of onCreate; on the two redirect
	 * paths they stay null.
	 */
	TextView yesButton, noButton , maybeButton, questionText, titleText, selectAnswerView;
	LinearLayout firstLayout, secondLayout, thirdLayout;
	ImageView mainImage;
	/**
	 * prefs is the default shared preferences file holding the page number and the not-join flag;
	 * editor is created from it only when onCreate builds a page.
	 */
	SharedPreferences prefs;
	SharedPreferences.Editor editor;
	File databaseFile;
	long timestamp = 0 ;
	int counter = 0;
	public int limitSeconds = 60;
	public int  selectedOption= 0;
	int count=0;
	/**
	 * Read from "pref_ocd1page" in onCreate, it selects the page shown and the back target; it
	 * stays 0 when onCreate redirects.
	 */
	int currentPage;
	/**
	 * Holds the six looping animators so onDestroy can cancel them; it is null when onCreate
	 * redirects before creating any.
	 */
	ObjectAnimator[] animators;
	
	/**
	 * Reads the "languageToLoad" key of the "language" preferences file with an empty default, so
	 * with nothing stored applyLanguage changes nothing.
	 */
	public void loadSavedLanguage() {
		SharedPreferences languagePref = getSharedPreferences("language", MODE_PRIVATE);
		String languageToLoad  = languagePref.getString("languageToLoad", ""); // getting stored language
		applyLanguage(languageToLoad);
		}
	
	/**
	 * Ignores an empty code. Otherwise it records the code through saveLanguage, then sets both
	 * the JVM default locale and the resource configuration, choosing the configuration API by SDK
	 * level, so later string lookups use that language.
	 */
	public void applyLanguage(String lang) {
		if (!lang.equalsIgnoreCase("")) {
		saveLanguage(lang);
		// Below API 24 a fresh Configuration carrying only the locale is pushed into the base
		// context's resources through the deprecated locale field.
		if (Build.VERSION.SDK_INT < 24) {
		//noinspection deprecation
		Locale locale = new Locale(lang);
		Locale.setDefault(locale);
		Configuration config = new Configuration();
		config.locale = locale;
		getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
		} else if (Build.VERSION.SDK_INT == 24) {
		Locale locale = new Locale(lang);
		Resources commom_resource = getResources();
		Configuration configuration = commom_resource.getConfiguration();
		DisplayMetrics displayMetrics = commom_resource.getDisplayMetrics();
		configuration.setLocale(locale);
		// The default locale set here is also what the Persian font check in onCreate reads
		// through Locale.getDefault().
		Locale.setDefault(locale);
		commom_resource.updateConfiguration(configuration, displayMetrics);
		} else if(Build.VERSION.SDK_INT > 24) {
		Locale locale = new Locale(lang);
		Resources commom_resource = getResources();
		Configuration configuration = commom_resource.getConfiguration();
		commom_resource.getDisplayMetrics();
		configuration.setLocale(locale);
		Locale.setDefault(locale); commom_resource.updateConfiguration(configuration, commom_resource.getDisplayMetrics());
		}
		}
		}
	
	/**
	 * Stores the code under "Language" in the "language" file; commit writes it synchronously
	 * before returning.
	 */
	public void saveLanguage(String lang) {
		SharedPreferences.Editor editor = getSharedPreferences("language", MODE_PRIVATE).edit();
		editor.putString("Language", lang);
		editor.commit(); // commit changes

		}
	

	@Override
	  public void onBackPressed () {
		if(currentPage==1){
			Intent myIntent = new Intent(SelectMH4.this, Card.class);
        	startActivity(myIntent);
        	finish();
        	overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
		}
		else if(currentPage==4){
			// Back from page 4 stores 2, skipping page 3.
			editor.putInt("pref_ocd1page",2);
			editor.commit();
			Intent i = new Intent(SelectMH4.this,SelectMH4.class);
			finish();
			startActivity(i);
			overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
		}
		else{
			// Decrementing before saving makes the restarted instance open the previous page, e.g.
			// 2 becomes 1.
			currentPage--;
			editor.putInt("pref_ocd1page",currentPage);
			editor.commit();
			Intent i = new Intent(SelectMH4.this,SelectMH4.class);
			finish();
			startActivity(i);
			overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
		}
	    // Runs after the manual navigation in every branch; the default back handling finishes
	    // this activity, which was already asked to finish above.
	    super.onBackPressed();
	}
	
	@Override
	public
	void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);  	
		// Applying the language before setContentView lets the inflated layout and the getString
		// calls below use the stored locale.
		loadSavedLanguage();      //must call loadSavedLanguage function here
        // Content View
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        setContentView(R.layout.selectmhealth);
        
        // The existence of the "ocd" database file is checked first; when the file is present, the
        // question pages are skipped entirely.
        String dbPath = getDatabasePath("ocd").getAbsolutePath();
        Log.i("Path:", dbPath);
		databaseFile = new File(dbPath);
        // Finishing before starting, with overridePendingTransition(0, 0) around the start, makes
        // the redirect show no animation and removes this activity from the back stack.
        if(databaseFile.exists()){
        	Intent myIntent = new Intent(SelectMH4.this, Ocd_List.class);
			finish();
			overridePendingTransition(0, 0);
			startActivity(myIntent);
			overridePendingTransition(0, 0);
        }else if(prefs.contains("pref_notjoinocd")){
        	Intent myIntent = new Intent(SelectMH4.this, Ocd.class);
			finish();
			overridePendingTransition(0, 0);
			startActivity(myIntent);
			overridePendingTransition(0, 0);
        }else{
        	selectAnswerView = (TextView) findViewById(R.id.selectansw);
        	noButton = (TextView) findViewById(R.id.nope);
        	yesButton = (TextView) findViewById(R.id.yeap);
        	maybeButton = (TextView) findViewById(R.id.maybe);
        	questionText = (TextView) findViewById(R.id.question);
        	titleText = (TextView) findViewById(R.id.mtitle);
        	mainImage = (ImageView) findViewById(R.id.mimg);
        	editor = prefs.edit();
        	firstLayout = (LinearLayout)findViewById(R.id.slinear);
        	secondLayout = (LinearLayout)findViewById(R.id.slinear2);
        	thirdLayout = (LinearLayout)findViewById(R.id.slinear3);
		
		
			// Each view gets a 5-second scale animation that repeats forever in reverse mode. The
			// image swings between normal size and 0.9, and each text swings between normal size
			// and 1.2.
			ObjectAnimator imageViewObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(mainImage,PropertyValuesHolder.ofFloat("scaleX", 0.9f), PropertyValuesHolder.ofFloat("scaleY", 0.9f)); 															
			imageViewObjectAnimator.setDuration(5000); // duration 5 seconds  
			imageViewObjectAnimator.setRepeatCount(ObjectAnimator.INFINITE); 
			imageViewObjectAnimator.setRepeatMode(ObjectAnimator.REVERSE); 
			imageViewObjectAnimator.start(); 
        
			ObjectAnimator titleanimation = ObjectAnimator.ofPropertyValuesHolder(titleText,PropertyValuesHolder.ofFloat("scaleX", 1.2f), PropertyValuesHolder.ofFloat("scaleY", 1.2f)); 															
			titleanimation.setDuration(5000); // duration 5 seconds  
			titleanimation.setRepeatCount(ObjectAnimator.INFINITE); 
			titleanimation.setRepeatMode(ObjectAnimator.REVERSE); 
			titleanimation.start();  
	        
			ObjectAnimator questionanimation = ObjectAnimator.ofPropertyValuesHolder(questionText,PropertyValuesHolder.ofFloat("scaleX", 1.2f), PropertyValuesHolder.ofFloat("scaleY", 1.2f)); 															
			questionanimation.setDuration(5000); // duration 5 seconds  
			questionanimation.setRepeatCount(ObjectAnimator.INFINITE); 
			questionanimation.setRepeatMode(ObjectAnimator.REVERSE); 
			questionanimation.start();  
	        
			ObjectAnimator maybeButtonanimation = ObjectAnimator.ofPropertyValuesHolder(maybeButton,PropertyValuesHolder.ofFloat("scaleX", 1.2f), PropertyValuesHolder.ofFloat("scaleY", 1.2f)); 															
			maybeButtonanimation.setDuration(5000); // duration 5 seconds  
			maybeButtonanimation.setRepeatCount(ObjectAnimator.INFINITE); 
			maybeButtonanimation.setRepeatMode(ObjectAnimator.REVERSE); 
			maybeButtonanimation.start();  
	        
			ObjectAnimator noButtonanimation = ObjectAnimator.ofPropertyValuesHolder(noButton,PropertyValuesHolder.ofFloat("scaleX", 1.2f), PropertyValuesHolder.ofFloat("scaleY", 1.2f)); 															
			noButtonanimation.setDuration(5000); // duration 5 seconds  
			noButtonanimation.setRepeatCount(ObjectAnimator.INFINITE); 
			noButtonanimation.setRepeatMode(ObjectAnimator.REVERSE); 
			noButtonanimation.start();  
	        
			ObjectAnimator yesButtonanimation = ObjectAnimator.ofPropertyValuesHolder(yesButton,PropertyValuesHolder.ofFloat("scaleX", 1.2f), PropertyValuesHolder.ofFloat("scaleY", 1.2f)); 															
			yesButtonanimation.setDuration(5000); // duration 5 seconds  
			yesButtonanimation.setRepeatCount(ObjectAnimator.INFINITE); 
			yesButtonanimation.setRepeatMode(ObjectAnimator.REVERSE); 
			yesButtonanimation.start();  
			// Collected so onDestroy can cancel them; infinite animators keep running until they
			// are cancelled.
			animators = new ObjectAnimator[]{imageViewObjectAnimator, titleanimation, questionanimation, maybeButtonanimation, noButtonanimation, yesButtonanimation};
	        
		
			// Custom font
			Typeface Navaar = Typeface.createFromAsset(getAssets(),"fonts/milb.ttf");
			// Default fonts go to the title and question; the answer buttons keep the layout's
			// font unless the Persian branch below applies.
			Typeface Sego = Typeface.createFromAsset(getAssets(),"fonts/sego.ttf");
			titleText.setTypeface(Navaar);
			questionText.setTypeface(Sego);
			Typeface tzfonts = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf"); 
			Typeface broya  = Typeface.createFromAsset(getAssets(), "fonts/broya.ttf"); 
		
			// getDisplayLanguage names the language in the default locale's own language, so this
			// match holds only when the default locale is Persian, for instance after
			// applyLanguage set it.
			if(Locale.getDefault().getDisplayLanguage().equals("فارسی")){ 
			titleText.setTypeface(broya); 
			questionText.setTypeface(tzfonts); 
			yesButton.setTypeface(tzfonts); 
			noButton.setTypeface(tzfonts); 
			maybeButton.setTypeface(tzfonts); 
			}
			
			// On the first visit, seed page 1 so the read always finds a value; an existing value
			// is kept, so the page survives restarts.
			if (!prefs.contains("pref_ocd1page")) {
				editor.putInt("pref_ocd1page", 1);
				editor.commit();
				currentPage=prefs.getInt("pref_ocd1page", 0);
			} else {
				currentPage=prefs.getInt("pref_ocd1page", 0);
			}
			
			
			// Page content
			if (currentPage == 1){
				firstLayout.setBackgroundColor(Color.parseColor("#ffffff"));
				secondLayout.setBackgroundColor(Color.parseColor("#03A9F4"));
				thirdLayout.setBackgroundColor(Color.parseColor("#03A9F4"));
	
				questionText.setText(getString(R.string.overcomeocd2));
				yesButton.setText(getString(R.string.ok));
				yesButton.setVisibility(View.VISIBLE);
				noButton.setVisibility(View.GONE);
				maybeButton.setVisibility(View.GONE);
				selectAnswerView.setVisibility(View.GONE);
				titleText.setText(getString(R.string.obsession));
				
				
				// Page 1 is an intro with a single OK button; the other answers and the answer
				// prompt are hidden.
				yesButton.setOnClickListener(new  OcdPageTwoListener(this));
			}
			if (currentPage == 2){
				titleText.setText(getString(R.string.obsession));
				selectAnswerView.setVisibility(View.VISIBLE);
				
				firstLayout.setBackgroundColor(Color.parseColor("#ffffff"));
				secondLayout.setBackgroundColor(Color.parseColor("#03A9F4"));
				thirdLayout.setBackgroundColor(Color.parseColor("#03A9F4"));
	
				questionText.setText(getString(R.string.doyouocd));
				yesButton.setText(getString(R.string.yeap));
				noButton.setText(getString(R.string.nope));
				maybeButton.setText(getString(R.string.maybe));
				maybeButton.setVisibility(View.VISIBLE);
				questionText.setVisibility(View.VISIBLE);
				yesButton.setVisibility(View.VISIBLE);
				noButton.setVisibility(View.VISIBLE);
				// call maybe listener
				maybeButton.setOnClickListener(new  OcdPageThreeListener(this));	
				noButton.setOnClickListener(new  OcdPageFourListener(this));
				// Page 2 offers three answers, each wired to its own listener; every listener
				// receives this activity and so can reach its package-visible fields.
				yesButton.setOnClickListener(new  AddOcdListener(this));
			}
			if(currentPage==3){
				titleText.setText(getString(R.string.obsession));
				firstLayout.setBackgroundColor(Color.parseColor("#ffffff"));
				secondLayout.setBackgroundColor(Color.parseColor("#03A9F4"));
				thirdLayout.setBackgroundColor(Color.parseColor("#03A9F4"));
	
				questionText.setText(getString(R.string.wecanhelpstress));
				yesButton.setText(getString(R.string.yeap));
				noButton.setText(getString(R.string.nope));
				// Maybe is hidden; yes and no keep whatever visibility the layout gives them,
				// since this page does not set it.
				maybeButton.setVisibility(View.GONE);
				
				// Listeners
				yesButton.setOnClickListener(new OcdTestStartListener(this));
				noButton.setOnClickListener(new OcdPageResetListener(this));
			}
			
			if(currentPage==4){
				titleText.setText(getString(R.string.obsession));
				firstLayout.setBackgroundColor(Color.parseColor("#ffffff"));
				secondLayout.setBackgroundColor(Color.parseColor("#03A9F4"));
				thirdLayout.setBackgroundColor(Color.parseColor("#03A9F4"));
	
				questionText.setText(getString(R.string.someoneocd));
				yesButton.setText(getString(R.string.yeap));
				noButton.setText(getString(R.string.nope));
				// As on page 3, only yes and no remain, with their own listeners.
				maybeButton.setVisibility(View.GONE);
				
				// Listeners
				yesButton.setOnClickListener(new OcdNotJoinListener(this));
				noButton.setOnClickListener(new OcdPageTwoTextListener(this));
			}
        }
	}
	
	@Override
	protected void onDestroy(){
		// animators stays null when onCreate redirected before building a page, so the check
		// prevents iterating a null array.
		if (animators != null) {
			for (ObjectAnimator animator : animators) {
				animator.cancel();
			}
		}
		super.onDestroy();
	}
}
