/*
 * Screen for entering a stress item and its scale. On creation it applies the saved language,
 * inflates the form, and switches to the tz font when the default locale's display language is
 * Persian. It also pulses the add button while no database file named stl exists. Clicks on the
 * button go to AddStressClickListener, which receives this activity and so can reach its input
 * fields. Back navigation restarts either Stress_List or Card, depending on whether the launching
 * intent carried a starthere extra.
 */
package com.ixlania.ir.relaxsho;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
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
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.util.Locale;

public class AddStress extends Activity {

    TextView mTitle;
    EditText stressItemInput,stressScaleInput;
    boolean languageApplied = false;
    android.content.SharedPreferences prefs ;

    /**
     * Reads the code stored under languageToLoad in the private language preferences. A missing
     * entry yields the empty string, which applyLanguage treats as no change.
     */
    public void loadSavedLanguage (){
        SharedPreferences pref = getSharedPreferences("language", Activity.MODE_PRIVATE);
        String languagetoload;
        languagetoload  = pref.getString("languageToLoad", "");
        applyLanguage(languagetoload);
    }

    /**
     * Switches the app's resources to the given language code and records it through saveLanguage;
     * the empty string is skipped entirely. Below API 24, a fresh Configuration carrying only the
     * locale updates the base context's resources. From API 24 on, the activity's current
     * configuration is changed in place, so its other settings survive. Either way the JVM default
     * Locale is also set, which the getDisplayLanguage check in onCreate relies on.
     */
    public void applyLanguage (String languageCode){
        if (!languageCode.equalsIgnoreCase("")) {
            saveLanguage(languageCode);
            if (Build.VERSION.SDK_INT<24) {
                //old android
                Locale locale = new Locale(languageCode);
                Locale.setDefault(locale);
                Configuration config = new Configuration();
                config.locale = locale;
                getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
            }
            else if (Build.VERSION.SDK_INT==24){
                Locale myLocale = new Locale(languageCode);
                Resources res = getResources();
                DisplayMetrics dm = res.getDisplayMetrics();
                Configuration conf = res.getConfiguration();
                conf.setLocale(myLocale);
                Locale.setDefault(myLocale);
                res.updateConfiguration(conf, dm);
            }
            else if (Build.VERSION.SDK_INT>24 ){
                Locale myLocale = new Locale(languageCode);
                Resources res = getResources();
                Configuration conf = res.getConfiguration();
                DisplayMetrics dm = res.getDisplayMetrics();
                conf.setLocale(myLocale);
                Locale.setDefault(myLocale); res.updateConfiguration(conf, dm);
            }
        }
    }

    /**
     * Stores the code under the Language key with commit, which writes synchronously before
     * returning.
     */
    public void saveLanguage (String languageCode){
        SharedPreferences pref = getSharedPreferences("language", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("Language", languageCode);
        editor.commit();
    }

    @Override
    public void onBackPressed() {
        Intent ledc = getIntent();
        // With a starthere extra present, back reopens Stress_List; any other launch, including
        // one with no extras at all, reopens Card. In both paths this activity is finished before
        // the next one starts, and the same slide animation is used.
        if(ledc.getExtras()!=null&& ledc.getExtras().containsKey("starthere")) {
            Intent kl = new Intent(AddStress.this,Stress_List.class);
            finish();
            startActivity(kl);
            overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        }else {
            Intent intent = new Intent(AddStress.this, Card.class);
            finish();
            startActivity(intent);
            overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        }super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView so the layout is inflated with resources in the saved
        // language.
        loadSavedLanguage();
        prefs = PreferenceManager.getDefaultSharedPreferences(AddStress.this);
        setContentView(R.layout.addstress);

        String dbstr;
        // Only the path of the stl database is taken; the File built from it serves the existence
        // check further down.
        dbstr = this.getDatabasePath("stl").getAbsolutePath();
        Log.i("Path:", dbstr);
        File file = new File(dbstr);

        mTitle = (TextView) findViewById(R.id.mtitle);
        Button buttonAdd =  (Button) findViewById(R.id.addbutton);
        stressItemInput = (EditText) findViewById(R.id.stressitem);
        stressScaleInput = (EditText) findViewById(R.id.stressscale);
        Typeface myTypeface = Typeface.createFromAsset(getAssets(),"fonts/tz.ttf");
        Typeface persianTypeface = Typeface.createFromAsset(getAssets(),"fonts/yekan.ttf");

        String st;
        st=  Locale.getDefault().getDisplayLanguage();
        // getDisplayLanguage names the language in the default locale's own terms, so this matches
        // only once a Persian locale is in effect.
        if (st.equals("فارسی")) {
            mTitle.setTypeface(myTypeface);
            stressScaleInput.setTypeface(myTypeface);
            stressItemInput.setTypeface(myTypeface);
            buttonAdd.setTypeface(myTypeface);
        }

        // Without the stl database file, the add button shrinks to 90 percent and back, taking
        // 2000 ms each way and repeating without end.
        if (!file.exists()) {
            ObjectAnimator scaleDown = ObjectAnimator.ofPropertyValuesHolder(
                    buttonAdd,
                    PropertyValuesHolder.ofFloat("scaleX", 0.9f),
                    PropertyValuesHolder.ofFloat("scaleY", 0.9f));
            scaleDown.setDuration(2000);
            scaleDown.setRepeatCount(ObjectAnimator.INFINITE);
            scaleDown.setRepeatMode(ObjectAnimator.REVERSE);
            scaleDown.start();
        }
        buttonAdd.setOnClickListener(new AddStressClickListener(this));
    }
}
