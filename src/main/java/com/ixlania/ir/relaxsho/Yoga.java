/*
 * Shows a yoga screen for the level stored in the default preferences and manages the background
 * sound. onCreate first applies any saved language and then inflates the layout. On a first visit
 * it writes 1 for both the sound and the level settings. It starts or stops the shared
 * SoundPlayer2 track according to the sound setting and picks the title and image for level 1 or
 * 2. Buttons get listeners built with this activity, and a Persian-locale typeface is applied to
 * the labels. Back and destruction both stop the shared player and the chronometer if one is set,
 * and back also reopens Health without transition animations.
 */
package com.ixlania.ir.relaxsho;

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
import android.support.design.widget.FloatingActionButton;
import android.util.DisplayMetrics;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

import pl.droidsonroids.gif.GifTextView;

public class Yoga extends Activity {
    Chronometer timer;
    FloatingActionButton playButton;
    FloatingActionButton levelButton;
    Button beginnerButton;
    Button expertsButton;
    SharedPreferences prefs;
    SharedPreferences defaultPrefs;
    SharedPreferences.Editor defaultEditor;
    SharedPreferences.Editor editor;
    public int selectedPage=0;
    int pageCount=0;
    TextView nameLabel;
    TextView startView;
    TextView levelView;
    TextView titleView;
    String label;

    ImageView yogaImage;
    /**
     * Reads the key languageToLoad from the private language preferences file. When the key is
     * absent, the default is passed on and applyLanguage leaves the locale unchanged.
     */
    public void loadLanguage() {
        SharedPreferences sharedPrefrences = getSharedPreferences("language",
                Context.MODE_PRIVATE);
        String language = sharedPrefrences.getString("languageToLoad", "");
        applyLanguage(language);
    }

    /**
     * An empty language changes nothing. Below API 24 the process default locale and the base
     * resources are replaced. On 24 the current resources configuration is updated in place. Above
     * 24 the same update is made and the locale also becomes the default.
     */
    public void applyLanguage(String language) {
        if (!language.equalsIgnoreCase("")) {
            // The language is saved before any locale change, under the key Language in the same
            // file.
            saveLanguage(language);
            if (Build.VERSION.SDK_INT < 24) {
                Locale locale = new Locale(language);
                Locale.setDefault(locale);
                Configuration config = new Configuration();
                config.locale = locale;
                // Below API 24, a fresh Configuration holding only the locale is applied to the
                // base context's resources.
                getBaseContext().getResources().updateConfiguration(config,
                        getBaseContext().getResources().getDisplayMetrics());
            } else if (Build.VERSION.SDK_INT == 24) {
                Locale locale = new Locale(language);
                Resources resources = getResources();
                Configuration configuration = resources.getConfiguration();
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                configuration.setLocale(locale);
                Locale.setDefault(locale);
                // The live configuration object is edited and re-applied, so the other settings it
                // holds are kept.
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
     * commit writes synchronously on the calling thread and returns only once the write is done.
     */
    public void saveLanguage(String language) {
        SharedPreferences.Editor editor = getSharedPreferences("language",
                Context.MODE_PRIVATE).edit();
        editor.putString("Language", language);
        editor.commit();
    }
    public int durationSeconds = 60;
    long elapsedTime;
    long lastTick = 0L;
    int counter = 0;
    GifTextView gifView;

    /**
     * super.onBackPressed runs first. Then the static SoundPlayer2 player is stopped so the track
     * does not keep playing after leaving, and Health is started with both the exit and the enter
     * animations disabled by overridePendingTransition(0, 0).
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        if (SoundPlayer2.player != null) {
            SoundPlayer2.player.stop();
        }
        // The null check guards against a chronometer that was never assigned.
        if (timer != null) {
            timer.stop();
        }
        Intent i = new Intent(this, Health.class);
        finish();
        overridePendingTransition(0, 0);
        startActivity(i);
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale is applied before setContentView, so strings in the inflated layout and later
        // getString calls resolve in the saved language.
        loadLanguage();
        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        setContentView(R.layout.yoga);
        beginnerButton = (Button) findViewById(R.id.beginner);
        expertsButton = (Button) findViewById(R.id.experts);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        }

        defaultPrefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        defaultEditor = defaultPrefs.edit();

        playButton = (FloatingActionButton) findViewById(R.id.playyoga);
        levelButton = (FloatingActionButton) findViewById(R.id.yogalvl);
        yogaImage = (ImageView)findViewById(R.id.yogaimg);
        nameLabel = (TextView)findViewById(R.id.namelabel);
        startView = (TextView)findViewById(R.id.start);
        levelView = (TextView)findViewById(R.id.level);
        titleView = (TextView)findViewById(R.id.yogatitle);
       gifView = (GifTextView) findViewById(R.id.gifyoga);

        editor = prefs.edit();

        // A first visit turns sound on (1), and commit finishes before the read below. YogaBegin
        // writes 2 for the same key if it runs first, so the default depends on which screen opens
        // first.
        if (!prefs.contains("pref_yogasound"))
        {
            editor.putInt("pref_yogasound", 1);
            editor.commit();

        }
int soundSetting = prefs.getInt("pref_yogasound", 0);

        // 1 plays R.raw.quotes, 2 stops any playing track, and any other value leaves the player
        // as it is.
        if (soundSetting == 1)
        {
            SoundPlayer2.play(this, R.raw.quotes);

        }
        if (soundSetting == 2)
        {
            if (SoundPlayer2.player != null) {
                SoundPlayer2.player.stop();
            }
        }
        // For example, stored level 2 shows yogaexr3 with the yint image. When no level is stored,
        // 1 is written but the title and image keep their layout values until the screen is
        // created again.
        if (prefs.contains("pref_yogalevel")) {


            int yogaLevel = prefs.getInt("pref_yogalevel", 0);

            if (yogaLevel == 1)
            {
                titleView.setText(getString(R.string.yogaexr2));
                yogaImage.setImageResource(R.drawable.ybeg);
            }
            if (yogaLevel == 2)
            {
                titleView.setText(getString(R.string.yogaexr3));
                yogaImage.setImageResource(R.drawable.yint);
            }
        }
        else{
            editor.putInt("pref_yogalevel", 1);
            editor.commit();
        }

        levelButton.setOnClickListener(new ShowHomePanelListener(this));

        beginnerButton.setOnClickListener(new YogaLevel1Listener(this));
        expertsButton.setOnClickListener(new YogaLevel2Listener(this));
        playButton.setOnClickListener(new StartPracticeListener(this));

        String languageName = Locale.getDefault().getDisplayLanguage();

        // The font from assets is applied only when the display language exactly matches the
        // Persian name; other locales keep the layout typefaces.
        if(languageName.equals("فارسی")){
            Typeface custom_font = Typeface.createFromAsset(getAssets(),  "fonts/tz.ttf");
            titleView.setTypeface(custom_font);
            nameLabel.setTypeface(custom_font);
            beginnerButton.setTypeface(custom_font);
            expertsButton.setTypeface(custom_font);
            startView.setTypeface(custom_font);
            levelView.setTypeface(custom_font);

        }
    }


    /**
     * SoundPlayer2.player is a static field, so the track outlives this activity unless it is
     * stopped here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (SoundPlayer2.player != null) {
            SoundPlayer2.player.stop();
        }
        if (timer != null) {
            timer.stop();
        }
    }
}
