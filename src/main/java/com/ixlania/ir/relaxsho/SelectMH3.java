/*
 * Runs a four-step depression intro screen, unless a "dep" database already exists (forward to
 * Dep_List) or pref_notjoindep is set (forward to Depression). onCreate applies the saved language
 * before inflating selectmhealth, then picks the texts, fonts and click listeners for the step
 * stored under pref_dep1page in the default SharedPreferences. onBackPressed rewrites that step
 * and restarts this activity, so every step change is rendered by a fresh onCreate. Six endlessly
 * pulsing animators are collected in a field, which onDestroy cancels.
 */
package com.ixlania.ir.relaxsho;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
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

public class SelectMH3 extends Activity{
    /**
     * Default SharedPreferences holding pref_dep1page and pref_notjoindep; set in onCreate before
     * either key is checked.
     */
    SharedPreferences preferences;
    /**
     * Editor assigned only when onCreate builds the question screen; onBackPressed stores the new
     * step through it.
     */
    SharedPreferences.Editor prefEditor;
    LinearLayout topLayout,middleLayout,bottomLayout;
    ImageView imageView;
    TextView titleView,nopeView,yeapView,maybeView,questionView,answerView;
    long lastUpdate =0;
    int tapCount = 0;
    /**
     * The intro step currently shown, normally 1 to 4, loaded from pref_dep1page and lowered by
     * onBackPressed before it is written back.
     */
    int page;
    /**
     * File for the "dep" database path; onCreate only checks whether it exists to decide the jump
     * to Dep_List.
     */
    File databaseFile;
    public int timeoutSeconds = 60;
    public int flagValue = 0;
    int countValue = 0;
    /**
     * Animators for the image and the five text views. They remain null on the paths that forward
     * to another activity, hence the null check in onDestroy.
     */
    ObjectAnimator[] animators;
    /**
     * Loads the "languageToLoad" value from the private "language" preferences, with an empty
     * default that applyLanguage ignores. Called before setContentView, so the layout inflation
     * and the getString calls see the chosen locale.
     */
    public void loadSavedLanguage(){
        SharedPreferences languageSettings = getSharedPreferences("language", Context.MODE_PRIVATE);
        String language = languageSettings.getString("languageToLoad", "");
        applyLanguage(language);
    }
    /**
     * Locale.setDefault runs on every SDK level, so the font choice in onCreate sees the
     * chosen locale.
     */
    public void applyLanguage(String languagePref){
        // An empty preference skips both saving and the locale change. Otherwise the value is
        // saved through saveLanguage before the configuration is touched.
        if(!languagePref.equalsIgnoreCase("")){
            saveLanguage(languagePref);
            // Before API 24, a new Configuration with only the locale set replaces the base
            // context's resource configuration. From API 24 on, the existing Configuration is
            // updated with setLocale, and both of those branches do the same work.
            if (Build.VERSION.SDK_INT < 24){
                // The preference string becomes a language-only locale; for example, "fa" gives
                // language fa with an empty country.
                Locale locale = new Locale(languagePref);
                Locale.setDefault(locale);
                Configuration config = new Configuration();
                config.locale = locale;
                // Resources fetched after this call, including the strings chosen in onCreate,
                // come from the new locale.
                getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
            }
            else if(Build.VERSION.SDK_INT == 24){
                Locale locale = new Locale(languagePref);
                Locale.setDefault(locale);
                Resources resources = getResources();
                Configuration configuration = resources.getConfiguration();
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                configuration.setLocale(locale);
                resources.updateConfiguration(configuration, displayMetrics);
            }
            else if(Build.VERSION.SDK_INT > 24){
                Locale locale = new Locale(languagePref);
                Resources resources = getResources();
                Configuration configuration = resources.getConfiguration();
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                configuration.setLocale(locale);
                Locale.setDefault(locale); resources.updateConfiguration(configuration, displayMetrics);
            }
        }
    }
    /**
     * Stores the value under the "Language" key of the private "language" preferences. commit
     * blocks until the write is done.
     */
    public void saveLanguage(String languageToSave){
        SharedPreferences languageSettings = getSharedPreferences("language", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = languageSettings.edit();
        editor.putString("Language",  languageToSave);
        editor.commit();
    }
    /**
     * Steps back through the intro. On step 1 it opens Card; on step 4 it stores 2; on any other
     * step it stores page - 1 (for example, 3 becomes 2). Every step change is shown by finishing
     * and relaunching this same activity.
     */
    @Override
    public void onBackPressed() {
        if (page == 1){
            Intent intent2 = new Intent(SelectMH3.this, Card.class);
            startActivity(intent2);
            finish();
            overridePendingTransition(R.anim.pull_in_left,R.anim.push_out_right);
        }else {
            // From step 4, Back skips step 3 and shows step 2, the question with three answers.
            if (page == 4) {
                prefEditor.putInt("pref_dep1page", 2);
                prefEditor.commit();
                // finish followed by startActivity on SelectMH3 rebuilds the screen through
                // onCreate, and the slide animation presents it as a backward move.
                Intent intent = new Intent(SelectMH3.this, SelectMH3.class);
                finish();
                startActivity(intent);
                overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
            } else {
                // Covers pages 2 and 3 and any other value apart from 1 and 4. The commit has to
                // be stored before the relaunch reads pref_dep1page.
                page = page - 1;
                prefEditor.putInt("pref_dep1page", page);
                prefEditor.commit();
                Intent intent = new Intent(SelectMH3.this, SelectMH3.class);
                finish();
                startActivity(intent);
                overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
            }
        }
        super.onBackPressed();
    }
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        loadSavedLanguage();
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        setContentView(R.layout.selectmhealth);

        // getDatabasePath returns a path without creating a file, so exists() reflects whether the
        // "dep" database was created earlier.
        String databasePath = this.getDatabasePath("dep").getAbsolutePath();
        Log.i("Path:", databasePath);
        databaseFile = new File(databasePath);
        if ( databaseFile.exists() ){
            // Forwarding path. overridePendingTransition(0, 0) before and after startActivity
            // turns off the transition animation. The view fields, animators and prefEditor stay
            // unset here.
            Intent intent = new Intent(SelectMH3.this, Dep_List.class);
            finish();
            overridePendingTransition( 0, 0);
            startActivity(intent);
            overridePendingTransition( 0, 0);
        }else {
            // Only the presence of the key is tested; its value plays no part.
            if (preferences.contains("pref_notjoindep")){
                Intent intent = new Intent(SelectMH3.this, Depression.class);
                finish();
                overridePendingTransition( 0, 0);
                startActivity(intent);
                overridePendingTransition( 0, 0);
            }else {
                // The screen is built only in this branch, so the views, the editor and the
                // animators are set up here and nowhere else.
                answerView = (TextView)findViewById(R.id.selectansw);
                nopeView = (TextView)findViewById(R.id.nope);
                yeapView = (TextView)findViewById(R.id.yeap);
                maybeView = (TextView)findViewById(R.id.maybe);
                questionView = (TextView)findViewById(R.id.question);
                titleView = (TextView)findViewById(R.id.mtitle);
                imageView = (ImageView)findViewById(R.id.mimg);
                prefEditor = preferences.edit();
                topLayout = (LinearLayout) findViewById(R.id.slinear);
                middleLayout = (LinearLayout)findViewById(R.id.slinear2);
                bottomLayout = (LinearLayout)findViewById(R.id.slinear3);
                // Each holder has one target value, so the animation starts from the view's
                // current scale. With 5000 ms, INFINITE and REVERSE, the image goes from 1.0 to
                // 0.9 and back every 10 seconds. The text views below grow to 1.2 in the same way.
                PropertyValuesHolder pvhx = PropertyValuesHolder.ofFloat( "scaleX" , 0.9f );
                PropertyValuesHolder pvhy = PropertyValuesHolder.ofFloat( "scaleY" , 0.9f );
                ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder( imageView , pvhx , pvhy );
                objectAnimator.setDuration(5000);
                objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
                objectAnimator.setRepeatMode(ValueAnimator.REVERSE);
                objectAnimator.start();
                PropertyValuesHolder pvh1x = PropertyValuesHolder.ofFloat( "scaleX" , 1.2f );
                PropertyValuesHolder pvh1y = PropertyValuesHolder.ofFloat( "scaleY" , 1.2f );
                ObjectAnimator objectAnimator2 = ObjectAnimator.ofPropertyValuesHolder( titleView , pvh1x , pvh1y );
                objectAnimator2.setDuration(5000);
                objectAnimator2.setRepeatCount(ValueAnimator.INFINITE);
                objectAnimator2.setRepeatMode(ValueAnimator.REVERSE);
                objectAnimator2.start();
                PropertyValuesHolder pvh2x = PropertyValuesHolder.ofFloat( "scaleX" , 1.2f );
                PropertyValuesHolder pvh2y = PropertyValuesHolder.ofFloat( "scaleY" , 1.2f );
                ObjectAnimator objectAnimator3 = ObjectAnimator.ofPropertyValuesHolder( questionView , pvh2x , pvh2y );
                objectAnimator3.setDuration(5000);
                objectAnimator3.setRepeatCount(ValueAnimator.INFINITE);
                objectAnimator3.setRepeatMode(ValueAnimator.REVERSE);
                objectAnimator3.start();
                PropertyValuesHolder pvh3x = PropertyValuesHolder.ofFloat( "scaleX" , 1.2f );
                PropertyValuesHolder pvh3y = PropertyValuesHolder.ofFloat( "scaleY" , 1.2f );
                ObjectAnimator objectAnimator4 = ObjectAnimator.ofPropertyValuesHolder(maybeView , pvh3x , pvh3y );
                objectAnimator4.setDuration(5000);
                objectAnimator4.setRepeatCount(ValueAnimator.INFINITE);
                objectAnimator4.setRepeatMode(ValueAnimator.REVERSE);
                objectAnimator4.start();
                PropertyValuesHolder pvh4x = PropertyValuesHolder.ofFloat( "scaleX" , 1.2f );
                PropertyValuesHolder pvh4y = PropertyValuesHolder.ofFloat( "scaleY" , 1.2f );
                ObjectAnimator objectAnimator5 = ObjectAnimator.ofPropertyValuesHolder(nopeView , pvh4x , pvh4y );
                objectAnimator5.setDuration(5000);
                objectAnimator5.setRepeatCount(ValueAnimator.INFINITE);
                objectAnimator5.setRepeatMode(ValueAnimator.REVERSE);
                objectAnimator5.start();
                PropertyValuesHolder pvh5x = PropertyValuesHolder.ofFloat( "scaleX" , 1.2f );
                PropertyValuesHolder pvh5y = PropertyValuesHolder.ofFloat( "scaleY" , 1.2f );
                ObjectAnimator objectAnimator6 = ObjectAnimator.ofPropertyValuesHolder(yeapView , pvh5x , pvh5y );
                objectAnimator6.setDuration(5000);
                objectAnimator6.setRepeatCount(ValueAnimator.INFINITE);
                objectAnimator6.setRepeatMode(ValueAnimator.REVERSE);
                objectAnimator6.start();
                // Collected so that onDestroy can cancel all six; with infinite repeat they never
                // finish by themselves.
                animators = new ObjectAnimator[]{objectAnimator, objectAnimator2, objectAnimator3, objectAnimator4, objectAnimator5, objectAnimator6};

                // Fonts from assets for the title and the question, replaced by Persian fonts when
                // the check below matches.
                Typeface typeface1 = Typeface.createFromAsset(getAssets(),"fonts/milb.ttf");
                Typeface typeface2 = Typeface.createFromAsset(getAssets(),"fonts/sego.ttf");
                titleView.setTypeface(typeface1);
                questionView.setTypeface(typeface2);

                Typeface typefaceFA = Typeface.createFromAsset(getAssets(),"fonts/tz.ttf");
                Typeface typefaceFA2 = Typeface.createFromAsset(getAssets(),"fonts/broya.ttf");
                // The display language is localized into the default locale, so this comparison
                // depends on Locale.getDefault(), which applyLanguage changes.
                String language = Locale.getDefault().getDisplayLanguage();
                // When it matches, the yes, no and maybe answers also switch to the Persian font,
                // while answerView is left unchanged.
                if(language.equals("فارسی")){
                    titleView.setTypeface(typefaceFA2);
                    questionView.setTypeface(typefaceFA);
                    yeapView.setTypeface(typefaceFA);
                    nopeView.setTypeface(typefaceFA);
                    maybeView.setTypeface(typefaceFA);
                }

                // The first visit stores step 1. commit has finished before getInt runs, so page
                // becomes 1. On later visits the key exists, and the 0 default is never used here.
                if (!preferences.contains("pref_dep1page")){
                    prefEditor.putInt("pref_dep1page", 1);
                    prefEditor.commit();
                    page  = preferences.getInt("pref_dep1page",0);
                }else{
                    page  = preferences.getInt("pref_dep1page",0);
                }

                // At most one block below runs for pages 1 to 4. Any other stored value shows the
                // layout as inflated, with no step text and no click listeners.
                if( page == 1 ){
                    topLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                    middleLayout.setBackgroundColor(Color.parseColor("#03A9F4"));
                    bottomLayout.setBackgroundColor(Color.parseColor("#03A9F4"));
                    // Step 1 shows only the OK answer and hides no, maybe and answerView.
                    questionView.setText(getString(R.string.overcomedepression2));
                    yeapView.setText(getString(R.string.ok));
                    yeapView.setVisibility(View.VISIBLE);
                    nopeView.setVisibility(View.GONE);
                    maybeView.setVisibility(View.GONE);
                    answerView.setVisibility(View.GONE);
                    titleView.setText(getString(R.string.depression));
                    // Step 1's OK button is handled by DepressionPageResetListener, built with
                    // this activity.
                    yeapView.setOnClickListener(new DepressionPageResetListener(this));
                }

                // Step 2 makes all three answers and answerView visible, giving each answer its
                // own listener.
                if( page == 2 ){
                    titleView.setText(getString(R.string.depression));
                    answerView.setVisibility(View.VISIBLE);
                    topLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                    middleLayout.setBackgroundColor(Color.parseColor("#03A9F4"));
                    bottomLayout.setBackgroundColor(Color.parseColor("#03A9F4"));
                    questionView.setText(getString(R.string.doyoudep));
                    yeapView.setText(getString(R.string.yeap));
                    nopeView.setText(getString(R.string.nope));
                    maybeView.setText(getString(R.string.maybe));
                    maybeView.setVisibility(View.VISIBLE);
                    questionView.setVisibility(View.VISIBLE);
                    yeapView.setVisibility(View.VISIBLE);
                    nopeView.setVisibility(View.VISIBLE);
                    maybeView.setOnClickListener(new DepressionPageThreeListener(this));
                    nopeView.setOnClickListener(new DepressionPageFourListener(this));
                    yeapView.setOnClickListener(new AddDepressionListener(this));
                }

                // Step 3 shows the wecanhelpstress question with yes and no. Yes goes to
                // DepressionTestStartListener and no to DepressionPageTwoListener, and answerView
                // is not touched.
                if ( page == 3 ){
                    titleView.setText(getString(R.string.depression));
                    topLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                    middleLayout.setBackgroundColor(Color.parseColor("#03A9F4"));
                    bottomLayout.setBackgroundColor(Color.parseColor("#03A9F4"));
                    questionView.setText(getString(R.string.wecanhelpstress));
                    yeapView.setText(getString(R.string.yeap));
                    nopeView.setText(getString(R.string.nope));
                    maybeView.setVisibility(View.GONE);
                    yeapView.setOnClickListener(new DepressionTestStartListener(this));
                    nopeView.setOnClickListener(new DepressionPageTwoListener(this));
                }

                // Step 4 has step 3's layout with the someonedep question. Yes uses
                // DepressionNotJoinListener and no uses DepressionPageTwoTextListener.
                if ( page == 4) {
                    titleView.setText(getString(R.string.depression));
                    topLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                    middleLayout.setBackgroundColor(Color.parseColor("#03A9F4"));
                    bottomLayout.setBackgroundColor(Color.parseColor("#03A9F4"));
                    questionView.setText(getString(R.string.someonedep));
                    yeapView.setText(getString(R.string.yeap));
                    nopeView.setText(getString(R.string.nope));
                    maybeView.setVisibility(View.GONE);
                    yeapView.setOnClickListener(new DepressionNotJoinListener(this));
                    nopeView.setOnClickListener(new DepressionPageTwoTextListener(this));
                }


            }

        }
    }

    @Override
    protected void onDestroy() {
        // The array is null on the forwarding paths, where nothing was animated. Otherwise each
        // infinite animator is cancelled before the superclass tears the activity down.
        if (animators != null) {
            for (ObjectAnimator animator : animators) {
                animator.cancel();
            }
        }
        super.onDestroy();
    }
}
