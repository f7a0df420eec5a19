/*
 * Entry splash screen. It applies the stored language, shows the splash image and name label with
 * the password field and button hidden, and uses the tz.ttf font when the display language matches
 * a fixed name. It then posts one delayed runnable on the main thread, chosen by whether default
 * preferences hold pref_userPass: SplashNoPasswordRunnable after 50 ms without one,
 * SplashPasswordRunnable after 1500 ms with one. The password button gets a
 * PasswordButtonClickListener built with this activity.
 */
package com.ixlania.ir.relaxsho;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

public class SplashScreen extends Activity {

    public int splashStage = 0;

    long startTime = 0;

    /**
     * Starts at 60 and is not changed in this class.
     */
    public int splashDelaySeconds = 60;

    EditText passwordEdit;

    Button passwordButton;

    TextView nameLabel;

    /**
     * Counters start at 0 and are not changed in this class.
     */
    int attemptCount = 0;
    int retryCount = 0;
    int tickCount = 0;

    ImageView splashImage;

    SharedPreferences preferences;
    SharedPreferences defaultPreferences;
    SharedPreferences.Editor preferencesEditor;

    public void applyStoredLanguage() {
        // Get the preferences
        android.content.SharedPreferences languageSettingsPref = getSharedPreferences("language",
                Context.MODE_PRIVATE);
        // An absent key gives "", which applyLanguage skips, so the device locale stays in effect.
        String languageToLoad = languageSettingsPref.getString("languageToLoad", "");
        applyLanguage(languageToLoad);
    }

    /**
     * Only a non-empty code reaches the block: "" sets the local to a non-null value and skips it,
     * while "fa" would be saved under Language and set as the default Locale and the resources'
     * locale.
     */
    public void applyLanguage(String languageCode) {
        Locale newLocale;
        String languageToLoad;
        if (languageCode.equalsIgnoreCase("")) {
            languageToLoad = "";
        } else {
            languageToLoad = null;
        }

        if (!(languageToLoad != null)) {
            saveLanguage(languageCode);
            // Below API 24 a blank Configuration carrying the locale updates the base context
            // resources. API 24 and higher use setLocale on the current configuration, and both of
            // those branches are identical.
            if (Build.VERSION.SDK_INT < 24) {
                newLocale = new Locale(languageCode);
                Locale.setDefault(newLocale);
                Configuration config = new Configuration();
                config.locale = newLocale;
                getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
            } else if (Build.VERSION.SDK_INT == 24) {
                newLocale = new Locale(languageCode);
                Resources resources = getResources();
                Configuration configuration = resources.getConfiguration();
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                configuration.setLocale(newLocale);
                Locale.setDefault(newLocale);
                resources.updateConfiguration(configuration, displayMetrics);
            } else if (Build.VERSION.SDK_INT > 24) {
                newLocale = new Locale(languageCode);
                Resources resources = getResources();
                Configuration configuration = resources.getConfiguration();
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                configuration.setLocale(newLocale);
                Locale.setDefault(newLocale); resources.updateConfiguration(configuration, displayMetrics);
            }
        }
    }

    /**
     * Saves the code under Language with a synchronous commit whose result is ignored.
     */
    public void saveLanguage(String languageToLoad) {
        android.content.SharedPreferences languageSettingsPref = getSharedPreferences("language",
                Context.MODE_PRIVATE);

        android.content.SharedPreferences.Editor editor = languageSettingsPref.edit();

        editor.putString("Language", languageToLoad);
        editor.commit();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Called before setContentView so the splash layout and its strings load in the stored
        // language.
        applyStoredLanguage();

        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        setContentView(R.layout.splashscr);

        passwordEdit = (EditText) findViewById(R.id.password);
        passwordButton = (Button) findViewById(R.id.passwordbtn);
        nameLabel = (TextView) findViewById(R.id.namelabel);
        // Both preference fields resolve to the app's default preferences file; this one uses the
        // application context and also provides the editor.
        defaultPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        preferencesEditor = defaultPreferences.edit();

        // The password controls start hidden, so only the image and name label show while the
        // delayed runnable is pending.
        passwordEdit.setVisibility(View.GONE);
        passwordButton.setVisibility(View.GONE);
        nameLabel.setVisibility(View.VISIBLE);

        splashImage = (ImageView) findViewById(R.id.spimage);

        splashImage.setVisibility(View.VISIBLE);
        passwordButton.setText(getString(R.string.logins));
        final String displayLanguage = Locale.getDefault().getDisplayLanguage();
        if(displayLanguage.equals("فارسی")){
            final Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");
            passwordEdit.setTypeface(typeFace);
            passwordButton.setTypeface(typeFace);
            nameLabel.setTypeface(typeFace);
        }
        // A stored password selects the longer 1500 ms path; without one the 50 ms path runs
        // almost at once.
        if (!(preferences.contains("pref_userPass"))) {
            // A Handler created here binds to the main thread's looper, so the runnable runs on
            // the UI thread after the delay.
            new Handler().postDelayed(new SplashNoPasswordRunnable(this), 50L);
        } else {
            new Handler().postDelayed(new SplashPasswordRunnable(this), 1500L);
        }

        passwordButton.setOnClickListener(new PasswordButtonClickListener(this));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
