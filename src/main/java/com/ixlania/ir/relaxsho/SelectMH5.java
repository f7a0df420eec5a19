/*
 * Runs a four-page question flow for the insomnia topic within one activity, saving the current
 * page in default shared preferences under "pref_ins1page" and restarting itself whenever the page
 * changes. onCreate applies a stored language first. It forwards to Insomnia_List if a database
 * file named "ins" exists, or to Insomnia if "pref_notjoinins" is present, and only otherwise lays
 * out a page. Buttons on each page receive listener objects constructed with this activity.
 * onBackPressed adjusts the saved page before restarting, and onDestroy stops the endless scale
 * animations begun in onCreate.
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

public class SelectMH5 extends Activity {
	/**
	 * Assigned only when onCreate lays out a page; after either redirect these views remain null.
	 */
	TextView yesButton, noButton , maybeButton, questionText, titleText, selectAnswerView;
	LinearLayout firstLayout, secondLayout, thirdLayout;
	ImageView mainImage;
	/**
	 * prefs holds the saved page and the not-join flag; editor comes from it and exists only once
	 * onCreate has taken the page path.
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
	 * Taken from "pref_ins1page" during onCreate, it decides both the page content and where back
	 * leads; it stays 0 on the redirect paths.
	 */
	int currentPage;
	/**
	 * The six repeating animators, kept for cancellation in onDestroy; null if onCreate
	 * redirected.
	 */
	ObjectAnimator[] animators;
	
	/**
	 * Looks up "languageToLoad" in the "language" preferences file, defaulting to an empty string,
	 * which makes applyLanguage a no-op.
	 */
	public void loadSavedLanguage() {
		SharedPreferences languagePref = getSharedPreferences("language", MODE_PRIVATE);
		String languageToLoad  = languagePref.getString("languageToLoad", ""); // getting stored language
		applyLanguage(languageToLoad);
		}
	
	/**
	 * An empty code leaves everything unchanged. Any other code is saved with saveLanguage, then
	 * made both the default locale and the resource locale, with the update call picked by SDK
	 * level so later resource lookups follow it.
	 */
	public void applyLanguage(String lang) {
		if (!lang.equalsIgnoreCase("")) {
		saveLanguage(lang);
		// Before API 24 a new Configuration holding just this locale replaces the base context
		// resource locale via the deprecated field.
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
		// onCreate's Persian font test reads this default locale.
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
	 * Writes the code to key "Language" of the "language" file; commit blocks until it is stored.
	 */
	public void saveLanguage(String lang) {
		SharedPreferences.Editor editor = getSharedPreferences("language", MODE_PRIVATE).edit();
		editor.putString("Language", lang);
		editor.commit(); // commit changes

		}
	

	@Override
	  public void onBackPressed () {
		if(currentPage==1){
			Intent myIntent = new Intent(SelectMH5.this, Card.class);
        	startActivity(myIntent);
        	finish();
        	overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
		}
		else if(currentPage==4){
			// Leaving page 4 saves 2, so page 3 is passed over.
			editor.putInt("pref_ins1page",2);
			editor.commit();
			Intent i = new Intent(SelectMH5.this,SelectMH5.class);
			finish();
			startActivity(i);
			overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
		}
		else{
			// Lowering the number before storing it is what makes the relaunched instance open the
			// earlier page, e.g. 3 becomes 2.
			currentPage--;
			editor.putInt("pref_ins1page",currentPage);
			editor.commit();
			Intent i = new Intent(SelectMH5.this,SelectMH5.class);
			finish();
			startActivity(i);
			overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
		}
	    // Called after every branch; the default behaviour finishes the activity, which finish()
	    // already requested.
	    super.onBackPressed();
	}
	
	@Override
	public
	void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);  	
		// Doing this before setContentView means the inflated layout and later getString calls
		// pick up the stored locale.
		loadSavedLanguage();      //must call loadSavedLanguage function here
        // Content View
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        setContentView(R.layout.selectmhealth);
        
        // The "ins" database file decides first: if it exists, the questions are bypassed
        // altogether.
        String dbPath = getDatabasePath("ins").getAbsolutePath();
        Log.i("Path:", dbPath);
		databaseFile = new File(dbPath);
        // Calling finish first and suppressing transitions around startActivity gives an instant
        // switch and keeps this activity off the back stack.
        if(databaseFile.exists()){
        	Intent myIntent = new Intent(SelectMH5.this, Insomnia_List.class);
			finish();
			overridePendingTransition(0, 0);
			startActivity(myIntent);
			overridePendingTransition(0, 0);
        }else if(prefs.contains("pref_notjoinins")){
        	Intent myIntent = new Intent(SelectMH5.this, Insomnia.class);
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
		
		
			// Every animated view runs a 5-second scale that reverses and loops without end: the
			// image between full size and 0.9, the texts between full size and 1.2.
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
			// Grouped for onDestroy, because animators with infinite repeat run until cancelled.
			animators = new ObjectAnimator[]{imageViewObjectAnimator, titleanimation, questionanimation, maybeButtonanimation, noButtonanimation, yesButtonanimation};
	        
		
			// Custom font
			Typeface Navaar = Typeface.createFromAsset(getAssets(),"fonts/milb.ttf");
			// Title and question receive default fonts here, while the answer buttons keep the
			// layout font unless the Persian block runs.
			Typeface Sego = Typeface.createFromAsset(getAssets(),"fonts/sego.ttf");
			titleText.setTypeface(Navaar);
			questionText.setTypeface(Sego);
			Typeface tzfonts = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf"); 
			Typeface broya  = Typeface.createFromAsset(getAssets(), "fonts/broya.ttf"); 
		
			// The display language is returned in the default locale's own language, so this
			// equals the Persian name only while Persian is the default locale.
			if(Locale.getDefault().getDisplayLanguage().equals("فارسی")){ 
			titleText.setTypeface(broya); 
			questionText.setTypeface(tzfonts); 
			yesButton.setTypeface(tzfonts); 
			noButton.setTypeface(tzfonts); 
			maybeButton.setTypeface(tzfonts); 
			}
			
			// Writes page 1 when no page is saved yet, so the read that follows always finds a
			// value; a saved page is left as is, so restarts resume it.
			if (!prefs.contains("pref_ins1page")) {
				editor.putInt("pref_ins1page", 1);
				editor.commit();
				currentPage=prefs.getInt("pref_ins1page", 0);
			} else {
				currentPage=prefs.getInt("pref_ins1page", 0);
			}
			
			
			// Page content
			if (currentPage == 1){
				firstLayout.setBackgroundColor(Color.parseColor("#ffffff"));
				secondLayout.setBackgroundColor(Color.parseColor("#03A9F4"));
				thirdLayout.setBackgroundColor(Color.parseColor("#03A9F4"));
	
				// Page 1 is an introduction with only an OK button; the answer prompt and the
				// other buttons are hidden.
				questionText.setText(getString(R.string.overcomeinsomnia2));
				yesButton.setText(getString(R.string.ok));
				yesButton.setVisibility(View.VISIBLE);
				noButton.setVisibility(View.GONE);
				maybeButton.setVisibility(View.GONE);
				selectAnswerView.setVisibility(View.GONE);
				titleText.setText(getString(R.string.insomnia));
				
				
				yesButton.setOnClickListener(new  InsomniaPageTwoListener(this));
			}
			// Every page uses the same three background colours; values other than 1 to 4 match no
			// block and leave the layout untouched.
			if (currentPage == 2){
				titleText.setText(getString(R.string.insomnia));
				selectAnswerView.setVisibility(View.VISIBLE);
				
				firstLayout.setBackgroundColor(Color.parseColor("#ffffff"));
				secondLayout.setBackgroundColor(Color.parseColor("#03A9F4"));
				thirdLayout.setBackgroundColor(Color.parseColor("#03A9F4"));
	
				questionText.setText(getString(R.string.doyouins));
				yesButton.setText(getString(R.string.yeap));
				noButton.setText(getString(R.string.nope));
				maybeButton.setText(getString(R.string.maybe));
				maybeButton.setVisibility(View.VISIBLE);
				questionText.setVisibility(View.VISIBLE);
				yesButton.setVisibility(View.VISIBLE);
				noButton.setVisibility(View.VISIBLE);
				// call maybe listener
				maybeButton.setOnClickListener(new  InsomniaPageThreeListener(this));	
				noButton.setOnClickListener(new  InsomniaPageFourListener(this));
				// The three answers of page 2 each have a separate listener, all built with this
				// activity so they can use its package-visible members.
				yesButton.setOnClickListener(new  AddInsomniaListener2(this));
			}
			if(currentPage==3){
				titleText.setText(getString(R.string.insomnia));
				firstLayout.setBackgroundColor(Color.parseColor("#ffffff"));
				secondLayout.setBackgroundColor(Color.parseColor("#03A9F4"));
				thirdLayout.setBackgroundColor(Color.parseColor("#03A9F4"));
	
				questionText.setText(getString(R.string.wecanhelpstress));
				yesButton.setText(getString(R.string.yeap));
				noButton.setText(getString(R.string.nope));
				// Only maybe is hidden here; the visibility of yes and no is left to the layout.
				maybeButton.setVisibility(View.GONE);
				
				// Listeners
				yesButton.setOnClickListener(new InsomniaTestStartListener(this));
				noButton.setOnClickListener(new InsomniaPageResetListener(this));
			}
			
			if(currentPage==4){
				titleText.setText(getString(R.string.insomnia));
				firstLayout.setBackgroundColor(Color.parseColor("#ffffff"));
				secondLayout.setBackgroundColor(Color.parseColor("#03A9F4"));
				thirdLayout.setBackgroundColor(Color.parseColor("#03A9F4"));
	
				questionText.setText(getString(R.string.someoneins));
				yesButton.setText(getString(R.string.yeap));
				noButton.setText(getString(R.string.nope));
				// Page 4 likewise keeps just yes and no, each with its own listener.
				maybeButton.setVisibility(View.GONE);
				
				// Listeners
				yesButton.setOnClickListener(new InsomniaNotJoinListener(this));
				noButton.setOnClickListener(new InsomniaPageTwoTextListener(this));
			}
        }
	}
	
	@Override
	protected void onDestroy(){
		// Guards against the redirect case, where animators was never created.
		if (animators != null) {
			for (ObjectAnimator animator : animators) {
				animator.cancel();
			}
		}
		super.onDestroy();
	}
}
