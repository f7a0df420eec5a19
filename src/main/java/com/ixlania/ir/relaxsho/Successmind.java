/*
 * Shows one step of a numbered sequence of texts, chosen by the integer stored under
 * "pref_success" in the default shared preferences, and starts the countdown timer that belongs to
 * that step. Before the layout is inflated, a language code read from the private "language"
 * preferences file is applied to the resources, so later string lookups follow it. The step is
 * read once in onCreate: values 1 to 74 set the label from R.string.r1 to r74 and keep the started
 * timer in countDownTimer, while 75 writes 1 back and relaunches the activity. Buttons and
 * horizontal swipes lead to the next-page and previous-page listeners. Three endless scale
 * animations run until onDestroy cancels them together with the timer.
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
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

public class Successmind extends Activity {
    /**
     * Current step, copied from "pref_success" in onCreate. Only 1 to 75 match a branch there, so
     * any other stored value leaves the label as laid out and countDownTimer null.
     */
    int state = 1;
    FloatingActionButton nextPageButton;
    FloatingActionButton prePageButton;
    FloatingActionButton yogaSoundButton;
    ImageView yogaImage;
    TextView yogaTitle;
    TextView nameLabel;
    TextView nextText;
    TextView previousText;
    LinearLayout mindsetLayout;

    /**
     * Default shared preferences that hold "pref_success". The editor is created from them once in
     * onCreate and reused for every write.
     */
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    final float scrollRatio = 0.5f;
    final long timeoutMs = 10000;
    /**
     * Timer started for the current step. It stays null when the step matches no branch, which is
     * why onDestroy checks it.
     */
    CountDownTimer countDownTimer;
    /**
     * Endless pulse animators for the image, the title and the label, kept in fields so onDestroy
     * can cancel them.
     */
    ObjectAnimator scaleDownX;
    ObjectAnimator scaleDownY;
    ObjectAnimator scaleDownZ;

    /**
     * Reads key "languageToLoad" from the private "language" file, defaulting to the empty string,
     * which applyLanguage treats as no change.
     */
    public void loadSavedLanguage(){
        //Load our preferences
        SharedPreferences preferences = getSharedPreferences("language", Context.MODE_PRIVATE);
        //setting our preference name and if not found it is empty string
        String languageToLoad = preferences.getString("languageToLoad","");
        applyLanguage(languageToLoad);
    }
    public void applyLanguage(String lang){
        // lang must be non-null, since equalsIgnoreCase is called on it. An empty value skips
        // everything, including the save.
        if (!lang.equalsIgnoreCase("")){
            saveLanguage(lang);
            // Below API 24, a fresh Configuration carrying only the locale is applied. The JVM
            // default locale is also changed so that Locale.getDefault() agrees, which the Persian
            // font check in onCreate reads.
            if (android.os.Build.VERSION.SDK_INT< android.os.Build.VERSION_CODES.N ) {
                Locale locale = new Locale(lang);
                Locale.setDefault(locale);
                Configuration config = new Configuration();
                config.locale = locale;
                getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
            }
            else if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.N){
                Locale locale = new Locale(lang);
                Resources res = getResources();
                Configuration config = res.getConfiguration();
                DisplayMetrics dm = res.getDisplayMetrics();
                config.setLocale(locale);
                res.updateConfiguration(config, dm);
            }
            else if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.N){
                Locale locale = new Locale(lang);
                Resources res = getResources();
                Configuration config = res.getConfiguration();
                res.getDisplayMetrics();
                config.setLocale(locale);
                Locale.setDefault(locale); res.updateConfiguration(config, res.getDisplayMetrics());
            }
        }
    }
    /**
     * Stores the code under key "Language" in the private "language" file. commit writes
     * synchronously on the calling thread, and its boolean result is ignored.
     */
    public void saveLanguage(String languageToLoad){
        SharedPreferences languagePref = getSharedPreferences("language", Context.MODE_PRIVATE);
        SharedPreferences.Editor languageEditor = languagePref.edit();
        languageEditor.putString("Language", languageToLoad);
        languageEditor.commit();
    }

    int lastState=0;

    /**
     * X positions of the last ACTION_DOWN and ACTION_UP seen by onTouchEvent, compared to detect a
     * horizontal swipe.
     */
    private float downX, upX;
    long startTime = 0;
    int mindsetVariant = 1;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before setContentView so that the layout and the getString calls below resolve
        // against the saved language.
        loadSavedLanguage();
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        setContentView(R.layout.successmind);
        editor = prefs.edit();

        // The full-screen flag is set only on API 21 and above; older devices keep the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Views are looked up only after setContentView. Each id must exist in
        // R.layout.successmind, or findViewById yields null and later calls on that view throw.
        yogaImage = (ImageView) findViewById(R.id.yogaimg);
        yogaTitle=(TextView)findViewById(R.id.yogatitle);
        previousText=(TextView) findViewById(R.id.previous);
        nextText=(TextView) findViewById(R.id.nexttext);
        yogaSoundButton=(FloatingActionButton)findViewById(R.id.yogasound);
        nextPageButton=(FloatingActionButton)findViewById(R.id.nextpage);
        nameLabel = (TextView) findViewById(R.id.namelabel);
        prePageButton=(FloatingActionButton)findViewById(R.id.prepage);
        mindsetLayout=(LinearLayout)findViewById(R.id.Layoutmindset);

        // The asset font is loaded on every create but applied to the four text views only when
        // the default locale's language name reads as Persian, as after applyLanguage set a
        // Persian locale on a path that also changes the default.
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");
        if(Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            nameLabel.setTypeface(tf);
            yogaTitle.setTypeface(tf);
            previousText.setTypeface(tf);
            nextText.setTypeface(tf);

        }
        // If both extras are present, the second check runs last, so mindsetVariant ends as 2.
        // With neither, it keeps its initial 1.
        final Intent intent = getIntent();
        if (intent.getExtras() != null && intent.getExtras().containsKey("positivemind") ) {
            mindsetVariant = 1;
        }
        if (intent.getExtras() != null && intent.getExtras().containsKey("positivemind2") ) {
            mindsetVariant = 2;
        }
        // Both navigation buttons and their captions are forced visible, whatever the layout
        // declares.
        nextPageButton.setVisibility(View.VISIBLE);
        prePageButton.setVisibility(View.VISIBLE);
        nextText.setVisibility(View.VISIBLE);
        previousText.setVisibility(View.VISIBLE);
        CoordinatorLayout touchAbleLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);
        // Touches on the root coordinator layout go to SuccessmindTouchListener, which receives
        // this activity.
        touchAbleLayout.setOnTouchListener(new SuccessmindTouchListener(this));
        // On first launch the step is seeded with 1 and committed, so the read below returns 1.
        // Afterwards the stored value is used as is, and the default 0 is not reached while the
        // key exists.
        if(!prefs.contains("pref_success")) {
            editor.putInt("pref_success", 1);
            editor.commit();
            state = prefs.getInt("pref_success",0);
        } else {
            state = prefs.getInt("pref_success",0);
        }

        // Each step from 1 to 74 pairs string r<step> with its own timer class, always started
        // with 8000 ms total and 1000 ms ticks. The checks are independent ifs, but state does not
        // change inside them before the last one, so at most one matches.
        if(state==1){
            nameLabel.setText(getString(R.string.r1));
            countDownTimer = new SuccessmindCountdown1(this,8000, 1000).start();
        }
        if(state==2){
            nameLabel.setText(getString(R.string.r2));
            countDownTimer = new CountdownText2a(this,8000, 1000).start();
        }
        if(state==3){
            nameLabel.setText(getString(R.string.r3));
            countDownTimer = new CountdownText3a(this,8000, 1000).start();
        }
        if(state==4){
            nameLabel.setText(getString(R.string.r4));
            countDownTimer = new CountdownText4a(this,8000, 1000).start();
        }
        if(state==5){
            nameLabel.setText(getString(R.string.r5));
            countDownTimer = new CountdownText5a(this,8000, 1000).start();
        }
        if(state==6){
            nameLabel.setText(getString(R.string.r6));
            countDownTimer = new SuccessmindCountdownFour(this,8000, 1000).start();
        }
        if(state==7){
            nameLabel.setText(getString(R.string.r7));
            countDownTimer = new SuccessmindCountdownEleven(this,8000, 1000).start();
        }
        if(state==8){
            nameLabel.setText(getString(R.string.r8));
            countDownTimer = new SuccessmindCountdownTwelve(this,8000, 1000).start();
        }
        if(state==9){
            nameLabel.setText(getString(R.string.r9));
            countDownTimer = new SuccessmindCountdown9(this,8000, 1000).start();
        }
        if(state==10){
            nameLabel.setText(getString(R.string.r10));
            countDownTimer = new SuccessmindCountdown10(this,8000, 1000).start();
        }
        if(state==11){
            nameLabel.setText(getString(R.string.r11));
            countDownTimer = new SuccessmindCountdown11(this,8000, 1000).start();
        }
        if(state==12){
            nameLabel.setText(getString(R.string.r12));
            countDownTimer = new SuccessmindCountdown12(this,8000, 1000).start();
        }
        if(state==13){
            nameLabel.setText(getString(R.string.r13));
            countDownTimer = new SuccessmindCountdown13(this,8000, 1000).start();
        }
        if(state==14){
            nameLabel.setText(getString(R.string.r14));
            countDownTimer = new SuccessmindCountdown14(this,8000, 1000).start();
        }
        if(state==15){
            nameLabel.setText(getString(R.string.r15));
            countDownTimer = new SuccessmindCountdown15(this,8000, 1000).start();
        }
        if(state==16){
            nameLabel.setText(getString(R.string.r16));
            countDownTimer = new SuccessmindCountdown16(this,8000, 1000).start();
        }
        if(state==17){
            nameLabel.setText(getString(R.string.r17));
            countDownTimer = new SuccessmindCountdown17(this,8000, 1000).start();
        }
        if(state==18){
            nameLabel.setText(getString(R.string.r18));
            countDownTimer = new SuccessmindCountdown18(this,8000, 1000).start();
        }
        if(state==19){
            nameLabel.setText(getString(R.string.r19));
            countDownTimer = new SuccessmindCountdown19(this,8000, 1000).start();
        }
        if(state==20){
            nameLabel.setText(getString(R.string.r20));
            countDownTimer = new SuccessmindCountdown20(this,8000, 1000).start();
        }
        if(state==21){
            nameLabel.setText(getString(R.string.r21));
            countDownTimer = new SuccessmindCountdown21(this,8000, 1000).start();
        }
        if(state==22){
            nameLabel.setText(getString(R.string.r22));
            countDownTimer = new CountdownText22a(this,8000, 1000).start();
        }
        if(state==23){
            nameLabel.setText(getString(R.string.r23));
            countDownTimer = new CountdownText23a(this,8000, 1000).start();
        }
        if(state==24){
            nameLabel.setText(getString(R.string.r24));
            countDownTimer = new CountdownText24a(this,8000, 1000).start();
        }
        if(state==25){
            nameLabel.setText(getString(R.string.r25));
            countDownTimer = new CountdownText25a(this,8000, 1000).start();
        }
        if(state==26){
            nameLabel.setText(getString(R.string.r26));
            countDownTimer = new CountdownText26a(this,8000, 1000).start();
        }
        if(state==27){
            nameLabel.setText(getString(R.string.r27));
            countDownTimer = new CountdownText27a(this,8000, 1000).start();
        }
        if(state==28){
            nameLabel.setText(getString(R.string.r28));
            countDownTimer = new CountdownText28a(this,8000, 1000).start();
        }
        if(state==29){
            nameLabel.setText(getString(R.string.r29));
            countDownTimer = new CountdownText29a(this,8000, 1000).start();
        }
        if(state==30){
            nameLabel.setText(getString(R.string.r30));
            countDownTimer = new CountdownText30a(this,8000, 1000).start();
        }
        if(state==31){
            nameLabel.setText(getString(R.string.r31));
            countDownTimer = new CountdownText31a(this,8000, 1000).start();
        }
        if(state==32){
            nameLabel.setText(getString(R.string.r32));
            countDownTimer = new CountdownText32a(this,8000, 1000).start();
        }
        if(state==33){
            nameLabel.setText(getString(R.string.r33));
            countDownTimer = new CountdownText33a(this,8000, 1000).start();
        }
        if(state==34){
            nameLabel.setText(getString(R.string.r34));
            countDownTimer = new CountdownText34a(this,8000, 1000).start();
        }
        if(state==35){
            nameLabel.setText(getString(R.string.r35));
            countDownTimer = new CountdownText35a(this,8000, 1000).start();
        }
        if(state==36){
            nameLabel.setText(getString(R.string.r36));
            countDownTimer = new CountdownText36a(this,8000, 1000).start();
        }
        if(state==37){
            nameLabel.setText(getString(R.string.r37));
            countDownTimer = new CountdownText37a(this,8000, 1000).start();
        }
        if(state==38){
            nameLabel.setText(getString(R.string.r38));
            countDownTimer = new CountdownText38a(this,8000, 1000).start();
        }
        if(state==39){
            nameLabel.setText(getString(R.string.r39));
            countDownTimer = new CountdownText39a(this,8000, 1000).start();
        }
        if(state==40){
            nameLabel.setText(getString(R.string.r40));
            countDownTimer = new CountdownText40a(this,8000, 1000).start();
        }
        if(state==41){
            nameLabel.setText(getString(R.string.r41));
            countDownTimer = new CountdownText41a(this,8000, 1000).start();
        }
        if(state==42){
            nameLabel.setText(getString(R.string.r42));
            countDownTimer = new CountdownText42a(this,8000, 1000).start();
        }
        if(state==43){
            nameLabel.setText(getString(R.string.r43));
            countDownTimer = new CountdownText43a(this,8000, 1000).start();
        }
        if(state==44){
            nameLabel.setText(getString(R.string.r44));
            countDownTimer = new CountdownText44a(this,8000, 1000).start();
        }
        if(state==45){
            nameLabel.setText(getString(R.string.r45));
            countDownTimer = new CountdownText45a(this,8000, 1000).start();
        }
        if(state==46){
            nameLabel.setText(getString(R.string.r46));
            countDownTimer = new CountdownText46a(this,8000, 1000).start();
        }
        if(state==47){
            nameLabel.setText(getString(R.string.r47));
            countDownTimer = new CountdownText47a(this,8000, 1000).start();
        }
        if(state==48){
            nameLabel.setText(getString(R.string.r48));
            countDownTimer = new CountdownText48a(this,8000, 1000).start();
        }
        if(state==49){
            nameLabel.setText(getString(R.string.r49));
            countDownTimer = new CountdownText49a(this,8000, 1000).start();
        }
        if(state==50){
            nameLabel.setText(getString(R.string.r50));
            countDownTimer = new CountdownText50a(this,8000, 1000).start();
        }
        if(state==51){
            nameLabel.setText(getString(R.string.r51));
            countDownTimer = new CountdownText51a(this,8000, 1000).start();
        }
        if(state==52){
            nameLabel.setText(getString(R.string.r52));
            countDownTimer = new CountdownText52a(this,8000, 1000).start();
        }
        if(state==53){
            nameLabel.setText(getString(R.string.r53));
            countDownTimer = new CountdownText53a(this,8000, 1000).start();
        }
        if(state==54){
            nameLabel.setText(getString(R.string.r54));
            countDownTimer = new CountdownText54a(this,8000, 1000).start();
        }
        if(state==55){
            nameLabel.setText(getString(R.string.r55));
            countDownTimer = new CountdownText55a(this,8000, 1000).start();
        }
        if(state==56){
            nameLabel.setText(getString(R.string.r56));
            countDownTimer = new CountdownText56a(this,8000, 1000).start();
        }
        if(state==57){
            nameLabel.setText(getString(R.string.r57));
            countDownTimer = new CountdownText57a(this,8000, 1000).start();
        }
        if(state==58){
            nameLabel.setText(getString(R.string.r58));
            countDownTimer = new CountdownText58a(this,8000, 1000).start();
        }
        if(state==59){
            nameLabel.setText(getString(R.string.r59));
            countDownTimer = new CountdownText59a(this,8000, 1000).start();
        }
        if(state==60){
            nameLabel.setText(getString(R.string.r60));
            countDownTimer = new CountdownText60a(this,8000, 1000).start();
        }
        if(state==61){
            nameLabel.setText(getString(R.string.r61));
            countDownTimer = new CountdownText61a(this,8000, 1000).start();
        }
        if(state==62){
            nameLabel.setText(getString(R.string.r62));
            countDownTimer = new CountdownText62a(this,8000, 1000).start();
        }
        if(state==63){
            nameLabel.setText(getString(R.string.r63));
            countDownTimer = new CountdownText63a(this,8000, 1000).start();
        }
        if(state==64){
            nameLabel.setText(getString(R.string.r64));
            countDownTimer = new CountdownText64a(this,8000, 1000).start();
        }
        if(state==65){
            nameLabel.setText(getString(R.string.r65));
            countDownTimer = new CountdownText65a(this,8000, 1000).start();
        }
        if(state==66){
            nameLabel.setText(getString(R.string.r66));
            countDownTimer = new SuccessmindCountdownOne(this,8000, 1000).start();
        }
        if(state==67){
            nameLabel.setText(getString(R.string.r67));
            countDownTimer = new SuccessmindCountdownTwo(this,8000, 1000).start();
        }
        if(state==68){
            nameLabel.setText(getString(R.string.r68));
            countDownTimer = new SuccessmindCountdownThree(this,8000, 1000).start();
        }
        if(state==69){
            nameLabel.setText(getString(R.string.r69));
            countDownTimer = new SuccessmindCountdownFive(this,8000, 1000).start();
        }
        if(state==70){
            nameLabel.setText(getString(R.string.r70));
            countDownTimer = new SuccessmindCountdownSix(this,8000, 1000).start();
        }
        if(state==71){
            nameLabel.setText(getString(R.string.r71));
            countDownTimer = new SuccessmindCountdownSeven(this,8000, 1000).start();
        }
        if(state==72){
            nameLabel.setText(getString(R.string.r72));
            countDownTimer = new SuccessmindCountdownEight(this,8000, 1000).start();
        }
        if(state==73){
            nameLabel.setText(getString(R.string.r73));
            countDownTimer = new SuccessmindCountdownNine(this,8000, 1000).start();
        }
        if(state==74){
            nameLabel.setText(getString(R.string.r74));
            countDownTimer = new SuccessmindCountdownTen(this,8000, 1000).start();
        }
        // Step 75 wraps around: 1 is committed, then the activity finishes and relaunches itself
        // with the same intent, with both transitions set to zero so the swap is not animated.
        // onCreate does not return here, so the listeners and animators below are still set up on
        // the finishing instance, and its onDestroy later cancels them.
        if(state==75){
            state=1;
            editor.putInt("pref_success",state);
            editor.commit();
            finish();
            overridePendingTransition(0, 0);
            startActivity(getIntent());
            overridePendingTransition(0, 0);
        }
        // The previous-page button uses SuccessmindExitClickListener, and both listeners receive
        // this activity.
        nextPageButton.setOnClickListener(new NextPageClickListener(this));
        prePageButton.setOnClickListener(new SuccessmindExitClickListener(this));
        // Scales the image from its current scale to 1.2 over 5000 ms and back in reverse,
        // forever. Starting at 1.0, one full grow-and-shrink cycle takes 10 seconds.
        scaleDownX = ObjectAnimator.ofPropertyValuesHolder(yogaImage,
                PropertyValuesHolder.ofFloat("scaleX", 1.2f),
                PropertyValuesHolder.ofFloat("scaleY", 1.2f));
        scaleDownX.setDuration(5000);
        scaleDownX.setRepeatCount(ObjectAnimator.INFINITE);
        scaleDownX.setRepeatMode(ObjectAnimator.REVERSE);
        scaleDownX.start();

        // The title and the label get the same endless 5000 ms reverse pulse, but to 1.1 instead
        // of 1.2.
        scaleDownY = ObjectAnimator.ofPropertyValuesHolder(yogaTitle,
                PropertyValuesHolder.ofFloat("scaleX", 1.1f),
                PropertyValuesHolder.ofFloat("scaleY", 1.1f));
        scaleDownY.setDuration(5000);
        scaleDownY.setRepeatCount(ObjectAnimator.INFINITE);
        scaleDownY.setRepeatMode(ObjectAnimator.REVERSE);
        scaleDownY.start();

        scaleDownZ = ObjectAnimator.ofPropertyValuesHolder(nameLabel,
                PropertyValuesHolder.ofFloat("scaleX", 1.1f),
                PropertyValuesHolder.ofFloat("scaleY", 1.1f));
        scaleDownZ.setDuration(5000);
        scaleDownZ.setRepeatCount(ObjectAnimator.INFINITE);
        scaleDownZ.setRepeatMode(ObjectAnimator.REVERSE);
        scaleDownZ.start();
    }

    @Override
    protected void onDestroy() {
        // The timer and the animators are cancelled before super.onDestroy, so the infinite
        // animations and the timer do not keep running after the activity is gone. Each is
        // null-checked because onCreate may not have assigned it.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (scaleDownX != null) {
            scaleDownX.cancel();
        }
        if (scaleDownY != null) {
            scaleDownY.cancel();
        }
        if (scaleDownZ != null) {
            scaleDownZ.cancel();
        }
        super.onDestroy();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Only touches that no view consumed reach this method, so the swipe check applies where
        // views do not handle touches themselves.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downX = event.getX();
                break;
            }
            case MotionEvent.ACTION_UP: {
                upX = event.getX();
                float deltaX = upX - downX;
                // A swipe counts only beyond 150 pixels of horizontal travel. Down at 400 and up
                // at 200 gives deltaX -200, a leftward swipe that clicks next; down at 400 and up
                // at 300 gives -100, which does nothing.
                if (Math.abs(deltaX) > 150) {

                    // A rightward swipe fires the previous-page button's listener and a leftward
                    // one the next-page button's. Going through performClick keeps swipes and taps
                    // on the same handlers.
                    if (upX > downX) {
                        prePageButton.performClick();
                    } else {
                        nextPageButton.performClick();
                    }
                }
                break;
            }
        }
        // The superclass result is returned whether or not a swipe fired.
        return super.onTouchEvent(event);
    }




}
