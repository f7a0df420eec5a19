/*
 * Runs a yes/no phobia questionnaire with one question per screen. Progress is kept in the default
 * SharedPreferences, with the page under "pref_phopage" and the running total under
 * "pref_phoscore". Each onCreate applies the saved language and reads the stored page. Pages 1 to
 * 20 get their question text. Page 21 turns the layout into a result screen that grades the stored
 * score. Clicks go to separate listener classes built with this activity, so the fields here are
 * the state they share, and onBackPressed resets or leaves the quiz depending on the page and on
 * how the activity was started.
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

public class TestPhobia extends Activity {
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
     * Current question number, read from "pref_phopage" in onCreate. 1 to 20 pick a question, 21
     * picks the result screen, and onBackPressed branches on it.
     */
    int page;
    /**
     * Stays 0 unless "pref_pholastscore" is stored, so on a first run the label reads "Your Last
     * Score is: 0".
     */
    int lastScore;
    /**
     * Filled only on the result screen, from "pref_phoscore", and then used to pick the result
     * text.
     */
    int score;
    /**
     * Created only when the result page 21 is built and null otherwise, which is why onDestroy
     * checks it before cancelling.
     */
    ObjectAnimator attentionGetter;

    /**
     * Set when the launching intent carries the extra "startphotest". Only the key's presence is
     * checked, never its value.
     */
    boolean startFromIntent = false;
    SharedPreferences prefs;
    /**
     * Taken from prefs once in onCreate and reused for every write, including those in
     * onBackPressed, which relies on onCreate having run first.
     */
    SharedPreferences.Editor prefsEditor;

    /**
     * Reads the saved code from the private "language" file. A missing key gives "", which
     * applyLanguage ignores, so the system locale stays in force.
     */
    public void loadSavedLanguage(){
        //load languageToLoad from preference
        String languageToToad  = getSharedPreferences("language",Context.MODE_PRIVATE).getString("languageToLoad", "");
        applyLanguage(languageToToad);
    }

    public void applyLanguage(String language){
        // Only the exact empty string is skipped. Any other value, even one made of blanks, is
        // saved and turned into a Locale.
        if(!language.equalsIgnoreCase("")){
            //save this languageToLoad for later use
            saveLanguage(language);
            //applying languageToLoad
            if (android.os.Build.VERSION.SDK_INT < 24) {
                // This branch, below API 24, also changes the process-wide default locale, as does
                // the one above 24. The Persian font check in onCreate reads Locale.getDefault().
                Locale locale = new Locale(language);
                Locale.setDefault(locale);
                // Here a fresh Configuration holding only the new locale is handed to
                // updateConfiguration, instead of the current one being edited as the later
                // branches do.
                Configuration config = new Configuration();
                config.locale = locale;
                getBaseContext().getResources().updateConfiguration(config,
                        getBaseContext().getResources().getDisplayMetrics());
            } else if (Build.VERSION.SDK_INT == 24) {
                // At API 24 the live configuration from getResources() is edited in place and
                // pushed back with updateConfiguration. The default locale is changed as well.
                Locale locale = new Locale(language);
                Locale.setDefault(locale);
                Resources resources = getResources();
                Configuration configuration = resources.getConfiguration();
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                configuration.setLocale(locale);
                resources.updateConfiguration(configuration, displayMetrics);
            } else if (Build.VERSION.SDK_INT > 24){
                // Above API 24 the steps match the API 24 branch: the live Configuration is edited
                // in place, pushed back with the display metrics, and the default locale is set
                // too.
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
     * Writes the code under the key "Language" in the private "language" file. commit writes
     * synchronously and its boolean result is not checked.
     */
    public void saveLanguage(String language){
        //save languageToLoad in preferences
        SharedPreferences.Editor editor = getSharedPreferences("language", Context.MODE_PRIVATE).edit();
        editor.putString("Language", language);
        editor.commit();
    }

    @Override
    protected void onDestroy() {
        // The animator repeats forever, so it is cancelled here to stop it running on after the
        // activity is gone. The null check covers pages 1 to 20, where it is never created.
        if (attentionGetter != null) {
            attentionGetter.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed(){
        // Back on the first question of a quiz launched with the extra stores score 0 and page 1,
        // so the next launch starts clean. It then replaces this screen with SelectMH6 without
        // transition animations.
        if(startFromIntent && page==1){
            //reset quiz score
            prefsEditor.putInt("pref_phoscore", 0);
            prefsEditor.commit();
            //reset to first page of quiz
            prefsEditor.putInt("pref_phopage", 1);
            prefsEditor.commit();
            Intent sintent = new Intent(this, SelectMH6.class);
            finish();
            overridePendingTransition(0, 0);
            startActivity(sintent);
            overridePendingTransition(0, 0);
        }
        // From any later page, including the result page 21, back goes to Card. The stored page is
        // left unchanged, so a later visit resumes at that page.
        if(page>1){
            Intent cintent = new Intent(this, Card.class);
            finish();
            overridePendingTransition(0, 0);
            startActivity(cintent);
            overridePendingTransition(0, 0);
        }

        // Runs on every path, even after finish() above. On page 1 without the extra, or on page
        // 0, this is the only effect of pressing back.
        super.onBackPressed();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The language is applied before setContentView so that the inflated layout and every
        // getString below resolve in the saved locale.
        super.onCreate(savedInstanceState);
        //set languageToLoad of application
        loadSavedLanguage();
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        //set layout
        setContentView(R.layout.testdep);
        //check if quiz should start
        Intent startScreenIntent = getIntent();
        // Extras are read only to set startFromIntent. An intent without extras leaves it false.
        if(startScreenIntent.getExtras()!=null) {
            Bundle bd = startScreenIntent.getExtras();
            if(bd.containsKey("startphotest")){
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
        // The editor is created before any write below and before onBackPressed can use it.
        prefsEditor = prefs.edit();
        layoutOne = findViewById(R.id.Layout1232);
        mainLayout = findViewById(R.id.Layout12);
        buttonLayout = findViewById(R.id.Layout1223);
        resultLayout = findViewById(R.id.Layout1233);
        selectSentence = findViewById(R.id.selectsen);
        //set custom theme
        mainTitle.setTypeface(mytheme);
        quizTitle.setTypeface(mytheme2);
        mainTitle.setText(getString(R.string.phobia));
        exitQuizButton.setText(getString(R.string.helpmetoovercome));
        //use persian font if persian language enable
        Typeface persiantheme = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");
        Typeface persiantheme2 = Typeface.createFromAsset(getAssets(), "fonts/yekan.ttf");
        // getDisplayLanguage names the default locale's language in that same locale. So this test
        // is true only when the default has been set to Persian, for example by
        // applyLanguage("fa").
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
        if(!prefs.contains("pref_phoscore")){
            // With no stored score the quiz counts as not started, so the page is forced back to
            // 1. The score key itself is not created here.
            prefsEditor.putInt("pref_phopage", 1);
            prefsEditor.commit();
        }
        if(prefs.contains("pref_pholastscore")) {
            lastScore = prefs.getInt("pref_pholastscore", 0);
        }
        // The default 0 is reached only when a score is stored but no page. Then no branch below
        // matches and the layout's own texts stay.
        page = prefs.getInt("pref_phopage", 0);
        //set last score
        lastScoreText.setText("Your Last Score is: "+String.valueOf(lastScore));
        //set question of current page
        if(page==1){
            // On every page from 1 to 20, only the no and yes answers are shown with that page's
            // question, and the other two answer views are hidden. This screen sets no page
            // counter.
            quizTitle.setText(getString(R.string.phobiaques1));
            neverButton.setText(getString(R.string.no));
            yesButton.setText(getString(R.string.yes));
            frequentlyButton.setVisibility(View.GONE);
            alwaysButton.setVisibility(View.GONE);
        }
        if(page==2){
            quizTitle.setText(getString(R.string.phobiaques2));
            neverButton.setText(getString(R.string.no));
            yesButton.setText(getString(R.string.yes));
            frequentlyButton.setVisibility(View.GONE);
            alwaysButton.setVisibility(View.GONE);
        }
        if(page==3){
            quizTitle.setText(getString(R.string.phobiaques3));
            neverButton.setText(getString(R.string.no));
            yesButton.setText(getString(R.string.yes));
            frequentlyButton.setVisibility(View.GONE);
            alwaysButton.setVisibility(View.GONE);
        }
        if(page==4){
            quizTitle.setText(getString(R.string.phobiaques4));
            neverButton.setText(getString(R.string.no));
            yesButton.setText(getString(R.string.yes));
            frequentlyButton.setVisibility(View.GONE);
            alwaysButton.setVisibility(View.GONE);
        }
        if(page==5){
            quizTitle.setText(getString(R.string.phobiaques5));
            neverButton.setText(getString(R.string.no));
            yesButton.setText(getString(R.string.yes));
            frequentlyButton.setVisibility(View.GONE);
            alwaysButton.setVisibility(View.GONE);
        }
        if(page==6){
            quizTitle.setText(getString(R.string.phobiaques6));
            neverButton.setText(getString(R.string.no));
            yesButton.setText(getString(R.string.yes));
            frequentlyButton.setVisibility(View.GONE);
            alwaysButton.setVisibility(View.GONE);
        }
        if(page==7){
            quizTitle.setText(getString(R.string.phobiaques7));
            neverButton.setText(getString(R.string.no));
            yesButton.setText(getString(R.string.yes));
            frequentlyButton.setVisibility(View.GONE);
            alwaysButton.setVisibility(View.GONE);
        }
        if(page==8){
            quizTitle.setText(getString(R.string.phobiaques8));
            neverButton.setText(getString(R.string.no));
            yesButton.setText(getString(R.string.yes));
            frequentlyButton.setVisibility(View.GONE);
            alwaysButton.setVisibility(View.GONE);
        }
        if(page==9){
            quizTitle.setText(getString(R.string.phobiaques9));
            neverButton.setText(getString(R.string.no));
            yesButton.setText(getString(R.string.yes));
            frequentlyButton.setVisibility(View.GONE);
            alwaysButton.setVisibility(View.GONE);
        }
        if(page==10){
            quizTitle.setText(getString(R.string.phobiaques10));
            neverButton.setText(getString(R.string.no));
            yesButton.setText(getString(R.string.yes));
            frequentlyButton.setVisibility(View.GONE);
            alwaysButton.setVisibility(View.GONE);
        }
        if(page==11){
            quizTitle.setText(getString(R.string.phobiaques11));
            neverButton.setText(getString(R.string.no));
            yesButton.setText(getString(R.string.yes));
            frequentlyButton.setVisibility(View.GONE);
            alwaysButton.setVisibility(View.GONE);
        }
        if(page==12){
            quizTitle.setText(getString(R.string.phobiaques12));
            neverButton.setText(getString(R.string.no));
            yesButton.setText(getString(R.string.yes));
            frequentlyButton.setVisibility(View.GONE);
            alwaysButton.setVisibility(View.GONE);
        }
        if(page==13){
            quizTitle.setText(getString(R.string.phobiaques13));
            neverButton.setText(getString(R.string.no));
            yesButton.setText(getString(R.string.yes));
            frequentlyButton.setVisibility(View.GONE);
            alwaysButton.setVisibility(View.GONE);
        }
        if(page==14){
            quizTitle.setText(getString(R.string.phobiaques14));
            neverButton.setText(getString(R.string.no));
            yesButton.setText(getString(R.string.yes));
            frequentlyButton.setVisibility(View.GONE);
            alwaysButton.setVisibility(View.GONE);
        }
        if(page==15){
            quizTitle.setText(getString(R.string.phobiaques15));
            neverButton.setText(getString(R.string.no));
            yesButton.setText(getString(R.string.yes));
            frequentlyButton.setVisibility(View.GONE);
            alwaysButton.setVisibility(View.GONE);
        }
        if(page==16){
            quizTitle.setText(getString(R.string.phobiaques16));
            neverButton.setText(getString(R.string.no));
            yesButton.setText(getString(R.string.yes));
            frequentlyButton.setVisibility(View.GONE);
            alwaysButton.setVisibility(View.GONE);
        }
        if(page==17){
            quizTitle.setText(getString(R.string.phobiaques17));
            neverButton.setText(getString(R.string.no));
            yesButton.setText(getString(R.string.yes));
            frequentlyButton.setVisibility(View.GONE);
            alwaysButton.setVisibility(View.GONE);
        }
        if(page==18){
            quizTitle.setText(getString(R.string.phobiaques18));
            neverButton.setText(getString(R.string.no));
            yesButton.setText(getString(R.string.yes));
            frequentlyButton.setVisibility(View.GONE);
            alwaysButton.setVisibility(View.GONE);
        }
        if(page==19){
            quizTitle.setText(getString(R.string.phobiaques19));
            neverButton.setText(getString(R.string.no));
            yesButton.setText(getString(R.string.yes));
            frequentlyButton.setVisibility(View.GONE);
            alwaysButton.setVisibility(View.GONE);
        }
        if(page==20){
            quizTitle.setText(getString(R.string.phobiaques20));
            neverButton.setText(getString(R.string.no));
            yesButton.setText(getString(R.string.yes));
            frequentlyButton.setVisibility(View.GONE);
            alwaysButton.setVisibility(View.GONE);
        }
        //in case of page 21 which means the end of quiz
        if(page==21){
            //fetch latest score from prefs
            score = prefs.getInt("pref_phoscore",0);
            //change layout elements
            mainLayout.setBackgroundColor(Color.parseColor("#03A9F4"));
            // Question views are hidden and the end buttons shown. The result widgets are filled
            // further down.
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
            // A single-value ofFloat starts from the button's current scale. It shrinks to 0.9
            // over 2000 ms, then REVERSE grows it back over the next 2000 ms, and this pulse
            // repeats until onDestroy cancels it.
            attentionGetter.setDuration(2000);
            attentionGetter.setRepeatCount(ObjectAnimator.INFINITE);
            attentionGetter.setRepeatMode(ObjectAnimator.REVERSE);
            attentionGetter.start();
            //add new listeners for buttons
            readMoreButton.setOnClickListener(new TestPhobiaDeclineClickListener(this));
            leaveButton.setOnClickListener(new PhobiaLeaveListener(this));
            exitQuizButton.setOnClickListener(new PhobiaExitQuizListener(this));
            //change buttonLayout weight
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) buttonLayout.getLayoutParams();
            params.weight = 4;
            buttonLayout.setLayoutParams(params);
            //hide resultLayout for showing result
            resultLayout.setVisibility(View.GONE);
            //show score
            scoreText.setVisibility(View.VISIBLE);
            // Grading: a score of 0 shows resultpho1 and hides the help button, 1 to 20 shows
            // resultpho2, and above 20 shows resultpho3. For example, a stored 20 takes the middle
            // branch and 21 the last. A negative score matches no branch, so scoreDetail keeps its
            // layout text.
            String finalScore = String.valueOf(score);
            scoreText.setText(finalScore);
            scoreDetail.setVisibility(View.VISIBLE);
            //set score detail message and change exit button text based on score
            if(score==0){
                scoreDetail.setText(getString(R.string.resultpho1));
                exitQuizButton.setVisibility(View.GONE);
                restartQuizButton.setVisibility(View.VISIBLE);
                leaveButton.setVisibility(View.VISIBLE);
                readMoreButton.setVisibility(View.VISIBLE);
                restartQuizButton.setText(getString(R.string.letmetryagain));
            }
            // The 1 to 20 branch and the above-20 branch differ only in the detail string. Both
            // show the help button with the same label and the restart button with its retry text.
            if(score>0 && score<=20){
                scoreDetail.setText(getString(R.string.resultpho2));
                exitQuizButton.setVisibility(View.VISIBLE);
                restartQuizButton.setVisibility(View.VISIBLE);
                leaveButton.setVisibility(View.VISIBLE);
                readMoreButton.setVisibility(View.VISIBLE);
                exitQuizButton.setText(getString(R.string.helpmetoovercome));
                restartQuizButton.setText(getString(R.string.letmetryagain));
            }
            if(score>20){
                scoreDetail.setText(getString(R.string.resultpho3));
                exitQuizButton.setVisibility(View.VISIBLE);
                restartQuizButton.setVisibility(View.VISIBLE);
                leaveButton.setVisibility(View.VISIBLE);
                readMoreButton.setVisibility(View.VISIBLE);
                exitQuizButton.setText(getString(R.string.helpmetoovercome));
                restartQuizButton.setText(getString(R.string.letmetryagain));
            }
        }
        //reset quiz listener
        restartQuizButton.setOnClickListener(new TestPhobiaRestartClickListener(this));
        //attach new listeners to answer buttons
        neverButton.setOnClickListener(new PhobiaAnswerZeroListener(this));
        // Answer and restart listeners are attached on every page, page 21 included, where the
        // answer views are already hidden.
        yesButton.setOnClickListener(new PhobiaAnswerFourListener(this));


    }
}
