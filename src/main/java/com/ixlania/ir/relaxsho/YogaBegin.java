/*
 * Shows one yoga pose at a time, chosen by the pose number pref_yogapage and the level
 * pref_yogalevel in the default preferences. onCreate applies the saved language and inflates the
 * layout. On a first visit it writes defaults: sound off as 2 and pose 1. It sets the sound icon
 * and starts or stops the shared SoundPlayer2 track. For poses 1 to 8 it sets the image and name
 * and starts a pose-specific CountDownTimer, while pose 9 wraps to 1 and restarts the activity.
 * Horizontal swipes become clicks on the next and previous buttons. Three pulse animations run on
 * the image, title and name, and onDestroy cancels the timer and the animations.
 */
package com.ixlania.ir.relaxsho;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

public class YogaBegin extends Activity {
    ImageView yogaImage;
    FloatingActionButton nextButton;
    FloatingActionButton previousButton;
    FloatingActionButton soundButton;
    /**
     * Countdown for the pose on screen. It stays null when the pose is outside 1 to 8 or no level
     * is stored.
     */
    CountDownTimer poseTimer;
    /**
     * Infinite scale animations, started in onCreate and cancelled in onDestroy.
     */
    private ObjectAnimator pulseAnimator;
    private ObjectAnimator pulseAnimator2;
    private ObjectAnimator pulseAnimator3;
    /**
     * Pose number read from pref_yogapage. Values 1 to 8 map to a pose, and 9 triggers the wrap
     * back to 1.
     */
    int currentPose;
    int page=0;
    final float swipeRatio = 0.5f;
    final long poseDuration = 10000;
    long elapsed = 0;
    /**
     * X positions in pixels of the last ACTION_DOWN and ACTION_UP, compared in onTouchEvent to
     * detect a swipe.
     */
    private float touchStartX;
    private float touchEndX;

    SharedPreferences.Editor editor;
    SharedPreferences prefs;
    TextView nameLabel;
    TextView nextView;
    TextView previousView;
    TextView titleView;
    TextView musicView;

    /**
     * Reads languageToLoad from the private language file; a missing key leaves the locale
     * unchanged.
     */
    public void loadLanguage() {
        SharedPreferences sharedPrefrences = getSharedPreferences("language",
                Context.MODE_PRIVATE);
        String language = sharedPrefrences.getString("languageToLoad", "");
        applyLanguage(language);
    }

    /**
     * Same locale switch as in Yoga: nothing happens for an empty language. Below API 24 the
     * default locale and base resources change, on 24 resources are updated in place, and above 24
     * the same update is made and the locale also becomes the default.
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
     * Stores the language under the key Language with a synchronous commit.
     */
    public void saveLanguage(String language) {
        SharedPreferences.Editor editor = getSharedPreferences("language",
                Context.MODE_PRIVATE).edit();
        editor.putString("Language", language);
        editor.commit();
    }

    /**
     * Back only closes this screen. Unlike Yoga, no other activity is started.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();


    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale is set before setContentView so the layout's strings resolve in the saved
        // language.
        loadLanguage();
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        setContentView(R.layout.yogabegin);

        editor = prefs.edit();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        }

        previousView = (TextView)findViewById(R.id.previous);
        nextView = (TextView)findViewById(R.id.next);
        musicView = (TextView)findViewById(R.id.music);
        yogaImage = (ImageView)findViewById(R.id.yogaimg);
        titleView = (TextView)findViewById(R.id.yogatitle);
        soundButton = (FloatingActionButton)findViewById(R.id.yogasound);
        nextButton = (FloatingActionButton)findViewById(R.id.nextpage);
        nameLabel = (TextView)findViewById(R.id.namelabel);
        previousButton = (FloatingActionButton)findViewById(R.id.prepage);
        // The next, previous and sound buttons start visible each time the screen is created.
        nextButton.setVisibility(View.VISIBLE);
        previousButton.setVisibility(View.VISIBLE);
        soundButton.setVisibility(View.VISIBLE);

        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);
        coordinatorLayout.setOnTouchListener(new ToggleOverlayTouchListener(this));

        // A first visit stores 2 (sound off), unlike the 1 that Yoga writes for the same key.
        // Whichever screen opens first sets the default.
        if (!prefs.contains("pref_yogasound"))
        {
            editor.putInt("pref_yogasound", 2);
            editor.commit();

        }
        // Both branches read pref_yogapage the same way. The first branch only writes 1
        // beforehand, so a first visit starts at pose 1.
        if (!prefs.contains("pref_yogapage")) {
            editor.putInt("pref_yogapage", 1);
            editor.commit();
            currentPose = prefs.getInt("pref_yogapage", 0);
        }
        else{
            currentPose = prefs.getInt("pref_yogapage", 0);
        }
        // This is always true by now, since the key was written above if it was absent.
        if (prefs.contains("pref_yogasound")) {
            int soundSetting = prefs.getInt("pref_yogasound", 0);

            if (soundSetting == 1)
            {
                soundButton.setImageResource(R.drawable.ic_volume_up_white_24dp);
                // A track that is already playing is left alone, so recreating this screen does
                // not restart it from the beginning.
                if (SoundPlayer2.player != null && SoundPlayer2.player.isPlaying())
                {

                }
                else {
                    SoundPlayer2.play(this, R.raw.quotes);
                }
            }
            // Values other than 1 and 2 leave the default icon and the player untouched.
            if (soundSetting == 2)
            {
                soundButton.setImageResource(R.drawable.ic_volume_off_white_24dp);
                if (SoundPlayer2.player != null) {
                    SoundPlayer2.player.stop();
                }
            }
        }

        soundButton.setOnClickListener(new SoundToggleListener(this));


        // When no level is stored, no pose is shown and no timer starts. Level 1 picks the first
        // set of eight poses; any other value, including 2, picks the second set.
        if (prefs.contains("pref_yogalevel")) {


            int yogaLevel = prefs.getInt("pref_yogalevel", 0);

            if (yogaLevel == 1)
            {
                if (currentPose==1) {
                    yogaImage.setImageResource(R.drawable.yogaa1);
                    nameLabel.setText(getString(R.string.syoga1));

                    // Each pose timer runs 8000 ms with a tick every 1000 ms, about eight ticks,
                    // and gets this activity to act on when it fires.
                    poseTimer=new YogaPose1Timer(this,8000,1000).start();
                }
                if (currentPose==2)
                {
                    yogaImage.setImageResource(R.drawable.padmasana);
                    nameLabel.setText(getString(R.string.syoga2));
                    poseTimer=new YogaPose2Timer(this,8000,1000).start();

                }
                if (currentPose==3)
                {
                    yogaImage.setImageResource(R.drawable.shavasana);
                    nameLabel.setText(getString(R.string.syoga3));
                    poseTimer=new YogaPose3Timer(this,8000,1000).start();
                }
                if (currentPose==4)
                {
                    yogaImage.setImageResource(R.drawable.vajrasana);
                    nameLabel.setText(getString(R.string.syoga4));
                    poseTimer=new YogaPose4Timer(this,8000,1000).start();
                }
                if (currentPose==5)
                {
                    yogaImage.setImageResource(R.drawable.balasana);
                    nameLabel.setText(getString(R.string.syoga5));
                    poseTimer=new YogaPose5Timer(this,8000,1000).start();
                }
                if (currentPose==6)
                {
                    yogaImage.setImageResource(R.drawable.vriksasana);
                    nameLabel.setText(getString(R.string.syoga6));
                    poseTimer=new YogaPose6Timer(this,8000,1000).start();
                }
                if (currentPose==7)
                {
                    yogaImage.setImageResource(R.drawable.makarasana);
                    nameLabel.setText(getString(R.string.syoga7));
                    poseTimer=new YogaPose7Timer(this,8000,1000).start();
                }
                if (currentPose==8)
                {
                    yogaImage.setImageResource(R.drawable.dandasana);
                    nameLabel.setText(getString(R.string.syoga8));
                    poseTimer=new YogaPose8Timer(this,8000,1000).start();
                }
                // Pose 9 is past the last pose. 1 is stored and the activity relaunches itself
                // from the same intent with animations suppressed, so the new instance shows pose
                // 1 of the same level.
                if (currentPose ==9)
                {
                    currentPose =1;
                    editor.putInt("pref_yogapage", currentPose);
                    editor.commit();
                    finish();
                    overridePendingTransition(0, 0);
                    startActivity(getIntent());
                    overridePendingTransition(0, 0);

                }



            }
            else{
                // For example, level 2 with pose 3 shows trikonasana, the syoga13 name and
                // YogaPose13Timer.
                if (currentPose==1)
                {
                    yogaImage.setImageResource(R.drawable.svanasana);
                    nameLabel.setText(getString(R.string.syoga11));
                    poseTimer=new YogaPose11Timer(this,8000,1000).start();
                }
                if (currentPose==2)
                {
                    yogaImage.setImageResource(R.drawable.salabhasana);
                    nameLabel.setText(getString(R.string.syoga12));
                    poseTimer=new YogaPose12Timer(this,8000,1000).start();
                }
                if (currentPose==3)
                {
                    yogaImage.setImageResource(R.drawable.trikonasana);
                    nameLabel.setText(getString(R.string.syoga13));
                    poseTimer=new YogaPose13Timer(this,8000,1000).start();
                }
                if (currentPose==4)
                {
                    yogaImage.setImageResource(R.drawable.matsyendrasana);
                    nameLabel.setText(getString(R.string.syoga14));
                    poseTimer=new YogaPose14Timer(this,8000,1000).start();
                }
                if (currentPose==5)
                {
                    yogaImage.setImageResource(R.drawable.garudasana);
                    nameLabel.setText(getString(R.string.syoga15));
                    poseTimer=new YogaPose15Timer(this,8000,1000).start();
                }
                if (currentPose==6)
                {
                    yogaImage.setImageResource(R.drawable.navasana);
                    nameLabel.setText(getString(R.string.syoga16));
                    poseTimer=new YogaPose16Timer(this,8000,1000).start();
                }
                if (currentPose==7)
                {
                    yogaImage.setImageResource(R.drawable.malasana);
                    nameLabel.setText(getString(R.string.syoga17));
                    poseTimer=new YogaPose17Timer(this,8000,1000).start();
                }
                if (currentPose==8)
                {
                    yogaImage.setImageResource(R.drawable.utkatasana);
                    nameLabel.setText(getString(R.string.syoga18));
                    poseTimer=new YogaPose18Timer(this,8000,1000).start();
                }
                if (currentPose ==9)
                {
                    currentPose =1;
                    editor.putInt("pref_yogapage", currentPose);
                    editor.commit();
                    finish();
                    overridePendingTransition(0, 0);
                    startActivity(getIntent());
                    overridePendingTransition(0, 0);

                }

            }
        }

        // Both listeners get this activity. onTouchEvent fires them through performClick, so
        // swipes and taps share one path.
        nextButton.setOnClickListener(new NextPoseListener(this));
        previousButton.setOnClickListener(new PreviousPageListener(this));
        // create a pulse effect using a property animator
        PropertyValuesHolder propertyX = PropertyValuesHolder.ofFloat("scaleX", 1.2f);
        PropertyValuesHolder propertyY = PropertyValuesHolder.ofFloat("scaleY", 1.2f);

        // Scales the image up to 1.2 over 5000 ms, and REVERSE brings it back over the next 5000
        // ms. This 10 second cycle repeats until cancelled.
        pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(yogaImage, propertyX, propertyY);
        pulseAnimator.setDuration(5000);
        pulseAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        pulseAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        pulseAnimator.start();

        PropertyValuesHolder propertyX2 = PropertyValuesHolder.ofFloat("scaleX", 1.1f);
        PropertyValuesHolder propertyY2 = PropertyValuesHolder.ofFloat("scaleY", 1.1f);

        // The title and the name pulse to the smaller factor 1.1 on the same 5000 ms reversing
        // cycle.
        pulseAnimator2 = ObjectAnimator.ofPropertyValuesHolder(titleView, propertyX2, propertyY2);
        pulseAnimator2.setDuration(5000);
        pulseAnimator2.setRepeatCount(ObjectAnimator.INFINITE);
        pulseAnimator2.setRepeatMode(ObjectAnimator.REVERSE);
        pulseAnimator2.start();
        pulseAnimator3 = ObjectAnimator.ofPropertyValuesHolder(nameLabel,
                PropertyValuesHolder.ofFloat("scaleX", 1.1f), PropertyValuesHolder.ofFloat("scaleY", 1.1f));
        pulseAnimator3.setDuration(5000);
        pulseAnimator3.setRepeatCount(ObjectAnimator.INFINITE);
        pulseAnimator3.setRepeatMode(ObjectAnimator.REVERSE);
        pulseAnimator3.start();

        String languageName = Locale.getDefault().getDisplayLanguage();

        // The Persian font applies only on an exact display-language match; other locales keep the
        // layout typefaces.
        if(languageName.equals("فارسی")){
            Typeface custom_font = Typeface.createFromAsset(getAssets(),  "fonts/tz.ttf");
            titleView.setTypeface(custom_font);
            nameLabel.setTypeface(custom_font);
            previousView.setTypeface(custom_font);
            nextView.setTypeface(custom_font);
            musicView.setTypeface(custom_font);

        }
    }

    /**
     * Cancelling before super stops timer callbacks and animation updates from reaching a
     * destroyed screen. The timer may be null, but the three animators are always created in
     * onCreate.
     */
    @Override
    protected void onDestroy() {
        if (poseTimer != null) poseTimer.cancel();
        pulseAnimator.cancel();
        pulseAnimator2.cancel();
        pulseAnimator3.cancel();
        super.onDestroy();
    }

    /**
     * ACTION_DOWN stores the start X, and ACTION_UP measures the horizontal distance. For example,
     * down at 400 and up at 200 gives 200, which is above 150, and since the finger moved left the
     * next button is clicked. Up at 480 gives 80 and is ignored. The event is always passed on to
     * the superclass.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // capture finger position changes
        switch(event.getAction()){
            // capture touch position in X
            case MotionEvent.ACTION_DOWN: {
               touchStartX = event.getX();
               break;
           }
            // user lifted finger
            case MotionEvent.ACTION_UP: {
               touchEndX = event.getX();
               // compute swipe length
               float deltaX = Math.abs(touchEndX - touchStartX);
                // A fixed 150 pixel threshold, not scaled by screen density.
                float size=150f;
               if(deltaX > size) {
                   // Rightward movement goes to the previous pose, leftward movement to the next.
                   if (touchEndX > touchStartX) {
                       previousButton.performClick();
                   } else {
                       nextButton.performClick();
                   }
                   break;
               }

           }

        }

        return super.onTouchEvent(event);
    }




}
