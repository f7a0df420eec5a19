/*
 * Plays one audio track chosen by an Intent extra key, over a looping GIF background and two
 * slowly pulsing text labels. onCreate first applies the saved app language to the resources. It
 * then inflates the layout, starts the animations and checks a fixed chain of extra keys. The
 * first key present picks the title string and the file named after that key, plus ".mp3", in the
 * app's internal files directory; with no matching key the activity finishes at once. The player
 * and both animators are kept in fields so onBackPressed and onDestroy can stop the sound and
 * cancel the endless animations.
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
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.Locale;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifTextView;

/**
 * The track is chosen only in onCreate, so the extras read there decide playback for the whole
 * life of this instance.
 */
public class WhiteNoise extends Activity
{
    Button playButton;
    /**
     * Default shared preferences, opened in onCreate. loadSavedLanguage and saveLanguage do not
     * use this field; each opens the separate private "language" file through a local variable of
     * the same name.
     */
    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;
    /**
     * Stays null when no extra key matched and onCreate called finish(). onDestroy sets it back to
     * null after release, so every use checks for null first.
     */
    MediaPlayer mediaPlayer;
    TextView titleView, subtitleView;
    GifTextView gifView;
    /**
     * The GIF animation taken from the GIF view's background and started once in onCreate.
     */
    GifDrawable gifDrawable;
    /**
     * Kept only so onDestroy can cancel them, because both repeat without end.
     */
    ObjectAnimator titleAnimator, subtitleAnimator;

    /**
     * Reads the stored code from the private "language" preferences file. A missing key yields the
     * empty default, which applyLanguage treats as "leave the locale alone", so the device locale
     * stays in effect.
     */
    public void loadSavedLanguage()
    {
        SharedPreferences preferences=getSharedPreferences("language", Context.MODE_PRIVATE);
        String languageToLoad=preferences.getString("languageToLoad", "");
        applyLanguage(languageToLoad);
    }

    /**
     * The argument must not be null, because equalsIgnoreCase is called on it. For a non-empty
     * code it saves the code first and then applies it. Every SDK branch both changes the JVM
     * default locale and pushes a Configuration with that locale into resources; the branches
     * differ only in where that Configuration comes from.
     */
    public void applyLanguage(String languageToLoad)
    {
        String lang = languageToLoad;

        // An empty code means no language was chosen, so nothing is saved and neither the default
        // locale nor the resources change.
        if(!lang.equalsIgnoreCase(""))
        {
            // Saved before the configuration change, so the stored value is written even when the
            // resource update below throws.
            saveLanguage(languageToLoad);
            // Below API 24, a fresh Configuration is built with only its locale field filled in.
            // It is applied through the base context's resources rather than the activity's.
            if (Build.VERSION.SDK_INT < 24) {
                // This branch and the one above 24 also change the JVM default locale. Later
                // Locale.getDefault() checks in onCreate therefore see the saved language.
                Locale locale = new Locale(lang);
                Locale.setDefault(locale);

                Configuration config = new Configuration();
                config.locale = locale;

                getBaseContext().getResources().updateConfiguration(config,
                        getBaseContext().getResources().getDisplayMetrics());
            }
            else {
                // API 24 and above edit the activity's current Configuration in place with
                // setLocale, then hand the same object back to updateConfiguration together with
                // the current display metrics.
                if (Build.VERSION.SDK_INT == 24) {
                    Locale locale = new Locale(lang);
                    Resources res = getResources();
                    Configuration conf = res.getConfiguration();
                    DisplayMetrics dm = res.getDisplayMetrics();
                    // setLocale is used here instead of the plain locale field written in the
                    // older branch.
                    conf.setLocale(locale);
                    Locale.setDefault(locale);
                    res.updateConfiguration(conf, dm);
                }
                else {
                    // From API 25 up, the new locale becomes the default and goes to this
                    // activity's resources.
                    if (Build.VERSION.SDK_INT > 24) {
                        Locale locale = new Locale(lang);
                        Resources res = getResources();
                        Configuration conf = res.getConfiguration();
                        DisplayMetrics dm = res.getDisplayMetrics();
                        conf.setLocale(locale);
                        // Same steps as the API 24 branch. The default locale is set before the
                        // resources are updated, so code that reads either one afterwards sees the
                        // same language.
                        Locale.setDefault(locale); res.updateConfiguration(conf, dm);
                    }
                }
            }
        }
    }

    /**
     * Writes the language code into the same private "language" preferences file that
     * loadSavedLanguage reads.
     */
    public void saveLanguage(String languageToLoad)
    {
        SharedPreferences preferences=getSharedPreferences("language", Context.MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor;
        preferencesEditor=preferences.edit();
        preferencesEditor.putString("Language", languageToLoad);
        // commit() writes synchronously, so the value is on disk before applyLanguage goes on to
        // change the locale.
        preferencesEditor.commit();
    }


    @Override
    public void onBackPressed()
    {
        // The superclass call starts finishing the activity, but onDestroy runs later. The player
        // therefore still exists when it is stopped here, which cuts the sound without waiting for
        // teardown.
        super.onBackPressed();

        // Null when onCreate took the finish() path without creating a player.
        if(mediaPlayer!=null)
           mediaPlayer.stop();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must run before setContentView. That way the inflated layout and every getString call
        // below resolve against the chosen locale, and the later Locale.getDefault() checks see it
        // as well.
        loadSavedLanguage();
        setContentView(R.layout.whitenoise);

        // The button gets its click listener and, on some paths, the custom typeface below.
        playButton=(Button)findViewById(R.id.playwhitenoise);
        preferences=PreferenceManager.getDefaultSharedPreferences(this);

        // The title always receives the chosen track's string. The subtitle is either given a
        // fixed narrator text or hidden, depending on the branch.
        titleView=(TextView)findViewById(R.id.whitenoise);
        subtitleView=(TextView)findViewById(R.id.whitenoise2);

        // The editor is opened on the default preferences held in the field above.
        preferencesEditor=preferences.edit();

        ObjectAnimator objectAnimator;

        // Only the end value is given, so the animator starts from the view's current scale. From
        // the usual 1.0 the title grows to 1.2, which is 20 percent larger.
        PropertyValuesHolder scalex=PropertyValuesHolder.ofFloat("scaleX", 1.2f);
        PropertyValuesHolder scaley=PropertyValuesHolder.ofFloat("scaleY", 1.2f);
        objectAnimator=ObjectAnimator.ofPropertyValuesHolder(titleView, scalex, scaley);
        // Each pass takes 5000 ms. Because REVERSE plays the next pass backwards, one
        // grow-and-shrink cycle lasts 10 seconds and repeats with no end.
        objectAnimator.setDuration(5000);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.setRepeatMode(ValueAnimator.REVERSE);
        objectAnimator.start();
        // Stored so onDestroy can cancel it. Nothing else stops an INFINITE repeat.
        titleAnimator=objectAnimator;

        // The subtitle instead shrinks to 0.9, with 4000 ms passes that give an 8-second cycle.
        // The two labels move out of step and only line up again every 40 seconds, the least
        // common multiple of 10 and 8.
        PropertyValuesHolder xscale=PropertyValuesHolder.ofFloat("scaleX", 0.9f);
        PropertyValuesHolder yscale=PropertyValuesHolder.ofFloat("scaleY", 0.9f);
        objectAnimator=ObjectAnimator.ofPropertyValuesHolder(subtitleView, xscale, yscale);
        objectAnimator.setDuration(4000);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.setRepeatMode(ValueAnimator.REVERSE);
        objectAnimator.start();
        subtitleAnimator=objectAnimator;

        playButton.setOnClickListener(new FinishClickListener(this));

        Intent intent=getIntent();
        // The view's background is replaced with the sleep GIF drawable.
        gifView=(GifTextView)findViewById(R.id.gifyoga);
        gifView.setBackgroundResource(R.drawable.imgsleep);
        // This cast only holds when the resource decodes as a GIF, which the GIF library then
        // wraps as a GifDrawable. Any other image type here would throw ClassCastException.
        gifDrawable=(GifDrawable)gifView.getBackground();
        // The GIF animates from here on, for every track and also on the finish() path.
        gifDrawable.start();

        // The keys are tested in this fixed order and only their presence counts, never their
        // values. With two keys present, the earlier one in this chain wins; for example, extras
        // holding both "love" and "candles" play love.mp3. Every branch plays the file named after
        // the key it matched, plus ".mp3", from getFilesDir().
        if(intent.getExtras()!=null && intent.getExtras().containsKey("happiness"))
        {
            titleView.setText(getString(R.string.bedtimestories3));
            // Branches without the "eng" suffix show a fixed Persian-script subtitle and switch
            // all three views to the bundled tz.ttf font.
            subtitleView.setText("گوینده: Media");
            // MediaPlayer.create prepares the player synchronously, so start() can follow at once.
            // The file must already exist in internal storage under exactly this name.
            mediaPlayer = MediaPlayer.create(this, Uri.parse(getFilesDir().getAbsolutePath()+"/happiness.mp3"));
            // Looping is off, so the track plays once and the player then sits in its completed
            // state until onDestroy releases it.
            mediaPlayer.setLooping(false);
            mediaPlayer.start();

            // The font is loaded from the APK's assets, so a missing font file fails here, before
            // the typeface is applied to any view.
            Typeface typeface=Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");

            titleView.setTypeface(typeface);
            subtitleView.setTypeface(typeface);
            playButton.setTypeface(typeface);

        }

        else if(intent.getExtras()!=null && intent.getExtras().containsKey("happinesseng"))
        {
            titleView.setText(getString(R.string.bedtimestories3));
            // "eng" variants show the same title string but hide the subtitle entirely. GONE also
            // gives up its layout space. These variants keep the layout's default font.
            subtitleView.setVisibility(View.GONE);
            mediaPlayer = MediaPlayer.create(this, Uri.parse(getFilesDir().getAbsolutePath()+"/happinesseng.mp3"));
            mediaPlayer.setLooping(false);
            mediaPlayer.start();
        }

        else if(intent.getExtras()!=null && intent.getExtras().containsKey("liveandwork"))
        {
            // Here playback starts before the labels are set. Both happen within the same onCreate
            // call, so the screen looks the same as in the other branches.
            mediaPlayer = MediaPlayer.create(this, Uri.parse(getFilesDir().getAbsolutePath()+"/liveandwork.mp3"));
            mediaPlayer.setLooping(false);
            mediaPlayer.start();
            titleView.setText(getString(R.string.bedtimestories5));
            subtitleView.setText("گوینده: Media");

            Typeface typeface=Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");

            titleView.setTypeface(typeface);
            subtitleView.setTypeface(typeface);
            playButton.setTypeface(typeface);
        }

        else if(intent.getExtras()!=null && intent.getExtras().containsKey("liveandworkeng"))
        {
            titleView.setText(getString(R.string.bedtimestories5));
            subtitleView.setVisibility(View.GONE);
            mediaPlayer = MediaPlayer.create(this, Uri.parse(getFilesDir().getAbsolutePath()+"/liveandworkeng.mp3"));
            mediaPlayer.setLooping(false);
            mediaPlayer.start();
        }

        else if(intent.getExtras()!=null && intent.getExtras().containsKey("love"))
        {
            // This branch and the ones that follow set the font before starting playback, which
            // the result does not depend on.
            titleView.setText(getString(R.string.bedtimestories6));
            subtitleView.setText("گوینده: خانم نمونه");

            Typeface typeface=Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");

            titleView.setTypeface(typeface);
            subtitleView.setTypeface(typeface);
            playButton.setTypeface(typeface);

            mediaPlayer = MediaPlayer.create(this, Uri.parse(getFilesDir().getAbsolutePath()+"/love.mp3"));
            mediaPlayer.setLooping(false);
            mediaPlayer.start();
        }

        else if(intent.getExtras()!=null && intent.getExtras().containsKey("loveeng"))
        {
            titleView.setText(getString(R.string.bedtimestories6));
            subtitleView.setVisibility(View.GONE);
            mediaPlayer = MediaPlayer.create(this, Uri.parse(getFilesDir().getAbsolutePath()+"/loveeng.mp3"));
            mediaPlayer.setLooping(false);
            mediaPlayer.start();
        }

        else if(intent.getExtras()!=null && intent.getExtras().containsKey("watch"))
        {
            // Same layout as the other non-"eng" stories: fixed subtitle text, the tz.ttf font on
            // all three views, then the track.
            titleView.setText(getString(R.string.bedtimestories7));
            subtitleView.setText("گوینده: آقای نمونه");

            Typeface typeface=Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");

            titleView.setTypeface(typeface);
            subtitleView.setTypeface(typeface);
            playButton.setTypeface(typeface);

            mediaPlayer = MediaPlayer.create(this, Uri.parse(getFilesDir().getAbsolutePath()+"/watch.mp3"));
            mediaPlayer.setLooping(false);
            mediaPlayer.start();
        }

        else if(intent.getExtras()!=null && intent.getExtras().containsKey("watcheng")) {
            titleView.setText(getString(R.string.bedtimestories7));
            subtitleView.setVisibility(View.GONE);
            mediaPlayer = MediaPlayer.create(this, Uri.parse(getFilesDir().getAbsolutePath() + "/watcheng.mp3"));
            mediaPlayer.setLooping(false);
            mediaPlayer.start();
        }

        else if(intent.getExtras()!=null && intent.getExtras().containsKey("candles"))
        {
            titleView.setText(getString(R.string.bedtimestories8));
            subtitleView.setText("گوینده: Media");

            Typeface typeface=Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");

            titleView.setTypeface(typeface);
            subtitleView.setTypeface(typeface);
            playButton.setTypeface(typeface);

            mediaPlayer = MediaPlayer.create(this, Uri.parse(getFilesDir().getAbsolutePath()+"/candles.mp3"));
            mediaPlayer.setLooping(false);
            mediaPlayer.start();
        }

        else if(intent.getExtras()!=null && intent.getExtras().containsKey("candleseng"))
        {
            titleView.setText(getString(R.string.bedtimestories8));
            subtitleView.setVisibility(View.GONE);
            mediaPlayer = MediaPlayer.create(this, Uri.parse(getFilesDir().getAbsolutePath()+"/candleseng.mp3"));
            mediaPlayer.setLooping(false);
            mediaPlayer.start();
        }

        else if(intent.getExtras()!=null && intent.getExtras().containsKey("laughter"))
        {
            titleView.setText(getString(R.string.bedtimestories11));
            subtitleView.setText("گوینده: Media");

            Typeface typeface=Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");

            titleView.setTypeface(typeface);
            subtitleView.setTypeface(typeface);
            playButton.setTypeface(typeface);

            mediaPlayer = MediaPlayer.create(this, Uri.parse(getFilesDir().getAbsolutePath()+"/laughter.mp3"));
            mediaPlayer.setLooping(false);
            mediaPlayer.start();
        }

        else if(intent.getExtras()!=null && intent.getExtras().containsKey("laughtereng"))
        {
            titleView.setText(getString(R.string.bedtimestories11));
            // As in every "eng" branch, only the title and the track differ from the matching
            // non-"eng" branch.
            subtitleView.setVisibility(View.GONE);
            mediaPlayer = MediaPlayer.create(this, Uri.parse(getFilesDir().getAbsolutePath()+"/laughtereng.mp3"));
            mediaPlayer.setLooping(false);
            mediaPlayer.start();
        }

        else if(intent.getExtras()!=null && intent.getExtras().containsKey("important"))
        {
            titleView.setText(getString(R.string.bedtimestories9));
            subtitleView.setText("گوینده: Media");

            Typeface typeface=Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");

            titleView.setTypeface(typeface);
            subtitleView.setTypeface(typeface);
            playButton.setTypeface(typeface);

            mediaPlayer = MediaPlayer.create(this, Uri.parse(getFilesDir().getAbsolutePath()+"/important.mp3"));
            mediaPlayer.setLooping(false);
            mediaPlayer.start();
        }

        else if(intent.getExtras()!=null && intent.getExtras().containsKey("importanteng"))
        {
            titleView.setText(getString(R.string.bedtimestories9));
            subtitleView.setVisibility(View.GONE);
            mediaPlayer = MediaPlayer.create(this, Uri.parse(getFilesDir().getAbsolutePath()+"/importanteng.mp3"));
            mediaPlayer.setLooping(false);
            mediaPlayer.start();
        }

        else if(intent.getExtras()!=null && intent.getExtras().containsKey("hotelclerk"))
        {
            // The subtitle text differs from the other narrator labels, but the font and playback
            // steps are the same.
            titleView.setText(getString(R.string.bedtimestories10));
            subtitleView.setText("گوینده آقای مثال");

            Typeface typeface=Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");

            titleView.setTypeface(typeface);
            subtitleView.setTypeface(typeface);
            playButton.setTypeface(typeface);

            mediaPlayer = MediaPlayer.create(this, Uri.parse(getFilesDir().getAbsolutePath()+"/hotelclerk.mp3"));
            mediaPlayer.setLooping(false);
            mediaPlayer.start();
        }

        else if(intent.getExtras()!=null && intent.getExtras().containsKey("hotelclerkeng"))
        {
            titleView.setText(getString(R.string.bedtimestories10));
            subtitleView.setVisibility(View.GONE);
            mediaPlayer = MediaPlayer.create(this, Uri.parse(getFilesDir().getAbsolutePath()+"/hotelclerkeng.mp3"));
            mediaPlayer.setLooping(false);
            mediaPlayer.start();
        }

        else if(intent.getExtras()!=null && intent.getExtras().containsKey("breathe"))
        {
            // The music and noise branches from here on always hide the subtitle. They use the
            // custom font only under a Persian default locale, and then only on the title and the
            // button.
            titleView.setText(getString(R.string.relaxmusic2));
            subtitleView.setVisibility(View.GONE);

            // getDisplayLanguage() names the language in the default locale itself, so this
            // matches only when the default locale is Persian, as applyLanguage sets it.
            if(Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
                Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");

                titleView.setTypeface(typeface);
                playButton.setTypeface(typeface);
            }
            mediaPlayer=MediaPlayer.create(this, Uri.parse(getFilesDir().getAbsolutePath()+"/breathe.mp3"));
            mediaPlayer.setLooping(false);
            mediaPlayer.start();
        }

        else if(intent.getExtras()!=null && intent.getExtras().containsKey("deepsleep"))
        {
            titleView.setText(getString(R.string.relaxmusic3));
            subtitleView.setVisibility(View.GONE);
            // Same check as in the breathe branch. Under any other default locale the title and
            // button keep the layout's font.
            if(Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
                Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");

                titleView.setTypeface(typeface);
                playButton.setTypeface(typeface);
            }

            mediaPlayer=MediaPlayer.create(this, Uri.parse(getFilesDir().getAbsolutePath()+"/deepsleep.mp3"));
            mediaPlayer.setLooping(false);
            mediaPlayer.start();
        }

        else if(intent.getExtras()!=null && intent.getExtras().containsKey("escape"))
        {
            titleView.setText(getString(R.string.relaxmusic4));
            subtitleView.setVisibility(View.GONE);
            if(Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
                Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");

                titleView.setTypeface(typeface);
                playButton.setTypeface(typeface);
            }

            mediaPlayer=MediaPlayer.create(this, Uri.parse(getFilesDir().getAbsolutePath()+"/escape.mp3"));
            mediaPlayer.setLooping(false);
            mediaPlayer.start();
        }

        else if(intent.getExtras()!=null && intent.getExtras().containsKey("gentlewind"))
        {
            titleView.setText(getString(R.string.relaxmusic5));
            subtitleView.setVisibility(View.GONE);
            if(Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
                Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");

                titleView.setTypeface(typeface);
                playButton.setTypeface(typeface);
            }
            // Same steps as the other music branches; only the title string and the file name
            // change.
            mediaPlayer=MediaPlayer.create(this, Uri.parse(getFilesDir().getAbsolutePath()+"/gentlewind.mp3"));
            mediaPlayer.setLooping(false);
            mediaPlayer.start();
        }

        else if(intent.getExtras()!=null && intent.getExtras().containsKey("innerpeace"))
        {
            titleView.setText(getString(R.string.relaxmusic6));
            subtitleView.setVisibility(View.GONE);
            if(Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
                Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");

                titleView.setTypeface(typeface);
                playButton.setTypeface(typeface);
            }
            mediaPlayer=MediaPlayer.create(this, Uri.parse(getFilesDir().getAbsolutePath()+"/innerpeace.mp3"));
            mediaPlayer.setLooping(false);
            mediaPlayer.start();
        }

        else if(intent.getExtras()!=null && intent.getExtras().containsKey("newmoon"))
        {
            titleView.setText(getString(R.string.relaxmusic7));
            subtitleView.setVisibility(View.GONE);
            if(Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
                Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");

                titleView.setTypeface(typeface);
                playButton.setTypeface(typeface);
            }
            mediaPlayer=MediaPlayer.create(this, Uri.parse(getFilesDir().getAbsolutePath()+"/newmoon.mp3"));
            mediaPlayer.setLooping(false);
            mediaPlayer.start();
        }

        else if(intent.getExtras()!=null && intent.getExtras().containsKey("natureslullaby"))
        {
            titleView.setText(getString(R.string.relaxmusic8));
            subtitleView.setVisibility(View.GONE);
            if(Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
                Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");

                titleView.setTypeface(typeface);
                playButton.setTypeface(typeface);
            }
            mediaPlayer=MediaPlayer.create(this, Uri.parse(getFilesDir().getAbsolutePath()+"/natureslullaby.mp3"));
            mediaPlayer.setLooping(false);
            mediaPlayer.start();
        }

        else if(intent.getExtras()!=null && intent.getExtras().containsKey("nightsound"))
        {
            titleView.setText(getString(R.string.relaxmusic9));
            subtitleView.setVisibility(View.GONE);
            if(Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
                Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");

                titleView.setTypeface(typeface);
                playButton.setTypeface(typeface);
            }
            // The track plays from internal storage once, with looping off, like every other
            // branch.
            mediaPlayer=MediaPlayer.create(this, Uri.parse(getFilesDir().getAbsolutePath()+"/nightsound.mp3"));
            mediaPlayer.setLooping(false);
            mediaPlayer.start();
        }

        else if(intent.getExtras()!=null && intent.getExtras().containsKey("spring"))
        {
            titleView.setText(getString(R.string.relaxmusic10));
            subtitleView.setVisibility(View.GONE);
            if(Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
                Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");

                titleView.setTypeface(typeface);
                playButton.setTypeface(typeface);
            }
            mediaPlayer=MediaPlayer.create(this, Uri.parse(getFilesDir().getAbsolutePath()+"/spring.mp3"));
            mediaPlayer.setLooping(false);
            mediaPlayer.start();
        }

        else if(intent.getExtras()!=null && intent.getExtras().containsKey("sleepsong"))
        {
            titleView.setText(getString(R.string.relaxmusic11));
            subtitleView.setVisibility(View.GONE);
            if(Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
                Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");

                titleView.setTypeface(typeface);
                playButton.setTypeface(typeface);
            }
            mediaPlayer=MediaPlayer.create(this, Uri.parse(getFilesDir().getAbsolutePath()+"/sleepsong.mp3"));
            mediaPlayer.setLooping(false);
            mediaPlayer.start();
        }

        else if(intent.getExtras()!=null && intent.getExtras().containsKey("forgottenforest"))
        {
            titleView.setText(getString(R.string.relaxmusic12));
            subtitleView.setVisibility(View.GONE);
            if(Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
                Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");

                titleView.setTypeface(typeface);
                playButton.setTypeface(typeface);
            }
            mediaPlayer=MediaPlayer.create(this, Uri.parse(getFilesDir().getAbsolutePath()+"/forgottenforest.mp3"));
            mediaPlayer.setLooping(false);
            mediaPlayer.start();
        }

        else if(intent.getExtras()!=null && intent.getExtras().containsKey("thunderstorm"))
        {
            titleView.setText(getString(R.string.relaxmusic13));
            subtitleView.setVisibility(View.GONE);
            if(Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
                Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");

                titleView.setTypeface(typeface);
                playButton.setTypeface(typeface);
            }
            mediaPlayer=MediaPlayer.create(this, Uri.parse(getFilesDir().getAbsolutePath()+"/thunderstorm.mp3"));
            mediaPlayer.setLooping(false);
            mediaPlayer.start();
        }

        else if(intent.getExtras()!=null && intent.getExtras().containsKey("shoreline"))
        {
            titleView.setText(getString(R.string.relaxmusic14));
            subtitleView.setVisibility(View.GONE);
            if(Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
                Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");

                titleView.setTypeface(typeface);
                playButton.setTypeface(typeface);
            }
            mediaPlayer=MediaPlayer.create(this, Uri.parse(getFilesDir().getAbsolutePath()+"/shoreline.mp3"));
            mediaPlayer.setLooping(false);
            mediaPlayer.start();
        }

        else if(intent.getExtras()!=null && intent.getExtras().containsKey("heal"))
        {
            titleView.setText(getString(R.string.relaxmusic15));
            subtitleView.setVisibility(View.GONE);
            if(Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
                Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");

                titleView.setTypeface(typeface);
                playButton.setTypeface(typeface);
            }
            mediaPlayer=MediaPlayer.create(this, Uri.parse(getFilesDir().getAbsolutePath()+"/heal.mp3"));
            mediaPlayer.setLooping(false);
            mediaPlayer.start();
        }

        else if(intent.getExtras()!=null && intent.getExtras().containsKey("whitenoise"))
        {
            // The two noise tracks follow the same pattern as the music tracks, with their own
            // title strings.
            titleView.setText(getString(R.string.noise2));
            subtitleView.setVisibility(View.GONE);
            if(Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
                Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");

                titleView.setTypeface(typeface);
                playButton.setTypeface(typeface);
            }
            mediaPlayer=MediaPlayer.create(this, Uri.parse(getFilesDir().getAbsolutePath()+"/whitenoise.mp3"));
            mediaPlayer.setLooping(false);
            mediaPlayer.start();
        }

        else if(intent.getExtras()!=null && intent.getExtras().containsKey("pinknoise"))
        {
            titleView.setText(getString(R.string.noise3));
            subtitleView.setVisibility(View.GONE);
            if(Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
                Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");

                titleView.setTypeface(typeface);
                playButton.setTypeface(typeface);
            }
            mediaPlayer=MediaPlayer.create(this, Uri.parse(getFilesDir().getAbsolutePath()+"/pinknoise.mp3"));
            mediaPlayer.setLooping(false);
            mediaPlayer.start();
        }

        else
        {
            // Reached when the Intent has no extras or none of the keys above. The GIF and both
            // animators were already started, and mediaPlayer stays null, which the null checks in
            // onBackPressed and onDestroy rely on.
            finish();
        }
    }

    /**
     * Runs on every teardown path, including after the finish() above and after onBackPressed.
     */
    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        // Both animators repeat without end, so they are cancelled here.
        if(titleAnimator!=null)
            titleAnimator.cancel();
        if(subtitleAnimator!=null)
            subtitleAnimator.cancel();

        // Stops and releases the player when the activity is torn down by any route, including
        // finish() from FinishClickListener or from the branch above.
        if(mediaPlayer!=null)
        {
            // Stopping again is harmless when onBackPressed already stopped the player. release()
            // frees the player, and the reference is then cleared so any later null check skips
            // the released object.
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer=null;
        }
    }

}
