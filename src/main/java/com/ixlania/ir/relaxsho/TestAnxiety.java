/*
 * Runs a seven-question anxiety quiz, one question per launch of this activity, and keeps its
 * progress in the default SharedPreferences. onCreate reads pref_anxpage to choose a question or,
 * at page 8, the result screen, and reads pref_anxscore for the total shown there. Answer, restart
 * and result-screen clicks are handled by separate listener classes, each constructed with this
 * activity. Before any layout is inflated, a stored language code may replace the locale, and the
 * resulting default Locale then decides whether Persian fonts are used. onBackPressed and
 * onDestroy take care of the stored progress and the result-screen animation.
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

public class TestAnxiety extends Activity {

    /**
     * page is the 1-based quiz step read from pref_anxpage: 1 to 7 are questions and 8 is the
     * result screen. It is 0 when a score is stored but no page is. savedLastScore stays 0 unless
     * pref_anxlastscore exists.
     */
    int score, savedLastScore, page;
    Button helpButton;
    Button readMoreButton, leaveButton;
    TextView scoreView, neverButton, sometimesButton, frequentlyButton, alwaysButton;
    TextView selectSentence;
    TextView quizTitle, mainTitle, lastScoreView, stressTitle, scoreDetail, pageNumber;
    ImageView image;
    Button restartButton;
    /**
     * Holds the result-screen pulse animator so that onDestroy can cancel it. It stays null on
     * question pages.
     */
    ObjectAnimator helpPulse;
    LinearLayout layoutTop, backgroundLayout, quizLayout, resultLayout;
    /**
     * Editor over the default preferences, created in onCreate after prefs is assigned.
     * onBackPressed writes through it.
     */
    SharedPreferences.Editor editor;
    SharedPreferences prefs;
    /**
     * Set only when the launching intent has the startanxtest extra. Together with page 1, it
     * makes back press reset the stored progress.
     */
    boolean anxTestStarted = false;

    /**
     * Reads the code stored under languageToLoad in the private "language" file. A missing entry
     * yields the "" default, which makes applyLanguage do nothing.
     */
    public void loadLanguage() {
        SharedPreferences prefs2 = getSharedPreferences("language", Context.MODE_PRIVATE);
        String languageToLoad = prefs2.getString("languageToLoad","");
        applyLanguage(languageToLoad);
    }

    /**
     * Switches locale by SDK level. Every branch also replaces the process default
     * Locale, which the Persian font check in onCreate reads.
     */
    public void applyLanguage(String language) {
        // An empty code leaves both the locale and the preferences untouched. loadLanguage always
        // passes a non-null value because of its "" default.
        if (!language.equalsIgnoreCase("")) {
            this.saveLanguage(language);
            Locale locale = null;
            // Below API 24, a new Configuration holding only the locale is applied to the base
            // context's resources. The later branches instead edit the configuration already held
            // by getResources() and apply it back.
            if (Build.VERSION.SDK_INT < 24) {
                locale = new Locale(language);
                Locale.setDefault(locale);
                Configuration config = new Configuration();
                config.locale = locale;
                getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
            } else if (Build.VERSION.SDK_INT == 24) {
                locale = new Locale(language);
                Resources resources = getResources();
                Configuration configuration = resources.getConfiguration();
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                configuration.setLocale(locale);
                Locale.setDefault(locale);
                resources.updateConfiguration(configuration,displayMetrics);
            } else if (Build.VERSION.SDK_INT > 24) {
                locale = new Locale(language);
                Resources resources = getResources();
                Configuration configuration = resources.getConfiguration();
                resources.getDisplayMetrics();
                configuration.setLocale(locale);
                Locale.setDefault(locale); resources.updateConfiguration(configuration, resources.getDisplayMetrics());

            }
        }
    }

    /**
     * Stores the code under the key Language using commit, which writes synchronously before
     * returning.
     */
    public void saveLanguage(String language) {
        SharedPreferences.Editor editor = getSharedPreferences("language",Context.MODE_PRIVATE).edit();
        editor.putString("Language",language);
        editor.commit();

    }

    @Override
    protected void onDestroy() {
        // The result-screen animator repeats forever, so it is cancelled here. On question pages
        // it was never created, and the null check skips it.
        if (helpPulse != null) {
            helpPulse.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back from the first question of a started test stores score 0 and page 1. It then
        // replaces this screen with SelectMH2, and the 0, 0 overrides turn off the transition
        // animations.
        if(anxTestStarted == true && page == 1)
        {
            editor.putInt("pref_anxscore", 0 );
            editor.commit();
            editor.putInt("pref_anxpage", 1);
            editor.commit();
            Intent myIntent = new Intent(this, SelectMH2.class);
            finish();
            overridePendingTransition( 0, 0);
            startActivity(myIntent);
            overridePendingTransition(0, 0);
        }
         // page > 1 and page == 1 exclude each other, so at most one replacement screen starts.
         // From any later question or the result page (8), back opens Card and leaves the stored
         // score and page as they are.
         if(page > 1)
        {
            Intent myIntent = new Intent(this, Card.class);
            finish();
            overridePendingTransition( 0, 0);
            startActivity(myIntent);
            overridePendingTransition(0, 0);
        }
        // Runs in every case, including after finish() above. With page 0, or page 1 without the
        // start extra, it is the only action taken.
        super.onBackPressed();
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale must be set before setContentView so that the inflated layout and the
        // getString calls below use the chosen language.
        loadLanguage();
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        setContentView(R.layout.teststress);
        Intent x = getIntent();
        if(x.getExtras() != null)
        {
            if(x.getExtras().containsKey("startanxtest")){
                //anxiety test have been started by user
                anxTestStarted = true;
            }
        }
        // tf is the default title face and tf1 the question face. When the Persian check below
        // matches, tf3 and tf2 replace them.
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/milb.ttf");
        Typeface tf1 = Typeface.createFromAsset(getAssets(), "fonts/sego.ttf");
        neverButton = findViewById(R.id.neverbtn);
        sometimesButton= findViewById(R.id.stbtn);
        frequentlyButton= findViewById(R.id.frqbtn);
        alwaysButton= findViewById(R.id.alwbtn);
        restartButton = findViewById(R.id.restartquiz);
        quizTitle = findViewById(R.id.quiztitle);
        mainTitle = findViewById(R.id.mtitle);
        scoreView = findViewById(R.id.score);
        pageNumber = findViewById(R.id.pageno);
        scoreDetail = findViewById(R.id.scoredetail);
        lastScoreView = findViewById(R.id.lastscore);
        stressTitle = findViewById(R.id.stresstitle);
        image = findViewById(R.id.mimg);
        helpButton = findViewById(R.id.exittquiz);
        helpButton.setText(getString(R.string.helpmetoovercome));
        readMoreButton = findViewById(R.id.readmore);
        leaveButton = findViewById(R.id.leave);
        editor = prefs.edit();
        layoutTop = findViewById(R.id.Layout1232);
        backgroundLayout = findViewById(R.id.Layout12);
        resultLayout = findViewById(R.id.Layout1223);
        quizLayout = findViewById(R.id.Layout1233);
        selectSentence = findViewById(R.id.selectsen);
        mainTitle.setTypeface(tf);
        quizTitle.setTypeface(tf1);
        mainTitle.setText(getString(R.string.anxiety));
        helpButton.setText(getString(R.string.helpmetoovercome));

        Typeface tf2 = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");
        Typeface tf3 = Typeface.createFromAsset(getAssets(), "fonts/broya.ttf");

        String persian1 = "فارسی";
        Locale current1 = Locale.getDefault();
        String currentLang = current1.getDisplayLanguage();
        // getDisplayLanguage names the language in the default locale that applyLanguage may have
        // set. The Persian faces therefore apply only when that name equals the persian1 literal
        // exactly.
        if((currentLang).equals(persian1)) {
            mainTitle.setTypeface(tf3);
            quizTitle.setTypeface(tf2);
            alwaysButton.setTypeface(tf2);
            frequentlyButton.setTypeface(tf2);
            sometimesButton.setTypeface(tf2);
            neverButton.setTypeface(tf2);
            helpButton.setTypeface(tf2);
            restartButton.setTypeface(tf2);
            readMoreButton.setTypeface(tf2);
            leaveButton.setTypeface(tf2);
            selectSentence.setTypeface(tf2);
            scoreView.setTypeface(tf2);
            scoreDetail.setTypeface(tf2);
        }

        // With no stored score, the page is forced to 1, so a first run starts at question 1. If a
        // score exists but pref_anxpage does not, the 0 default below matches no branch and the
        // question title keeps its layout text.
        if(prefs.contains("pref_anxscore") != true)
        {
            editor.putInt("pref_anxpage", 1);
            editor.commit();
        }
        if(prefs.contains("pref_anxlastscore") == true)
        {
            savedLastScore = prefs.getInt("pref_anxlastscore",0);
        }
        page = prefs.getInt("pref_anxpage", 0);
        // The prefix is a fixed literal rather than a string resource, so it does not change with
        // the language.
        lastScoreView.setText("Your Last Score is: " + String.valueOf(savedLastScore));
        // Pages 1 to 7 each set one question title and its n / 7 counter, and only one branch can
        // match.
        if(page == 1){
            quizTitle.setText(getString(R.string.anxtest1));
            pageNumber.setText("1 / 7");
        }
        if(page == 2){
            quizTitle.setText(getString(R.string.anxtest2));
            pageNumber.setText("2 / 7");
        }
        if(page == 3){
            quizTitle.setText(getString(R.string.anxtest3));
            pageNumber.setText("3 / 7");
        }
        if(page == 4){
            quizTitle.setText(getString(R.string.anxtest4));
            pageNumber.setText("4 / 7");
        }
        if(page == 5){
            quizTitle.setText(getString(R.string.anxtest5));
            pageNumber.setText("5 / 7");
        }
        if(page == 6){
            quizTitle.setText(getString(R.string.anxtest6));
            pageNumber.setText("6 / 7");
        }
        if(page == 7){
            quizTitle.setText(getString(R.string.anxtest7));
            pageNumber.setText("7 / 7");
        }
        // Page 8 turns the screen into the result view: the question widgets become GONE, and the
        // stored total is read only here.
        if(page == 8){
            score = prefs.getInt("pref_anxscore",0);
            backgroundLayout.setBackgroundColor(Color.parseColor("#03A9F4"));
            image.setVisibility(View.GONE);
            pageNumber.setVisibility(View.GONE);
            mainTitle.setTypeface(tf1);
            quizTitle.setVisibility(View.GONE);
            mainTitle.setVisibility(View.GONE);
            neverButton.setVisibility(View.GONE);
            frequentlyButton.setVisibility(View.GONE);
            sometimesButton.setVisibility(View.GONE);
            alwaysButton.setVisibility(View.GONE);
            helpButton.setVisibility(View.VISIBLE);
            selectSentence.setVisibility(View.GONE);
            leaveButton.setVisibility(View.VISIBLE);
            readMoreButton.setVisibility(View.VISIBLE);
            // Scales the help button between its current size and 0.9, taking 2000 ms each way. It
            // reverses forever until onDestroy cancels it.
            ObjectAnimator alpha = ObjectAnimator.ofPropertyValuesHolder(helpButton,
                    PropertyValuesHolder.ofFloat("scaleX", 0.9f),
                    PropertyValuesHolder.ofFloat("scaleY", 0.9f));
            alpha.setDuration(2000);
            alpha.setRepeatCount(ObjectAnimator.INFINITE);
            alpha.setRepeatMode(ObjectAnimator.REVERSE);
            alpha.start();
            helpPulse = alpha;
            // These three listeners are attached only on the result page. On question pages, this
            // method gives the read-more, leave and help buttons none.
            TestAnxietyDeclineClickListener listener4 = new TestAnxietyDeclineClickListener(this);
            readMoreButton.setOnClickListener(listener4);

            AnxietyLeaveClick listener5 = new AnxietyLeaveClick(this);
            leaveButton.setOnClickListener(listener5);

            AnxietyHelpClick listener6 = new AnxietyHelpClick(this);
            helpButton.setOnClickListener(listener6);
            // Raises the result area's layout weight to 4 while quizLayout is removed just below.
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams)resultLayout.getLayoutParams();
            param.weight = 4;
            resultLayout.setLayoutParams(param);
            quizLayout.setVisibility(View.GONE);
            scoreView.setVisibility(View.VISIBLE);
            scoreView.setText(String.valueOf(score));
            scoreDetail.setVisibility(View.VISIBLE);
            // Three bands cover every int. A score up to 6 shows resultanx1 and hides the help
            // button again, 7 to 13 shows resultanx2, and 14 or more shows resultanx3. A score of
            // 10, for example, fails both score <= 6 and score >= 14 and lands in the middle band.
            if(score <= 6)
            {
                scoreDetail.setText(getString(R.string.resultanx1));
                helpButton.setVisibility(View.GONE);
                restartButton.setVisibility(View.VISIBLE);
                leaveButton.setVisibility(View.VISIBLE);
                readMoreButton.setVisibility(View.VISIBLE);
                restartButton.setText(getString(R.string.letmetryagain));
            }
            if(score > 6 && score < 14)
            {
                scoreDetail.setText(getString(R.string.resultanx2));
                helpButton.setVisibility(View.VISIBLE);
                restartButton.setVisibility(View.VISIBLE);
                leaveButton.setVisibility(View.VISIBLE);
                readMoreButton.setVisibility(View.VISIBLE);
                helpButton.setText(getString(R.string.helpmetoovercome));
                restartButton.setText(getString(R.string.letmetryagain));
            }
            if(score >= 14)
            {
                scoreDetail.setText(getString(R.string.resultanx3));
                helpButton.setVisibility(View.VISIBLE);
                restartButton.setVisibility(View.VISIBLE);
                leaveButton.setVisibility(View.VISIBLE);
                readMoreButton.setVisibility(View.VISIBLE);
                helpButton.setText(getString(R.string.helpmetoovercome));
                restartButton.setText(getString(R.string.letmetryagain));
            }
        }
        // The restart and four answer listeners are attached on every page, including the result
        // page, where the answer views are GONE.
        TestAnxietyRestartClickListener listener = new TestAnxietyRestartClickListener(this);
        restartButton.setOnClickListener(listener);

        TestAnxietyScore0ClickListener listener0 = new TestAnxietyScore0ClickListener(this);
        neverButton.setOnClickListener(listener0);

        TestAnxietyScore1ClickListener listener1 = new TestAnxietyScore1ClickListener(this);
        sometimesButton.setOnClickListener(listener1);

        TestAnxietyScore2ClickListener listener2 = new TestAnxietyScore2ClickListener(this);
        frequentlyButton.setOnClickListener(listener2);

        TestAnxietyScore3ClickListener listener3 = new TestAnxietyScore3ClickListener(this);
        alwaysButton.setOnClickListener(listener3);
    }
}
