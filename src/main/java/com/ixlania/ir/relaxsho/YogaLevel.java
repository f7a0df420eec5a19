/*
 * Presents a two-button level choice. onCreate applies the saved language, loads the default
 * preferences and an editor, and inflates the layout. It requests fullscreen on API 21 and above,
 * and gives the beginner and expert buttons listeners built with this activity.
 */
package com.ixlania.ir.relaxsho;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import java.util.Locale;

public class YogaLevel extends Activity {
    Button beginnerButton;
    Button expertsButton;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    /**
     * Reads languageToLoad from the private language preferences; a missing key leaves the locale
     * as it is.
     */
    public void loadLanguage() {
        SharedPreferences sharedPrefrences = getSharedPreferences("language",
                Context.MODE_PRIVATE);
        String language = sharedPrefrences.getString("languageToLoad", "");
        applyLanguage(language);
    }

    /**
     * Applies the language only when it is not empty, saving it first. Below API 24, the process
     * default locale and the base-context resources get a new Configuration holding just the
     * locale. On 24 and above, the current resources configuration is edited in place and
     * re-applied, and the locale becomes the default.
     */
    public void applyLanguage(String language) {
        if (!language.equalsIgnoreCase("")) {
            saveLanguage(language);
            if (Build.VERSION.SDK_INT < 24) {
                Locale locale = new Locale(language);
                Locale.setDefault(locale);
                Configuration config = new Configuration();
                config.locale = locale;
                getBaseContext().getResources().updateConfiguration(config,
                        getBaseContext().getResources().getDisplayMetrics());
            } else if (Build.VERSION.SDK_INT == 24) {
                Locale locale = new Locale(language);
                Resources resources = getResources();
                Configuration configuration = resources.getConfiguration();
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                configuration.setLocale(locale);
                Locale.setDefault(locale);
                resources.updateConfiguration(configuration, displayMetrics);
            } else if (Build.VERSION.SDK_INT > 24) {
                Locale locale = new Locale(language);
                Resources resources = getResources();
                Configuration configuration = resources.getConfiguration();
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                configuration.setLocale(locale);
                Locale.setDefault(locale); resources.updateConfiguration(configuration, displayMetrics);
            }
        }
    }

    /**
     * Writes the language under the key Language in the same file; commit blocks until the write
     * is done.
     */
    public void saveLanguage(String language) {
        SharedPreferences.Editor editor = getSharedPreferences("language",
                Context.MODE_PRIVATE).edit();
        editor.putString("Language", language);
        editor.commit();
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale change comes before setContentView so the layout inflates with the chosen
        // language's strings.
        loadLanguage();
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        setContentView(R.layout.yogalevel);
        beginnerButton = (Button) findViewById(R.id.beginner);
        expertsButton = (Button) findViewById(R.id.experts);
editor = prefs.edit();
        // FLAG_FULLSCREEN hides the status bar. On versions before Lollipop, the window is left as
        // the theme sets it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
            );
        }

        // Each listener receives this activity as its only argument.
        beginnerButton.setOnClickListener(new BeginnerLevelListener(this));
        expertsButton.setOnClickListener(new ExpertLevelListener(this));

    }
}
