/*
 * Shows a breathing screen whose animated GIF and start image depend on whether the default
 * language displays as Persian. In that case the two texts also get the bundled tz.ttf font.
 * onCreate applies the stored language before inflating the layout and reads the saved breath
 * count. It then leaves the GIF stopped and hidden, along with the counter text.
 * BreathStartListener on the start image and BreathTouchListener on the GIF view receive this
 * activity and handle the taps that follow. Back cancels breathTimer if it is set and opens Health
 * without transition animations.
 */
package com.ixlania.ir.relaxsho;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifTextView;

public class Breath extends Activity {
    private MediaPlayer player = null;
    SurfaceView surfaceView = null;
    private int savedState = 0;
    boolean isStarted = false;
    boolean isBreathing = false;
    /**
     * Loaded from pref_breathtaken in onCreate; it is 0 when nothing has been stored.
     */
    int breathCount = 0;

    GifDrawable gifDrawable;
    ImageView startButton;
    TextView breathText;
    TextView breathTakenText;
    GifTextView breathGifView;
    /**
     * No method of this class assigns it, so both places that cancel it first check for null.
     */
    CountDownTimer breathTimer;
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;

    public void loadLanguage() {
        SharedPreferences prefs = getSharedPreferences("language", Context.MODE_PRIVATE);
        String language = prefs.getString("languageToLoad", "");
        applyLanguage(language);
    }


    /**
     * Same rules as in BedTime: the empty string changes nothing, and the SDK 24 and later
     * branches run identical steps.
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
     * Writes key Language, while loadLanguage reads languageToLoad.
     */
    public void saveLanguage(String language) {
        SharedPreferences prefs = getSharedPreferences("language", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("Language", language);
        editor.commit();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        if (breathTimer != null)
            breathTimer.cancel();

        // The two overridePendingTransition(0, 0) calls suppress the exit and enter animations, so
        // Health replaces this screen with no visible transition.
        Intent intent = new Intent(this, Health.class);
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
        overridePendingTransition(0, 0);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so layout strings resolve in the stored locale.
        loadLanguage();

        setContentView(R.layout.breathing);
        if ( Build.VERSION.SDK_INT >= 21){
        }

        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        prefsEditor = prefs.edit();

        GifTextView gifTextView = (GifTextView) findViewById(R.id.gifbreath);
        breathGifView = (GifTextView) findViewById(R.id.gifbreath);

        breathText = (TextView) findViewById(R.id.breathtext);
        breathTakenText = (TextView) findViewById(R.id.breathtaken);
        startButton = (ImageView) findViewById(R.id.startbtn);

        // Matches only when the default locale itself is Persian, because getDisplayLanguage names
        // the language in that same locale.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            breathGifView.setBackgroundResource(R.drawable.breathinandoutfa);
            startButton.setBackgroundResource(R.drawable.startbtnfa);
            Typeface typeFace = Typeface.createFromAsset(getAssets(),"fonts/tz.ttf");
            breathText.setTypeface(typeFace);
            breathTakenText.setTypeface(typeFace);
        } else {
            breathGifView.setBackgroundResource(R.drawable.breathinandout);
            startButton.setBackgroundResource(R.drawable.startbtn);
        }
        // The cast holds only if the chosen background resource is decoded as a GifDrawable by the
        // GIF library; any other drawable here throws ClassCastException.
        gifDrawable = (GifDrawable) breathGifView.getBackground();

        breathTakenText.setVisibility(View.GONE);
        breathCount = prefs.getInt("pref_breathtaken", 0);

        // The animation stays stopped and its view hidden until a listener shows it.
        gifDrawable.stop();
        breathGifView.setVisibility(View.GONE);

        startButton.setOnClickListener(new BreathStartListener(this));
        breathGifView.setOnClickListener(new BreathTouchListener(this));
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Covers exits other than back, so a running breathTimer does not keep ticking after the
        // activity is destroyed.
        if (breathTimer != null)
            breathTimer.cancel();
    }
}
