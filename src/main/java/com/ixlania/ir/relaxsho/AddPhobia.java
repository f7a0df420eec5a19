/*
 * Shows an entry screen with a title, two hinted inputs and an add button, and hands the button's
 * clicks to an AddPhobiaSaveListener that receives this activity. onCreate applies the saved
 * language before inflating the addstress layout, so every string it loads uses that locale. The
 * button pulses while no database file named "pho" exists on disk. Back finishes the screen and
 * opens Phobia_List or Card, depending on the extras the intent carried.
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

public class AddPhobia extends Activity{
    SharedPreferences preferences;
    /**
     * These are package-visible fields assigned in onCreate, so the inputs stay reachable from
     * outside that method.
     */
    EditText scaleInput,itemInput;
    boolean flag = false;
    TextView titleView;
    @Override
    public void onBackPressed() {
        Intent intent = getIntent();
        // A "starthere" key in the extras, with any value, makes back go to Phobia_List. No extras
        // or no key means Card.
        Bundle bundle = intent.getExtras();
        if (bundle != null && bundle.containsKey("starthere")) {
            Intent listIntent = new Intent(this, Phobia_List.class);
            // The screen finishes, the target starts, and then the slide override replaces that
            // start's default transition; the override must come after startActivity.
            finish();
            startActivity(listIntent);
            overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        }else {
            Intent cardIntent = new Intent(this, Card.class);
            finish();
            startActivity(cardIntent);
            overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        }
        super.onBackPressed();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs ahead of setContentView and getString so that inflation and lookups use the
        // restored locale rather than the old one.
        applySavedLanguage();
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        setContentView(R.layout.addstress);

        //Test the DB existance
        String path=getDatabasePath("pho").getAbsolutePath();
        Log.i("Path:",path);
        File db=new File(path);

        //Init
        titleView = (TextView)findViewById(R.id.mtitle);
        final Button buttonAdd = (Button)findViewById(R.id.addbutton);
        itemInput = (EditText)findViewById(R.id.stressitem);
        scaleInput = (EditText) findViewById(R.id.stressscale);

        //Translations
        titleView.setText(getString(R.string.writedownfirst6));
        itemInput.setHint(getString(R.string.edittextbox6));
        scaleInput.setHint(getString(R.string.edittextbox2));

        //Set font
        Typeface faEnTitle =Typeface.createFromAsset(getAssets(),"fonts/tz.ttf");
        Typeface faEnText =Typeface.createFromAsset(getAssets(),"fonts/yekan.ttf");
        // The default locale here reflects any change setLocale just made. A match with the
        // escaped literal gives the four views the tz.ttf face.
        if (Locale.getDefault().getDisplayLanguage().equals("\u0641\u0627\u0631\u0633\u06cc")) {
            titleView.setTypeface(faEnTitle);
            scaleInput.setTypeface(faEnTitle);
            itemInput.setTypeface(faEnTitle);
            buttonAdd.setTypeface(faEnTitle);
        }

        //Animate Add button
        if(!db.exists()){
            // Each axis animates from its current scale (normally 1.0) to 0.90 in 2000 ms, and
            // reverse mode brings it back. The 4 s cycle repeats endlessly.
            ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(buttonAdd,
                    PropertyValuesHolder.ofFloat("scaleX", 0.90f),
                    PropertyValuesHolder.ofFloat("scaleY", 0.90f));
            anim.setDuration(2000);
            anim.setRepeatCount(ObjectAnimator.INFINITE);
            anim.setRepeatMode(ObjectAnimator.REVERSE);
            anim.start();
        }

        buttonAdd.setOnClickListener(new AddPhobiaSaveListener(this));
    }
    public void applySavedLanguage() {
        SharedPreferences preferences = getSharedPreferences("language",Context.MODE_PRIVATE);
        // A missing key returns "", and setLocale then does nothing.
        String language = preferences.getString("languageToLoad","");
        setLocale(language);
    }

    public void setLocale(String lang) {
        if(!lang.equalsIgnoreCase(""))
        {
            // This stores under "Language", a different key from the "languageToLoad" read above.
            saveLanguage(lang);
            // Under API 24 a new Configuration with only the locale is applied via the base
            // context's resources. Exactly one of the three SDK tests holds for any level.
            if(Build.VERSION.SDK_INT <Build.VERSION_CODES.N)
            {
                Locale locale = new Locale(lang);
                Locale.setDefault(locale);
                Configuration config = new Configuration();
                config.locale = locale;
                getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
            }

            else if(Build.VERSION.SDK_INT == Build.VERSION_CODES.N)
            {
                Locale locale = new Locale(lang);
                Resources resources = getResources();
                Configuration config = resources.getConfiguration();
                DisplayMetrics dm = resources.getDisplayMetrics();
                config.setLocale(locale);
                Locale.setDefault(locale);
                resources.updateConfiguration(config,dm);
            }

            else if(Build.VERSION.SDK_INT > Build.VERSION_CODES.N)
            {
                Locale locale = new Locale(lang);
                Resources resources = getResources();
                Configuration config = resources.getConfiguration();
                DisplayMetrics dm = resources.getDisplayMetrics();
                config.setLocale(locale);
                Locale.setDefault(locale); resources.updateConfiguration(config, dm);
            }
        }
    }

    public void saveLanguage(String lang) {
        SharedPreferences preferences = getSharedPreferences("language", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("Language",lang);
        // commit() blocks until the value has been written.
        editor.commit();
    }

}
