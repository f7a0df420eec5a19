/*
 * Runs a twenty-question stress questionnaire with four answer choices per screen. Progress is
 * kept in the default SharedPreferences, with the page under "pref_strpage" and the running total
 * under "pref_strscore". onCreate applies the saved language and reads the stored page. It then
 * shows the matching question with an "n / 20" counter, or at page 21 turns the layout into a
 * result screen graded in four score bands. Answer, restart and result clicks go to separate
 * listener classes built with this activity, and onBackPressed resets or leaves the quiz according
 * to the page and the launch extra.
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
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

public class TestStress extends Activity {
    TextView neverButton;
    TextView yesButton;
    TextView frequentlyButton;
    TextView alwaysButton;
    Button restartQuizButton;
    TextView quizTitle;
    TextView mainTitle;
    TextView pageNumberText;
    TextView scoreText;
    TextView scoreDetail;
    TextView lastScoreText;
    TextView stressTitle;
    TextView selectSentence;
    Button exitQuizButton;
    Button readMoreButton;
    Button leaveButton;
    LinearLayout layoutOne;
    ImageView imageView;
    LinearLayout mainLayout ;
    LinearLayout buttonLayout ;
    LinearLayout resultLayout;

    /**
     * Read from "pref_strpage" in onCreate. 1 to 20 select a question, 21 the result screen, and
     * any other value leaves the layout as inflated.
     */
    int page;
    /**
     * Stays 0 unless "pref_strlastscore" is stored, and feeds only the last-score label.
     */
    int lastScore;
    int score;
    /**
     * Exists only after the result screen is built, hence the null check in onDestroy.
     */
    ObjectAnimator attentionGetter;

    /**
     * True when the launching intent has the "startstresstest" extra, whatever its value.
     * onBackPressed uses it on page 1.
     */
    boolean startFromIntent = false;
    SharedPreferences prefs;
    /**
     * Created in onCreate and reused by onBackPressed, which therefore relies on onCreate having
     * run.
     */
    SharedPreferences.Editor prefsEditor;

    /**
     * A missing "languageToLoad" entry returns "", which applyLanguage skips, so the system locale
     * stays in place.
     */
    public void loadSavedLanguage(){
        //load languageToLoad from preference
        String languageToToad  = getSharedPreferences("language",Context.MODE_PRIVATE).getString("languageToLoad", "");
        applyLanguage(languageToToad);
    }

    public void applyLanguage(String language){
        // Does nothing for "". Any other code is saved, becomes the default Locale and is put into
        // the resource configuration, by a path chosen by API level.
        if(!language.equalsIgnoreCase("")){
            //save this languageToLoad for later use
            saveLanguage(language);
            //applying languageToLoad
            if (android.os.Build.VERSION.SDK_INT < 24) {
                // Below (and above) API 24 Locale.setDefault is changed as well. That is what the Persian
                // font check in onCreate reads.
                Locale locale = new Locale(language);
                Locale.setDefault(locale);
                Configuration config = new Configuration();
                config.locale = locale;
                getBaseContext().getResources().updateConfiguration(config,
                        getBaseContext().getResources().getDisplayMetrics());
            } else if (Build.VERSION.SDK_INT == 24) {
                // At API 24 the current configuration is edited in place and written back together
                // with the device's display metrics.
                Locale locale = new Locale(language);
                Resources resources = getResources();
                Configuration configuration = resources.getConfiguration();
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                configuration.setLocale(locale);
                Locale.setDefault(locale);
                resources.updateConfiguration(configuration, displayMetrics);
            } else if (Build.VERSION.SDK_INT > 24){
                // Above API 24 the same in-place edit and write-back is used as at API 24.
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
     * Commits synchronously to the "Language" key of the private "language" file. The commit
     * result is not checked.
     */
    public void saveLanguage(String language){
        //save languageToLoad in preferences
        SharedPreferences.Editor editor = getSharedPreferences("language", Context.MODE_PRIVATE).edit();
        editor.putString("Language", language);
        editor.commit();
    }

    @Override
    protected void onDestroy() {
        // Stops the endless pulse so it does not keep running after the activity is destroyed.
        if (attentionGetter != null) {
            attentionGetter.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed(){
        // On page 1 of a quiz launched with the extra, back stores score 0 and page 1. It then
        // replaces this screen with SelectMH without transition animations.
        if(startFromIntent && page==1){
            //reset quiz score
            prefsEditor.putInt("pref_strscore", 0);
            prefsEditor.commit();
            //reset to first page of quiz
            prefsEditor.putInt("pref_strpage", 1);
            prefsEditor.commit();
            Intent sintent = new Intent(this, SelectMH.class);
            finish();
            overridePendingTransition(0, 0);
            startActivity(sintent);
            overridePendingTransition(0, 0);
        }
        // Any later page, the result page included, goes to Card and keeps the stored page for the
        // next visit.
        if(page>1){
            Intent cintent = new Intent(this, Card.class);
            finish();
            overridePendingTransition(0, 0);
            startActivity(cintent);
            overridePendingTransition(0, 0);
        }

        // Also runs after the branches above have called finish(). On page 1 without the extra it
        // is the only thing that happens.
        super.onBackPressed();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //set languageToLoad of application
        loadSavedLanguage();
        // The language is applied before the layout is set, so views and strings come up in the
        // saved locale.
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        //set layout
        setContentView(R.layout.teststress);
        //check if quiz should start
        Intent startScreenIntent = getIntent();
        if(startScreenIntent.getExtras()!=null) {
            Bundle bd = startScreenIntent.getExtras();
            if(bd.containsKey("startstresstest")){
                startFromIntent = true;
            }
        }
        //use custom fonts
        Typeface mytheme = Typeface.createFromAsset(getAssets(), "fonts/milb.ttf");
        Typeface mytheme2 = Typeface.createFromAsset(getAssets(), "fonts/sego.ttf");
        //connect to elements of XML layout file
        neverButton = findViewById(R.id.neverbtn);
        yesButton = findViewById(R.id.stbtn);
        frequentlyButton = findViewById(R.id.frqbtn);
        alwaysButton = findViewById(R.id.alwbtn);
        restartQuizButton = findViewById(R.id.restartquiz);
        quizTitle = findViewById(R.id.quiztitle);
        mainTitle = findViewById(R.id.mtitle);
        scoreText = findViewById(R.id.score);
        pageNumberText = findViewById(R.id.pageno);
        scoreDetail = findViewById(R.id.scoredetail);
        lastScoreText = findViewById(R.id.lastscore);
        stressTitle = findViewById(R.id.stresstitle);
        imageView = findViewById(R.id.mimg);
        exitQuizButton = findViewById(R.id.exittquiz);
        readMoreButton = findViewById(R.id.readmore);
        leaveButton = findViewById(R.id.leave);
        // The editor is created before any write below or in onBackPressed.
        prefsEditor = prefs.edit();
        layoutOne = findViewById(R.id.Layout1232);
        mainLayout = findViewById(R.id.Layout12);
        buttonLayout = findViewById(R.id.Layout1223);
        resultLayout = findViewById(R.id.Layout1233);
        selectSentence = findViewById(R.id.selectsen);
        //set custom theme
        mainTitle.setTypeface(mytheme);
        quizTitle.setTypeface(mytheme2);
        //use persian font if persian language enable
        Typeface persiantheme = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");
        Typeface persiantheme2 = Typeface.createFromAsset(getAssets(), "fonts/yekan.ttf");
        // Only when the default locale's language, named in itself, reads as Persian do the text
        // views switch to the two Persian fonts.
        Locale loc = Locale.getDefault();
        String lan = loc.getDisplayLanguage();
        if (lan.equals("فارسی")) {
            mainTitle.setTypeface(persiantheme2);
            quizTitle.setTypeface(persiantheme);
            alwaysButton.setTypeface(persiantheme);
            frequentlyButton.setTypeface(persiantheme);
            yesButton.setTypeface(persiantheme);
            neverButton.setTypeface(persiantheme);
            exitQuizButton.setTypeface(persiantheme);
            restartQuizButton.setTypeface(persiantheme);
            readMoreButton.setTypeface(persiantheme);
            leaveButton.setTypeface(persiantheme);
            selectSentence.setTypeface(persiantheme);
            scoreText.setTypeface(persiantheme);
            scoreDetail.setTypeface(persiantheme);
        }
        //check for save data and load it if exist
        if(!prefs.contains("pref_strscore")){
            // Without a stored score the quiz is treated as fresh and the page is forced to 1.
            // Only the page is written here.
            prefsEditor.putInt("pref_strpage", 1);
            prefsEditor.commit();
        }
        if(prefs.contains("pref_strlastscore")) {
            lastScore = prefs.getInt("pref_strlastscore", 0);
        }
        // With a score stored but no page, this gives 0 and none of the question branches match.
        page = prefs.getInt("pref_strpage", 0);
        //set last score
        lastScoreText.setText("Your Last Score is: "+String.valueOf(lastScore));
        //set question and page number
        if(page==1){
            // Each page sets its question and a counter such as "7 / 20". All four answer views
            // stay visible for every question.
            quizTitle.setText(getString(R.string.stresstest1));
            pageNumberText.setText("1 / 20");
        }
        if(page==2){
            quizTitle.setText(getString(R.string.stresstest2));
            pageNumberText.setText("2 / 20");
        }
        if(page==3){
            quizTitle.setText(getString(R.string.stresstest3));
            pageNumberText.setText("3 / 20");
        }
        if(page==4){
            quizTitle.setText(getString(R.string.stresstest4));
            pageNumberText.setText("4 / 20");
        }
        if(page==5){
            quizTitle.setText(getString(R.string.stresstest5));
            pageNumberText.setText("5 / 20");
        }
        if(page==6){
            quizTitle.setText(getString(R.string.stresstest6));
            pageNumberText.setText("6 / 20");
        }
        if(page==7){
            quizTitle.setText(getString(R.string.stresstest7));
            pageNumberText.setText("7 / 20");
        }
        if(page==8){
            quizTitle.setText(getString(R.string.stresstest8));
            pageNumberText.setText("8 / 20");
        }
        if(page==9){
            quizTitle.setText(getString(R.string.stresstest9));
            pageNumberText.setText("9 / 20");
        }
        if(page==10){
            quizTitle.setText(getString(R.string.stresstest10));
            pageNumberText.setText("10/ 20");
        }
        if(page==11){
            quizTitle.setText(getString(R.string.stresstest11));
            pageNumberText.setText("11 / 20");
        }
        if(page==12){
            quizTitle.setText(getString(R.string.stresstest12));
            pageNumberText.setText("12 / 20");
        }
        if(page==13){
            quizTitle.setText(getString(R.string.stresstest13));
            pageNumberText.setText("13 / 20");
        }
        if(page==14){
            quizTitle.setText(getString(R.string.stresstest14));
            pageNumberText.setText("14 / 20");
        }
        if(page==15){
            quizTitle.setText(getString(R.string.stresstest15));
            pageNumberText.setText("15 / 20");

        }
        if(page==16){
            quizTitle.setText(getString(R.string.stresstest16));
            pageNumberText.setText("16 / 20");
        }
        if(page==17){
            quizTitle.setText(getString(R.string.stresstest17));
            pageNumberText.setText("17 / 20");
        }
        if(page==18){
            quizTitle.setText(getString(R.string.stresstest18));
            pageNumberText.setText("18 / 20");
        }
        if(page==19){
            quizTitle.setText(getString(R.string.stresstest19));
            pageNumberText.setText("19 / 20");
        }
        if(page==20){
            quizTitle.setText(getString(R.string.stresstest20));
            pageNumberText.setText("20 / 20");
        }
        //in case of page 21 which means the end of quiz
        if(page==21){
            //fetch latest score from prefs
            score = prefs.getInt("pref_strscore",0);
            //change layout elements
            mainLayout.setBackgroundColor(Color.parseColor("#03A9F4"));
            // The question screen is hidden and the end buttons are shown. The score widgets are
            // filled further down.
            imageView.setVisibility(View.GONE);
            pageNumberText.setVisibility(View.GONE);
            mainTitle.setTypeface(mytheme2);
            quizTitle.setVisibility(View.GONE);
            mainTitle.setVisibility(View.GONE);
            neverButton.setVisibility(View.GONE);
            frequentlyButton.setVisibility(View.GONE);
            yesButton.setVisibility(View.GONE);
            alwaysButton.setVisibility(View.GONE);
            exitQuizButton.setVisibility(View.VISIBLE);
            selectSentence.setVisibility(View.GONE);
            leaveButton.setVisibility(View.VISIBLE);
            readMoreButton.setVisibility(View.VISIBLE);
            //add attention get-er animation to exitQuizButton
            attentionGetter = ObjectAnimator.ofPropertyValuesHolder(exitQuizButton,
                    PropertyValuesHolder.ofFloat("scaleX", 0.9f),
                    PropertyValuesHolder.ofFloat("scaleY", 0.9f));
            // A single-value ofFloat starts from the button's current scale, so it shrinks to 0.9
            // over 2000 ms, then REVERSE grows it back. This repeats until onDestroy.
            attentionGetter.setDuration(2000);
            attentionGetter.setRepeatCount(ObjectAnimator.INFINITE);
            attentionGetter.setRepeatMode(ObjectAnimator.REVERSE);
            attentionGetter.start();
            //add new listeners for buttons
            readMoreButton.setOnClickListener(new StressJoinListener(this));
            leaveButton.setOnClickListener(new StressLeaveListener(this));
            exitQuizButton.setOnClickListener(new StressExitQuizListener(this));
            //change buttonLayout weight
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) buttonLayout.getLayoutParams();
            // The cast requires buttonLayout to sit in a LinearLayout. Weight 4 sets its share of
            // that parent's free space on the result screen.
            params.weight = 4;
            buttonLayout.setLayoutParams(params);
            //hide resultLayout for showing result
            resultLayout.setVisibility(View.GONE);
            //show score
            scoreText.setVisibility(View.VISIBLE);
            // Bands: up to 30 shows resultstress1 and 31 to 50 shows resultstress2, and both hide
            // the help button. 51 to 60 shows resultstress3, recolours stressTitle and labels the
            // help button. Above 60 shows resultstress4 with the same label. For example, 50 hides
            // the button and 51 keeps it, and a negative score falls in the first band.
            String finalScore = String.valueOf(score);
            scoreText.setText(finalScore);
            scoreDetail.setVisibility(View.VISIBLE);
            //set score detail message and change exit button text based on score
            if(score<=30){
                scoreDetail.setText(getString(R.string.resultstress1));
                exitQuizButton.setVisibility(View.GONE);
                restartQuizButton.setText(getString(R.string.letmetryagain));
            }
            if(score>30 && score<=50){
                scoreDetail.setText(getString(R.string.resultstress2));
                exitQuizButton.setVisibility(View.GONE);
                restartQuizButton.setText(getString(R.string.letmetryagain));
            }
            if(score>50 && score<=60){
                scoreDetail.setText(getString(R.string.resultstress3));
                stressTitle.setTextColor(Color.parseColor("#fdd835"));
                exitQuizButton.setText(getString(R.string.helpmetoovercome));
                restartQuizButton.setText(getString(R.string.letmetryagain));
            }
            if(score>60){
                scoreDetail.setText(getString(R.string.resultstress4));
                exitQuizButton.setText(getString(R.string.helpmetoovercome));
                restartQuizButton.setText(getString(R.string.letmetryagain));
            }
            // Shown after grading in every band, so a retry is always offered on the result
            // screen.
            restartQuizButton.setVisibility(View.VISIBLE);
        }

        //reset quiz listener
        restartQuizButton.setOnClickListener(new StressResetListener(this));
        //attach new listeners to answer buttons
        neverButton.setOnClickListener(new StressAnswerOneListener(this));
        // Each answer view gets its own listener. They are attached on every page, though on page
        // 21 all four answer views are hidden.
        yesButton.setOnClickListener(new StressAnswerTwoListener(this));
        frequentlyButton.setOnClickListener(new StressAnswerThreeListener(this));
        alwaysButton.setOnClickListener(new StressAnswerFourListener(this));
    }
}
