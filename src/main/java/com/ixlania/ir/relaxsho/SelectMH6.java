/*
 * Runs a four-page question flow whose current page number is kept in the default shared
 * preferences under pref_pho1page, so every page change means writing the new number and
 * restarting this activity. onCreate applies the saved language, then sends the user straight to
 * Phobia_List when a database named pho exists, or to Phobia when the pref_notjoinpho key is
 * present. Only when neither holds does it build the stored page: texts, visibility and click
 * listeners. onBackPressed walks the page number backwards and leaves for Card from page 1. Six
 * looping scale animators start with the page and are cancelled in onDestroy.
 */
package com.ixlania.ir.relaxsho;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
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

public class SelectMH6 extends Activity {
	TextView titleText , yesButton , noButton , maybeButton , questionText , answerText;
	ImageView imageView;
	File databaseFile;
	LinearLayout layoutTop , layoutMiddle , layoutBottom;
	SharedPreferences prefs;
	/**
	 * Created only on the path that builds a page, so it stays null when onCreate redirects to
	 * another screen.
	 */
	SharedPreferences.Editor editor;
	/**
	 * Page of the flow, read from pref_pho1page; only 1 to 4 get a page set up in onCreate, and
	 * any other value leaves the layout's own contents.
	 */
	int currentPage;
	/**
	 * Kept so onDestroy can cancel the endless animations; stays null when onCreate redirects
	 * before building the page.
	 */
	ObjectAnimator[] animators;



    /**
     * Reads the code stored under languageToLoad in the private language preferences file; the
     * empty default makes applyLanguage do nothing, so the device language stays.
     */
    public void loadLanguage()
    {
        SharedPreferences prefs = getSharedPreferences("language", Context.MODE_PRIVATE);
        String language = prefs.getString("languageToLoad", "");
        applyLanguage(language);
    }
    /**
     * Applies the code to this activity's resources, picking the Configuration API by SDK level,
     * and must run before setContentView for the layout and getString to use it. Only the empty
     * string is skipped, and then nothing is saved either; loadLanguage never passes null because
     * its default is empty.
     */
    public void applyLanguage(String appLanguage)
    {
        if(!appLanguage.equalsIgnoreCase("")) {
            saveLanguage(appLanguage);
            // This branch and the one above N also call Locale.setDefault. Locale.getDefault(),
            // which later picks the Persian fonts, follows the chosen language there.
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N) ///If OS versin lesser than 7.0
            {
                // Below N a fresh Configuration carrying only the locale is applied to the base
                // context's resources.
                Locale locale = new Locale(appLanguage);
                Locale.setDefault(locale);
                Configuration config = new Configuration();
                config.locale = locale;
                getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
            }
            else if(android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.N)		///OS Version = 7.0
            {
                // From N on the locale is set on the resources' current Configuration, so its
                // other settings are kept when it is applied again.
                Locale locale = new Locale(appLanguage);
                Resources resources = getResources();
                Configuration configuration = resources.getConfiguration();
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                configuration.setLocale(locale);
                Locale.setDefault(locale);
                resources.updateConfiguration(configuration, displayMetrics);
            }
            else if(android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.N)		///OS Version greater than 7.0
            {
                Locale locale = new Locale(appLanguage);
                Resources resources = getResources();
                Configuration configuration = resources.getConfiguration();
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                configuration.setLocale(locale);
                Locale.setDefault(locale); resources.updateConfiguration(configuration, displayMetrics);
            }
        }
    }
    /**
     * Stores the code under the key Language; commit writes synchronously, so the value is stored
     * before the method returns.
     */
    public void saveLanguage(String appLanguage)
    {
        SharedPreferences prefs = getSharedPreferences("language", MODE_PRIVATE);
        SharedPreferences.Editor editor;
        editor = prefs.edit();
        editor.putString("Language", appLanguage);
        editor.commit();
    }
	/**
	 * Back moves one page back by persisting the new number and restarting this activity, so
	 * onCreate rebuilds it; from page 1 the flow is left for Card instead.
	 */
	@Override
	public void onBackPressed() {
		if(currentPage==1)
		{
			Intent phc = new Intent(this, Card.class);

			startActivity(phc);
			finish();
			// Slide animations replace the default transition, the new screen coming in from the
			// left.
			overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
		}
		else if(currentPage==4)
		{
		    // Page 4 returns to page 2 rather than 3.
		    editor.putInt("pref_pho1page", 2);
		    editor.commit();
		    Intent restart = new Intent(this, SelectMH6.class);
			// Finishing and starting the same class makes onCreate run again and read the page
			// number just committed.
			finish();
		    startActivity(restart);
		    overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);		}
		else{
		    // Example: on page 3 this stores 2, and the restarted activity shows the page 2
		    // question with its three answers.
		    currentPage--;
		    editor.putInt("pref_pho1page", currentPage);
		    editor.commit();
		    Intent restart = new Intent(this, SelectMH6.class);
		    finish();
		    startActivity(restart);
		    overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
		}

		// The default back handling still runs after the new activity has been started.
		super.onBackPressed();
	}

	long lastPressTime = 0;
	int selectedIndex = 0;
	public int timeoutSeconds = 60;
	public int mode = 0;
	int tapCount = 0;
	@Override
	public void onCreate (Bundle sis){
		super.onCreate(sis);
		// Language is applied before setContentView so the inflated layout and the getString calls
		// below resolve in it.
		this.loadLanguage();
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		setContentView(R.layout.selectmhealth);
		// Only whether the pho database file exists decides the redirect to Phobia_List; its
		// contents are not read.
		String path  = getDatabasePath("pho").getAbsolutePath();
		Log.i("Path:",path);
		databaseFile = new File(path);
		if(databaseFile.exists()){
			Intent gotolist = new Intent(this, Phobia_List.class);
			finish();						
			// Zero transitions around both finish and startActivity make the redirect show no
			// slide.
			overridePendingTransition(0, 0);			
			startActivity(gotolist);
			overridePendingTransition(0, 0);
			
		}
		else if(prefs.contains("pref_notjoinpho"))
		{
			Intent phc = new Intent(this, Phobia.class);
            finish();
            overridePendingTransition(0, 0);
            startActivity(phc);
            overridePendingTransition(0, 0);
		}
		else{
		// Views and the editor are looked up only on this path, which is the one that builds a
		// page.
		answerText = (TextView) findViewById(R.id.selectansw);
		noButton = (TextView) findViewById(R.id.nope);
		yesButton = (TextView) findViewById(R.id.yeap);
		maybeButton = (TextView) findViewById(R.id.maybe);
		questionText = (TextView) findViewById(R.id.question);
		titleText = (TextView) findViewById(R.id.mtitle);
		imageView = (ImageView) findViewById(R.id.mimg);
		editor = prefs.edit();
		layoutTop = (LinearLayout)findViewById(R.id.slinear);
		layoutMiddle = (LinearLayout)findViewById(R.id.slinear2);
		layoutBottom = (LinearLayout)findViewById(R.id.slinear3);

		// The image pulses between full size and 90 percent: each 5000 ms leg runs to 0.9 and
		// REVERSE plays it back, so one full pulse takes 10 seconds and repeats until cancelled.
		ObjectAnimator animatorImage = ObjectAnimator.ofPropertyValuesHolder(imageView,
				PropertyValuesHolder.ofFloat("scaleX", 0.9f), PropertyValuesHolder.ofFloat("scaleY", 0.9f));

		animatorImage.setDuration(5000);
		animatorImage.setRepeatCount(ObjectAnimator.INFINITE);
		animatorImage.setRepeatMode(ObjectAnimator.REVERSE);

		animatorImage.start();

		// Title, question and the three answer views grow to 120 percent instead, on the same
		// reversing 5000 ms loop.
		ObjectAnimator animatorTitle = ObjectAnimator.ofPropertyValuesHolder(titleText,
				PropertyValuesHolder.ofFloat("scaleX", 1.2f), PropertyValuesHolder.ofFloat("scaleY", 1.2f));

		animatorTitle.setDuration(5000);
		animatorTitle.setRepeatCount(ObjectAnimator.INFINITE);
		animatorTitle.setRepeatMode(ObjectAnimator.REVERSE);

		animatorTitle.start();

		ObjectAnimator animatorQuestion = ObjectAnimator.ofPropertyValuesHolder(questionText,
				PropertyValuesHolder.ofFloat("scaleX", 1.2f), PropertyValuesHolder.ofFloat("scaleY", 1.2f));

		animatorQuestion.setDuration(5000);
		animatorQuestion.setRepeatCount(ObjectAnimator.INFINITE);
		animatorQuestion.setRepeatMode(ObjectAnimator.REVERSE);
		animatorQuestion.start();

		ObjectAnimator animatorMaybe = ObjectAnimator.ofPropertyValuesHolder(maybeButton,
				PropertyValuesHolder.ofFloat("scaleX", 1.2f), PropertyValuesHolder.ofFloat("scaleY", 1.2f));

		animatorMaybe.setDuration(5000);
		animatorMaybe.setRepeatCount(ObjectAnimator.INFINITE);
		animatorMaybe.setRepeatMode(ObjectAnimator.REVERSE);
		animatorMaybe.start();

		ObjectAnimator animatorNo = ObjectAnimator.ofPropertyValuesHolder(noButton,
				PropertyValuesHolder.ofFloat("scaleX", 1.2f), PropertyValuesHolder.ofFloat("scaleY", 1.2f));

		animatorNo.setDuration(5000);
		animatorNo.setRepeatCount(ObjectAnimator.INFINITE);
		animatorNo.setRepeatMode(ObjectAnimator.REVERSE);
		animatorNo.start();

		ObjectAnimator animatorYes = ObjectAnimator.ofPropertyValuesHolder(yesButton,
				PropertyValuesHolder.ofFloat("scaleX", 1.2f), PropertyValuesHolder.ofFloat("scaleY", 1.2f));

		animatorYes.setDuration(5000);
		animatorYes.setRepeatCount(ObjectAnimator.INFINITE);
		animatorYes.setRepeatMode(ObjectAnimator.REVERSE);
		animatorYes.start();
		// Collected only after all six have started, so onDestroy cancels each of them.
		animators = new ObjectAnimator[]{animatorImage, animatorTitle, animatorQuestion, animatorMaybe, animatorNo, animatorYes};
		
		// Default fonts: milb for the title and sego for the question, while the answer views keep
		// the layout's font.
		Typeface myTypeface = Typeface.createFromAsset(this.getAssets(), "fonts/milb.ttf");
		Typeface myTypeface2 = Typeface.createFromAsset(this.getAssets(), "fonts/sego.ttf");
		titleText.setTypeface(myTypeface);
		questionText.setTypeface(myTypeface2);
		
		Typeface myTypeface3 = Typeface.createFromAsset(this.getAssets(), "fonts/tz.ttf");
		Typeface Beat = Typeface.createFromAsset(this.getAssets(), "fonts/broya.ttf");

        // With the Persian display language, broya replaces the title font and tz goes to the
        // question and all three answers, overriding the fonts set just above.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی"))

        {
            titleText.setTypeface(Beat);
            questionText.setTypeface(myTypeface3);
            yesButton.setTypeface(myTypeface3);
            noButton.setTypeface(myTypeface3);
            maybeButton.setTypeface(myTypeface3);
        }
		// A first visit stores page 1 and reads it back, so currentPage starts at 1; later visits
		// resume at the last stored page.
		if(!prefs.contains("pref_pho1page"))
		{
			editor.putInt("pref_pho1page", 1);
			editor.commit();
			currentPage = prefs.getInt("pref_pho1page", 0);
		}
		else{
			currentPage = prefs.getInt("pref_pho1page", 0);
		}

		// Page 1 shows a single ok button under an introductory text, and its listener receives
		// this activity.
		if(currentPage==1)
		{
			layoutTop.setBackgroundColor(Color.parseColor("#ffffff"));
			layoutMiddle.setBackgroundColor(Color.parseColor("#03A9F4"));
			layoutBottom.setBackgroundColor(Color.parseColor("#03A9F4"));
			questionText.setText(getString(R.string.overcomephobia2));
			yesButton.setText(getString(R.string.ok));
			yesButton.setVisibility(View.VISIBLE);
			noButton.setVisibility(View.GONE);
			maybeButton.setVisibility(View.GONE);
			answerText.setVisibility(View.GONE);
			titleText.setText(getString(R.string.phobia));
			yesButton.setOnClickListener(new PhobiaPageTwoListener(this));

		}
		// Page 2 is the only page with three answers, each with its own listener that receives
		// this activity.
		if(currentPage==2)
		{
			titleText.setText(getString(R.string.phobia));
			answerText.setVisibility(View.VISIBLE);
			layoutTop.setBackgroundColor(Color.parseColor("#ffffff"));
			layoutMiddle.setBackgroundColor(Color.parseColor("#03A9F4"));
			layoutBottom.setBackgroundColor(Color.parseColor("#03A9F4"));
			questionText.setText(getString(R.string.doyoupho));
			yesButton.setText(getString(R.string.yeap));
			noButton.setText(getString(R.string.nope));
			maybeButton.setText(getString(R.string.maybe));
			maybeButton.setVisibility(View.VISIBLE);
			questionText.setVisibility(View.VISIBLE);
			yesButton.setVisibility(View.VISIBLE);
			noButton.setVisibility(View.VISIBLE);
			maybeButton.setOnClickListener(new PhobiaPageThreeListener(this));
			noButton.setOnClickListener(new PhobiaPageFourListener(this));
			yesButton.setOnClickListener(new AddPhobiaListener2(this));
		}
		// Pages 3 and 4 do not set the visibility of answerText, yesButton or noButton, so those
		// come from the layout, since every page change recreates the activity.
		if(currentPage==3)
		{
			titleText.setText(getString(R.string.phobia));
			layoutTop.setBackgroundColor(Color.parseColor("#ffffff"));
			layoutMiddle.setBackgroundColor(Color.parseColor("#03A9F4"));
			layoutBottom.setBackgroundColor(Color.parseColor("#03A9F4"));
			questionText.setText(getString(R.string.wecanhelpstress));
			yesButton.setText(getString(R.string.yeap));
			noButton.setText(getString(R.string.nope));
			maybeButton.setVisibility(View.GONE);
			yesButton.setOnClickListener(new PhobiaTestStartListener(this));
			noButton.setOnClickListener(new PhobiaPageResetListener(this));
		}
		if(currentPage==4)
		{
			titleText.setText(getString(R.string.phobia));
			layoutTop.setBackgroundColor(Color.parseColor("#ffffff"));
			layoutMiddle.setBackgroundColor(Color.parseColor("#03A9F4"));
			layoutBottom.setBackgroundColor(Color.parseColor("#03A9F4"));
			questionText.setText(getString(R.string.someonepho));
			yesButton.setText(getString(R.string.yeap));
			noButton.setText(getString(R.string.nope));
			maybeButton.setVisibility(View.GONE);
			yesButton.setOnClickListener(new PhobiaNotJoinListener(this));
			noButton.setOnClickListener(new PhobiaPageTwoTextListener(this));
		}
		}
	}

	/**
	 * The null check covers instances that redirected before any animator was created.
	 */
	@Override
    protected void onDestroy() {
        if (animators != null) {
            for (ObjectAnimator animator : animators) {
                animator.cancel();
            }
        }
        super.onDestroy();
    }
}
