/*
 * Builds a screen of buttons in three layout groups (bedtime stories, relax and noise), shows
 * today's date, and runs a repeating timer. onCreate applies a stored language first, then
 * inflates the layout and finds every view. Each button gets a long-press listener and a tap
 * listener, and all of them share one DownloadTask built with this activity. Audio goes through
 * the static MediaPlayerHolder.player. Back press and destroy both cancel the timer and stop that
 * player. When the default language displays as Persian, the texts and most buttons switch to a
 * bundled font.
 */
package com.ixlania.ir.relaxsho;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.widget.Button;
import android.widget.TextView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class BedTime extends Activity {

    TextView sleepTimeText;
    TextView bedtimeText;
    TextView bedtimeStoriesText;
    TextView bedtimeStoriesText2;
    TextView relaxText1;
    TextView relaxText16;
    TextView noiseText1;
    TextView noiseText4;
    Button bedtimeStoryButton3;
    Button bedtimeStoryButton5;
    Button bedtimeStoryButton6;
    Button bedtimeStoryButton11;
    Button bedtimeStoryButton7;
    Button bedtimeStoryButton8;
    Button bedtimeStoryButton9;
    Button bedtimeStoryButton10;
    Button relaxButton2;
    Button relaxButton3;
    Button relaxButton4;
    Button relaxButton5;
    Button relaxButton6;
    Button relaxButton7;
    Button relaxButton8;
    Button relaxButton9;
    Button relaxButton10;
    Button relaxButton11;
    Button relaxButton12;
    Button relaxButton13;
    Button relaxButton14;
    Button relaxButton15;
    Button noiseButton2;
    Button noiseButton3;

    /**
     * Created and started in onCreate. onBackPressed and onDestroy call cancel on it with no null
     * check, so they rely on onCreate having run.
     */
    CountDownTimer sleepTimer;
    File backgroundFile;

    String languageName;
    String selectedTrack;
    int clickCount = 0;
    long startTimeMillis = 0;

    /**
     * Configured in onCreate as an indeterminate, horizontal-style dialog with the downloading
     * message, which the user cannot dismiss with back.
     */
    ProgressDialog loadingDialog;
    /**
     * Holds the result of ConnectionChecker.isConnected, taken once in onCreate and not refreshed
     * afterwards.
     */
    Boolean premiumUnlocked;

    /**
     * Reads key languageToLoad from the private "language" preferences. When the key is absent,
     * the default empty string makes applyLanguage do nothing, so the device locale stays in
     * effect.
     */
    public void loadLanguage() {
        SharedPreferences prefs = getSharedPreferences("language", Context.MODE_PRIVATE);
        String language = prefs.getString("languageToLoad", "");
        applyLanguage(language);
    }


    /**
     * The empty string means no choice and skips both saving and any locale change. A null
     * argument would throw on equalsIgnoreCase, but loadLanguage never passes null because of its
     * "" default.
     */
    public void applyLanguage(String language) {

        if (!language.equalsIgnoreCase("")) {
            // Stores the value under key Language, not the languageToLoad key that loadLanguage
            // reads, so this write does not change what the next loadLanguage call applies.
            saveLanguage(language);

            // Below API 24, a new Configuration holding only the locale is applied to the base
            // context's resources. From 24 on, the configuration returned by getResources() gets
            // setLocale and is passed back to updateConfiguration.
            if (Build.VERSION.SDK_INT < 24) {

                Locale locale = new Locale(language);
                // Locale.setDefault changes the process-wide default locale, which the date
                // formats and the Persian check in onCreate read later.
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
     * commit writes synchronously and returns only after the write has finished. Here that happens
     * on the calling thread, which is the UI thread during onCreate.
     */
    public void saveLanguage(String language) {
        SharedPreferences prefs = getSharedPreferences("language", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("Language", language);
        editor.commit();

    }


    /**
     * super.onBackPressed finishes the activity. The timer is then cancelled so its ticks stop,
     * and the shared player is stopped so audio does not continue after leaving. onDestroy repeats
     * both steps.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        sleepTimer.cancel();
        if (MediaPlayerHolder.player!= null)
        MediaPlayerHolder.player.stop();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView so the layout's strings resolve with the stored locale
        // rather than the previous one.
        loadLanguage();

        setContentView(R.layout.bedtime);

        sleepTimeText = (TextView) findViewById(R.id.sleeptime);

        // One DownloadTask serves every listener below, so they all work through the same
        // instance. It receives this activity as both constructor arguments.
        DownloadTask downloadTask= new DownloadTask(this,this);
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage(getString(R.string.downloading));
        loadingDialog.setIndeterminate(true);
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        loadingDialog.setCancelable(false);

        premiumUnlocked = false;
        // The false on the previous line is replaced at once by the connection check's result.
        premiumUnlocked = new ConnectionChecker(this).isConnected();
        bedtimeText = (TextView) findViewById(R.id.bedtime);
        bedtimeStoriesText = (TextView) findViewById(R.id.bedtimestories);
        bedtimeStoriesText2 = (TextView) findViewById(R.id.bedtimestories2);
        bedtimeStoryButton3 = (Button) findViewById(R.id.bedtimestories3);
        bedtimeStoryButton11 = (Button) findViewById(R.id.bedtimestories11);
        relaxText1 = (TextView) findViewById(R.id.relax1);
        relaxText16 = (TextView) findViewById(R.id.relax16);
        noiseText1 = (TextView) findViewById(R.id.noise1);
        noiseText4 = (TextView) findViewById(R.id.noise4);
        bedtimeStoryButton5 = (Button) findViewById(R.id.bedtimestories5);
        bedtimeStoryButton6 = (Button) findViewById(R.id.bedtimestories6);
        bedtimeStoryButton7 = (Button) findViewById(R.id.bedtimestories7);
        bedtimeStoryButton8 = (Button) findViewById(R.id.bedtimestories8);
        bedtimeStoryButton9 = (Button) findViewById(R.id.bedtimestories9);
        bedtimeStoryButton10 = (Button) findViewById(R.id.bedtimestories10);
        relaxButton2 = (Button) findViewById(R.id.relax2);
        relaxButton3 = (Button) findViewById(R.id.relax3);
        relaxButton4 = (Button) findViewById(R.id.relax4);
        relaxButton5= (Button) findViewById(R.id.relax5);
        relaxButton6 = (Button) findViewById(R.id.relax6);
        relaxButton7 = (Button) findViewById(R.id.relax7);
        relaxButton8 = (Button) findViewById(R.id.relax8);
        relaxButton9 = (Button) findViewById(R.id.relax9);
        relaxButton10 = (Button) findViewById(R.id.relax10);
        relaxButton11= (Button) findViewById(R.id.relax11);
        relaxButton12 = (Button) findViewById(R.id.relax12);
        relaxButton13 = (Button) findViewById(R.id.relax13);
        relaxButton14 = (Button) findViewById(R.id.relax14);
        relaxButton15= (Button) findViewById(R.id.relax15);
        noiseButton2 = (Button) findViewById(R.id.noise2);
        noiseButton3= (Button) findViewById(R.id.noise3);


        // Every button gets a long-press listener and a tap listener, each built with this
        // activity and the shared downloadTask. If any findViewById above returned null because
        // the id is missing from the layout, these calls throw a NullPointerException.
        bedtimeStoryButton11.setOnLongClickListener(new LaughterLongClickListener(this, downloadTask));
        bedtimeStoryButton11.setOnClickListener(new LaughterPlayClickListener(this, downloadTask));
        bedtimeStoryButton3.setOnLongClickListener(new HappinessDownloadListener(this, downloadTask));
        bedtimeStoryButton3.setOnClickListener(new HappinessPlayListener(this, downloadTask));
        bedtimeStoryButton5.setOnLongClickListener(new LiveAndWorkDownloadListener(this, downloadTask));
        bedtimeStoryButton5.setOnClickListener(new LiveAndWorkPlayListener(this, downloadTask));
        bedtimeStoryButton6.setOnLongClickListener(new LoveDownloadListener(this, downloadTask));
        bedtimeStoryButton6.setOnClickListener(new LovePlayListener(this, downloadTask));
        bedtimeStoryButton7.setOnLongClickListener(new WatchDownloadListener(this, downloadTask));
        bedtimeStoryButton7.setOnClickListener(new WatchClickListener(this, downloadTask));
        bedtimeStoryButton8.setOnLongClickListener(new CandlesLongClickListener(this, downloadTask));
        bedtimeStoryButton8.setOnClickListener(new CandlesPlayClickListener(this, downloadTask));
        bedtimeStoryButton9.setOnLongClickListener(new ImportantDeleteLongClickListener(this, downloadTask));
        bedtimeStoryButton9.setOnClickListener(new ImportantPlayClickListener(this, downloadTask));
        bedtimeStoryButton10.setOnLongClickListener(new HotelClerkDeleteLongClickListener(this, downloadTask));
        bedtimeStoryButton10.setOnClickListener(new HotelClerkPlayClickListener(this, downloadTask));
        relaxButton2.setOnLongClickListener(new BreatheDeleteLongClickListener(this, downloadTask));
        relaxButton2.setOnClickListener(new BreathePlayClickListener(this, downloadTask));
        relaxButton3.setOnLongClickListener(new DeepSleepDeleteLongClickListener(this, downloadTask));
        relaxButton3.setOnClickListener(new DeepSleepPlayClickListener(this, downloadTask));
        relaxButton4.setOnLongClickListener(new EscapeDeleteLongClickListener(this, downloadTask));
        relaxButton4.setOnClickListener(new EscapePlayClickListener(this, downloadTask));
        relaxButton5.setOnLongClickListener(new GentleWindDeleteLongClickListener(this, downloadTask));
        relaxButton5.setOnClickListener(new GentleWindPlayClickListener(this, downloadTask));
        relaxButton6.setOnLongClickListener(new InnerPeaceDeleteLongClickListener(this, downloadTask));
        relaxButton6.setOnClickListener(new InnerPeacePlayListener(this, downloadTask));
        relaxButton7.setOnLongClickListener(new NewMoonDownloadListener(this, downloadTask));
        relaxButton7.setOnClickListener(new NewMoonPlayListener(this, downloadTask));
        relaxButton8.setOnLongClickListener(new NatureLullabyDownloadListener(this, downloadTask));
        relaxButton8.setOnClickListener(new NatureLullabyPlayListener(this, downloadTask));
        relaxButton9.setOnLongClickListener(new NightSoundDownloadListener(this, downloadTask));
        relaxButton9.setOnClickListener(new NightSoundPlayListener(this, downloadTask));
        relaxButton10.setOnLongClickListener(new SpringDownloadListener(this, downloadTask));
        relaxButton10.setOnClickListener(new SpringPlayListener(this, downloadTask));
        relaxButton11.setOnLongClickListener(new SleepSongDownloadListener(this, downloadTask));
        relaxButton11.setOnClickListener(new SleepSongPlayListener(this, downloadTask));
        relaxButton12.setOnLongClickListener(new ForgottenForestDownloadListener(this, downloadTask));
        relaxButton12.setOnClickListener(new ForgottenForestPlayListener(this,downloadTask));
        relaxButton13.setOnLongClickListener(new ThunderstormDownloadListener(this, downloadTask));
        relaxButton13.setOnClickListener(new ThunderstormPlayListener(this,downloadTask));
        relaxButton14.setOnLongClickListener(new ShorelineDownloadListener(this, downloadTask));
        relaxButton14.setOnClickListener(new ShorelinePlayListener(this,downloadTask));
        // relaxButton15 pairs ShorelineDownloadListener2 with HealPlayListener, which differs from
        // the pair on relaxButton14.
        relaxButton15.setOnLongClickListener(new ShorelineDownloadListener2(this, downloadTask));
        relaxButton15.setOnClickListener(new HealPlayListener(this,downloadTask));
        noiseButton2.setOnLongClickListener(new WhiteNoiseDownloadListener(this, downloadTask));
        noiseButton2.setOnClickListener(new WhiteNoisePlayListener(this,downloadTask));
        noiseButton3.setOnLongClickListener(new PinkNoiseDownloadListener(this, downloadTask));
        noiseButton3.setOnClickListener(new PinkNoisePlayListener(this,downloadTask));



        // Builds text of the form: month name, space, day of month without a leading zero, comma,
        // four-digit year, dash, full weekday name. None of the formats takes a Locale, so names
        // come from the default locale that applyLanguage may have set.
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat month_date = new SimpleDateFormat("MMMM");
        String month_name = month_date.format(calendar.getTime());
        SimpleDateFormat date_d= new SimpleDateFormat("d");
        String date_name = date_d.format(calendar.getTime());
        SimpleDateFormat year_d= new SimpleDateFormat("yyyy");
        String year_name = year_d.format(calendar.getTime());
        SimpleDateFormat day_d= new SimpleDateFormat("EEEE");
        String day_name = day_d.format(new Date());
        sleepTimeText.setText(month_name + " " + date_name + ", " + year_name + " - " + day_name);

        // Read as milliseconds, the unit CountDownTimer uses, 1000000000 is about 11.6 days and
        // 1000 is one second. The timer therefore ticks every second for far longer than the
        // screen normally stays open.
        sleepTimer = new ClockTickTimer(this, 1000000000, 1000);
        sleepTimer.start();

        // getDisplayLanguage names the default locale's language in that same locale. It therefore
        // equals the Persian word for Persian only when the default locale is Persian, for example
        // after applyLanguage set one.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            // The font is loaded from the app's assets once and shared by every view below.
            Typeface typeFace = Typeface.createFromAsset(getAssets(),"fonts/tz.ttf");
            sleepTimeText.setTypeface(typeFace);
            bedtimeText.setTypeface(typeFace);
            bedtimeStoriesText.setTypeface(typeFace);
            bedtimeStoriesText2.setTypeface(typeFace);
            relaxText1.setTypeface(typeFace);
            relaxText16.setTypeface(typeFace);
            noiseText1.setTypeface(typeFace);
            noiseText4.setTypeface(typeFace);
            bedtimeStoryButton5.setTypeface(typeFace);
            bedtimeStoryButton6.setTypeface(typeFace);
            bedtimeStoryButton7.setTypeface(typeFace);
            bedtimeStoryButton8.setTypeface(typeFace);
            bedtimeStoryButton9.setTypeface(typeFace);
            bedtimeStoryButton10.setTypeface(typeFace);
            relaxButton2.setTypeface(typeFace);
            relaxButton3.setTypeface(typeFace);
            relaxButton4.setTypeface(typeFace);
            relaxButton5.setTypeface(typeFace);
            relaxButton6.setTypeface(typeFace);
            relaxButton7.setTypeface(typeFace);
            relaxButton8.setTypeface(typeFace);
            relaxButton9.setTypeface(typeFace);
            relaxButton10.setTypeface(typeFace);
            relaxButton11.setTypeface(typeFace);
            relaxButton12.setTypeface(typeFace);
            relaxButton13.setTypeface(typeFace);
            relaxButton14.setTypeface(typeFace);
            relaxButton15.setTypeface(typeFace);
            noiseButton2.setTypeface(typeFace);
            noiseButton3.setTypeface(typeFace);
            bedtimeStoryButton3.setTypeface(typeFace);
        }
    }

        /**
         * Repeats the cleanup from onBackPressed for exits other than back, such as the system
         * destroying the activity. Because the player is static, this stops playback that any
         * screen started.
         */
        @Override
        protected void onDestroy() {
            super.onDestroy();
            sleepTimer.cancel();
            if (MediaPlayerHolder.player!= null)
            MediaPlayerHolder.player.stop();
        }
    }
