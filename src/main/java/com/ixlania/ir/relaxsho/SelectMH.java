/*
 * Routes the user into a stress section, walking them through up to four question pages when
 * neither earlier outcome is stored. onCreate first applies the saved language. It then opens
 * Stress_List when the "stl" database file exists, otherwise Stress when "pref_notjoinstress" is
 * set, and otherwise shows the page numbered by "pref_stresspage" in the default preferences,
 * which is 1 on the first visit. Each page sets its texts and hands this activity to click
 * listeners. onBackPressed rewrites the page number and restarts the activity, and onDestroy
 * cancels the pulsing animators started for the page.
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

public class SelectMH extends Activity {

    TextView titleView;
    TextView questionView;
    TextView answerView;
    TextView yesButton;
    TextView noButton;
    TextView maybeButton;
    LinearLayout layout1;
    LinearLayout layout2;
    LinearLayout layout3;
    ImageView imageView;
    SharedPreferences.Editor editor;
    SharedPreferences preferences;
    File stressDatabaseFile;
    long timestamp = 0;
    int counter = 0;
    public int timeoutSeconds = 60;
    public int selectedOption = 0;
    int flag = 0;
    /**
     * Current question page, 1 to 4, mirrored in "pref_stresspage". It is assigned only in
     * onCreate's question branch and stays 0 after a redirect.
     */
    int stressPage;
    /**
     * Set only when the question pages are shown; it stays null after a redirect, which onDestroy
     * checks for.
     */
    private ObjectAnimator[] animators;


    /**
     * Reads "languageToLoad" from the private "language" file. A missing key yields an empty
     * string, which applyLanguage ignores.
     */
    public void loadLanguage(){
        SharedPreferences prefs = getSharedPreferences("language", Context.MODE_PRIVATE);
        String loadLang = prefs.getString("languageToLoad", "");
        applyLanguage(loadLang);
    }

    public void applyLanguage(String lang) {
        // The process default locale is replaced at every API level. Below 24 the base resources get
        // a new configuration; from 24 on, this activity's configuration is changed.
        if (!lang.equalsIgnoreCase("")) {
            saveLanguage(lang);
            if (Build.VERSION.SDK_INT < 24) {
                Locale locale = new Locale(lang);
                Locale.setDefault(locale);
                Configuration config = new Configuration();
                config.locale = locale;
                getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
            } else if (Build.VERSION.SDK_INT == 24) {
                Locale locale = new Locale(lang);
                Resources resources = getResources();
                Configuration configuration = resources.getConfiguration();
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                configuration.setLocale(locale);
                Locale.setDefault(locale);
                resources.updateConfiguration(configuration, displayMetrics);
            } else if (Build.VERSION.SDK_INT > 24) {
                Locale locale = new Locale(lang);
                Resources resources = getResources();
                Configuration configuration = resources.getConfiguration();
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                configuration.setLocale(locale);
                Locale.setDefault(locale); resources.updateConfiguration(configuration, displayMetrics);
            }
        }
    }

    /**
     * Stores lang under "Language" in the "language" file; commit writes synchronously.
     */
    public void saveLanguage(String lang) {
        SharedPreferences prefs = getSharedPreferences("language", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString("Language", lang);
        edit.commit();
    }

    /**
     * Back steps through the question flow: page 1 opens Card, page 4 jumps to page 2, and any
     * other page goes back one. It uses the editor from onCreate's question branch. Trace: on page
     * 3, stressPage becomes 2 and is committed, and a fresh SelectMH reads that value and shows
     * page 2.
     */
    @Override
    public void onBackPressed(){
        if(stressPage == 1) {
            Intent intent = new Intent(SelectMH.this, Card.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
            finish();
        }
        else if(stressPage == 4){
            editor.putInt("pref_stresspage", 2);
            editor.commit();
            // The page number is committed before the new instance starts, because that instance
            // reads it from preferences in onCreate.
            Intent intent = new Intent(SelectMH.this, SelectMH.class);
            finish();
            startActivity(intent);
            overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        }
        else {
            stressPage--;
            editor.putInt("pref_stresspage", stressPage);
            editor.commit();
            Intent intent = new Intent(SelectMH.this, SelectMH.class);
            finish();
            startActivity(intent);
            overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        }

        // super.onBackPressed runs after every branch and finishes this activity as well.
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before setContentView so that the inflated layout and the getString texts use
        // that locale.
        loadLanguage();

        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        setContentView(R.layout.selectmhealth);
        // An existing "stl" database file takes priority over the preference check below.
        String path = this.getDatabasePath("stl").getAbsolutePath() ;
        Log.i("Path:", path);
        stressDatabaseFile = new File(path);

        if(stressDatabaseFile.exists()){
            Intent intent = new Intent(SelectMH.this, Stress_List.class);
            finish();
            // Zero-resource transitions around startActivity make the redirect run without
            // animation.
            overridePendingTransition(0,0);
            startActivity(intent);
            overridePendingTransition(0,0);
        }

        else if(preferences.contains("pref_notjoinstress")){
            Intent intent = new Intent(SelectMH.this, Stress.class);
            finish();
            overridePendingTransition(0,0);
            startActivity(intent);
            overridePendingTransition(0,0);

        }

        else {
            answerView = (TextView) findViewById(R.id.selectansw);
            noButton = (TextView) findViewById(R.id.nope);
            yesButton = (TextView) findViewById(R.id.yeap);
            maybeButton = (TextView) findViewById(R.id.maybe);
            questionView = (TextView) findViewById(R.id.question);
            titleView = (TextView) findViewById(R.id.mtitle);
            imageView = (ImageView) findViewById(R.id.mimg);
            editor = preferences.edit();
            layout1 = (LinearLayout) findViewById(R.id.slinear);
            layout2 = (LinearLayout) findViewById(R.id.slinear2);
            layout3 = (LinearLayout) findViewById(R.id.slinear3);


            // The image pulses to 0.9 scale over 5000 ms. The title, the question and the three
            // buttons below swell to 1.2 on the same period, and all of them repeat in reverse
            // with no end.
            ObjectAnimator scaleDown = ObjectAnimator.ofPropertyValuesHolder(imageView,
                    PropertyValuesHolder.ofFloat("scaleX", 0.9f),
                    PropertyValuesHolder.ofFloat("scaleY", 0.9f));
            scaleDown.setDuration(5000);
            scaleDown.setRepeatCount(ObjectAnimator.INFINITE);
            scaleDown.setRepeatMode(ObjectAnimator.REVERSE);

            scaleDown.start();


            ObjectAnimator scaleDownd = ObjectAnimator.ofPropertyValuesHolder(titleView,
                    PropertyValuesHolder.ofFloat("scaleX", 1.2f),
                    PropertyValuesHolder.ofFloat("scaleY", 1.2f));
            scaleDownd.setDuration(5000);

            scaleDownd.setRepeatCount(ObjectAnimator.INFINITE);
            scaleDownd.setRepeatMode(ObjectAnimator.REVERSE);
            scaleDownd.start();
            ObjectAnimator scaleDownd2 = ObjectAnimator.ofPropertyValuesHolder(questionView,
                    PropertyValuesHolder.ofFloat("scaleX", 1.2f),
                    PropertyValuesHolder.ofFloat("scaleY", 1.2f));
            scaleDownd2.setDuration(5000);

            scaleDownd2.setRepeatCount(ObjectAnimator.INFINITE);
            scaleDownd2.setRepeatMode(ObjectAnimator.REVERSE);
            scaleDownd2.start();
            ObjectAnimator scaleDownd3 = ObjectAnimator.ofPropertyValuesHolder(maybeButton,
                    PropertyValuesHolder.ofFloat("scaleX", 1.2f),
                    PropertyValuesHolder.ofFloat("scaleY", 1.2f));
            scaleDownd3.setDuration(5000);

            scaleDownd3.setRepeatCount(ObjectAnimator.INFINITE);
            scaleDownd3.setRepeatMode(ObjectAnimator.REVERSE);
            scaleDownd3.start();
            ObjectAnimator scaleDownd4 = ObjectAnimator.ofPropertyValuesHolder(noButton,
                    PropertyValuesHolder.ofFloat("scaleX", 1.2f),
                    PropertyValuesHolder.ofFloat("scaleY", 1.2f));
            scaleDownd4.setDuration(5000);

            scaleDownd4.setRepeatCount(ObjectAnimator.INFINITE);
            scaleDownd4.setRepeatMode(ObjectAnimator.REVERSE);
            scaleDownd4.start();
            ObjectAnimator scaleDownd5 = ObjectAnimator.ofPropertyValuesHolder(yesButton,
                    PropertyValuesHolder.ofFloat("scaleX", 1.2f),
                    PropertyValuesHolder.ofFloat("scaleY", 1.2f));
            scaleDownd5.setDuration(5000);

            scaleDownd5.setRepeatCount(ObjectAnimator.INFINITE);
            scaleDownd5.setRepeatMode(ObjectAnimator.REVERSE);
            scaleDownd5.start();
            // Kept so that onDestroy can cancel all six infinite animators.
            animators = new ObjectAnimator[]{scaleDown, scaleDownd, scaleDownd2, scaleDownd3, scaleDownd4, scaleDownd5};


            // Latin fonts go to the title and question first. A Persian default locale replaces
            // them with broya for the title and tz for the question and buttons.
            Typeface face = Typeface.createFromAsset(getAssets(), "fonts/milb.ttf");
            Typeface face2 = Typeface.createFromAsset(getAssets(), "fonts/sego.ttf");
            titleView.setTypeface(face);
            questionView.setTypeface(face2);
            Typeface persianFace = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");
            Typeface vfont = Typeface.createFromAsset(getAssets(), "fonts/broya.ttf");
            String defLanguage = Locale.getDefault().getDisplayLanguage();
            if (defLanguage.equals("فارسی")) {
                titleView.setTypeface(vfont);
                questionView.setTypeface(persianFace);
                yesButton.setTypeface(persianFace);
                noButton.setTypeface(persianFace);
                maybeButton.setTypeface(persianFace);
            }

            // A first visit stores page 1 and reads it back; after that the stored page is used.
            // Values outside 1 to 4 match none of the page blocks below.
            if (!(preferences.contains("pref_stresspage")))

            {
                editor.putInt("pref_stresspage", 1);
                editor.commit();
                stressPage = preferences.getInt("pref_stresspage", 0);

            } else{
                stressPage = preferences.getInt("pref_stresspage", 0);
            }

            // Page 1 shows a single OK button and hides the answer label and the other buttons.
            if (stressPage == 1) {
                layout1.setBackgroundColor(Color.parseColor("#ffffff"));
                layout2.setBackgroundColor(Color.parseColor("#03A9F4"));
                layout3.setBackgroundColor(Color.parseColor("#03A9F4"));
                questionView.setText(getString(R.string.overcomestress2));
                yesButton.setText(getString(R.string.ok));
                yesButton.setVisibility(View.VISIBLE);
                noButton.setVisibility(View.GONE);
                maybeButton.setVisibility(View.GONE);
                answerView.setVisibility(View.GONE);
                yesButton.setOnClickListener(new StressPage2Listener(this));

            }

            // Page 2 shows all three answers, wiring maybe, no and yes to StressPage3Listener,
            // StressPage4Listener and AddStressListener.
            if (stressPage == 2) {
                answerView.setVisibility(View.VISIBLE);
                layout1.setBackgroundColor(Color.parseColor("#ffffff"));
                layout2.setBackgroundColor(Color.parseColor("#03A9F4"));
                layout3.setBackgroundColor(Color.parseColor("#03A9F4"));
                questionView.setText(getString(R.string.doyoustress));
                yesButton.setText(getString(R.string.yeap));
                noButton.setText(getString(R.string.nope));
                maybeButton.setText(getString(R.string.maybe));

                maybeButton.setVisibility(View.VISIBLE);
                questionView.setVisibility(View.VISIBLE);
                yesButton.setVisibility(View.VISIBLE);
                noButton.setVisibility(View.VISIBLE);
                maybeButton.setOnClickListener(new StressPage3Listener(this));
                noButton.setOnClickListener(new StressPage4Listener(this));
                yesButton.setOnClickListener(new AddStressListener(this));
            }

            // Pages 3 and 4 hide the maybe button and keep yes and no. Page 3 wires yes to
            // StartStressTestListener and no to StressPage2ReturnListener.
            if (stressPage == 3) {
                layout1.setBackgroundColor(Color.parseColor("#ffffff"));
                layout2.setBackgroundColor(Color.parseColor("#03A9F4"));
                layout3.setBackgroundColor(Color.parseColor("#03A9F4"));
                questionView.setText(getString(R.string.wecanhelpstress));
                yesButton.setText(getString(R.string.yeap));
                noButton.setText(getString(R.string.nope));

                maybeButton.setVisibility(View.GONE);
                yesButton.setOnClickListener(new StartStressTestListener(this));
                noButton.setOnClickListener(new StressPage2ReturnListener(this));
            }
            // Page 4 wires yes to NotJoinStressListener and no to StressPage2ResetListener.
            if (stressPage == 4) {
                layout1.setBackgroundColor(Color.parseColor("#ffffff"));
                layout2.setBackgroundColor(Color.parseColor("#03A9F4"));
                layout3.setBackgroundColor(Color.parseColor("#03A9F4"));
                questionView.setText(getString(R.string.someonestress));
                yesButton.setText(getString(R.string.yeap));
                noButton.setText(getString(R.string.nope));

                maybeButton.setVisibility(View.GONE);
                yesButton.setOnClickListener(new NotJoinStressListener(this));
                noButton.setOnClickListener(new StressPage2ResetListener(this));

            }

        }
    }

    @Override
    protected void onDestroy() {
        // animators is null when onCreate redirected, so cancelling is skipped; otherwise each
        // infinite animator is cancelled before the activity is destroyed.
        if (animators != null) {
            for (ObjectAnimator animator : animators) {
                animator.cancel();
            }
        }
        super.onDestroy();
    }
}
