/*
 * Runs a fourteen-question depression quiz, showing one question with four answer labels each time
 * this activity is created. It resumes from the step stored under pref_deppage in the default
 * SharedPreferences and shows the result screen when that step reaches 15. On the result screen,
 * the total under pref_depscore is read, shown and matched to one of three result texts. The
 * answer, restart and result-screen buttons are wired to separate listener classes, each
 * constructed with this activity. The language stored in the private "language" file is applied
 * before the layout is inflated, and the default Locale it sets decides whether Persian fonts are
 * used.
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

public class TestDep extends Activity {

    /**
     * page is the 1-based step from pref_deppage: 1 to 14 are questions and 15 is the result
     * screen. It is 0 when a score is stored without a page. savedLastScore remains 0 unless
     * pref_deplastscore exists.
     */
    int score, savedLastScore, page;
    Button helpButton;
    Button readMoreButton, leaveButton;
    TextView scoreView, neverButton, sometimesButton, frequentlyButton, alwaysButton;
    TextView selectSentence;
    TextView quizTitle, mainTitle, stressTitle, lastScoreView, scoreDetail, pageNumber;
    ImageView image;
    Button restartButton;
    /**
     * Kept so that onDestroy can stop the endless result-screen animation. It is null whenever
     * page is not 15.
     */
    ObjectAnimator helpPulse;
    LinearLayout layoutTop, backgroundLayout, quizLayout, resultLayout;
    /**
     * Editor over prefs, created in onCreate. onBackPressed uses it to write the reset values.
     */
    SharedPreferences.Editor editor;
    SharedPreferences prefs;
    /**
     * Set only when the launching intent carries the "startdeptest" extra. It controls the reset
     * on back press from the first question.
     */
    boolean depTestStarted = false;

    /**
     * Reads the code stored under languageToLoad. When no entry exists, the "" default makes
     * applyLanguage return without changes.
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
        // An empty code skips both saving and locale changes. The only caller, loadLanguage, never
        // passes null.
        if (!language.equalsIgnoreCase("")) {
            this.saveLanguage(language);
            Locale locale = null;
            // Below API 24, a new Configuration carrying only the locale is applied through the
            // base context's resources. API 24 and above edit the configuration from
            // getResources() and apply it back.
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
     * Writes the code under the key Language and commits synchronously.
     */
    public void saveLanguage(String language) {
        SharedPreferences.Editor editor = getSharedPreferences("language",Context.MODE_PRIVATE).edit();
        editor.putString("Language",language);
        editor.commit();

    }

    @Override
    protected void onDestroy() {
        // The pulse animator is created only on the result page, so the null check covers question
        // pages. Cancelling stops its infinite repeat when the activity is destroyed.
        if (helpPulse != null) {
            helpPulse.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Leaving from the first question of a started test resets the score to 0 and the page to
        // 1, then returns to SelectMH3.
        if(depTestStarted == true && page == 1)
        {
            editor.putInt("pref_depscore", 0 );
            editor.commit();
            editor.putInt("pref_deppage", 1);
            editor.commit();
            Intent myIntent = new Intent(this, SelectMH3.class);
            finish();
            overridePendingTransition( 0, 0);
            startActivity(myIntent);
            overridePendingTransition(0, 0);
        }
        // This cannot run together with the reset branch above, because that branch needs page ==
        // 1. Any later question or the result page (15) goes to Card with the stored score and
        // page unchanged.
        if(page > 1)
        {
            Intent myIntent = new Intent(this, Card.class);
            finish();
            overridePendingTransition( 0, 0);
            startActivity(myIntent);
            overridePendingTransition(0, 0);
        }
        // Always runs, even after finish() in either branch above. For page 0, or page 1 without
        // the start extra, it is the only effect.
        super.onBackPressed();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The language is applied before prefs and setContentView so that the layout and every
        // getString call below resolve in that locale.
        loadLanguage();
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        setContentView(R.layout.testdep);
        // getExtras() returns null when the intent has no extras, so it is checked before looking
        // up startdeptest.
        Intent x = getIntent();
        if(x.getExtras() != null)
        {
            if(x.getExtras().containsKey("startdeptest")){
                //test has been started by user
                depTestStarted = true;
            }
        }
        // tf and tf1 are the default title and question faces. tf3 and tf2 replace them below when
        // the Persian check matches.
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
        // The help button text is set here for every page, but the button only matters on the
        // result page, which shows and animates it.
        mainTitle.setText(getString(R.string.depression));
        helpButton.setText(getString(R.string.helpmetoovercome));

        Typeface tf2 = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");
        Typeface tf3 = Typeface.createFromAsset(getAssets(), "fonts/broya.ttf");

        String persian1 = "فارسی";
        Locale current1 = Locale.getDefault();
        String currentLang = current1.getDisplayLanguage();
        // getDisplayLanguage names the language in the default locale set by applyLanguage. The
        // Persian faces therefore apply only on an exact match with the persian1 literal.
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

        // A missing score means no stored progress, so the step is set to 1. If a score exists
        // without a page, the 0 default below matches no branch and the title and answer labels
        // keep their layout text.
        if(prefs.contains("pref_depscore") != true)
        {
            editor.putInt("pref_deppage", 1);
            editor.commit();
        }
        if(prefs.contains("pref_deplastscore") == true)
        {
            savedLastScore = prefs.getInt("pref_deplastscore",0);
        }
        page = prefs.getInt("pref_deppage",0);
        // The prefix is a fixed literal rather than a string resource, so it stays the same in
        // every language.
        lastScoreView.setText("Your Last Score is: " + String.valueOf(savedLastScore));
        // Each of pages 1 to 14 sets the question title and all four answer labels from its own
        // string resources. No page counter text is set here, so pageNumber keeps its layout text.
        if(page == 1){
            quizTitle.setText(getString(R.string.deptest1));
            neverButton.setText(getString(R.string.deptest11));
            sometimesButton.setText(getString(R.string.deptest111));
            frequentlyButton.setText(getString(R.string.deptest1111));
            alwaysButton.setText(getString(R.string.deptest11111));
        }
        if(page == 2){
            quizTitle.setText(getString(R.string.deptest2));
            neverButton.setText(getString(R.string.deptest22));
            sometimesButton.setText(getString(R.string.deptest222));
            frequentlyButton.setText(getString(R.string.deptest2222));
            alwaysButton.setText(getString(R.string.deptest22222));
        }
        if(page == 3){
            quizTitle.setText(getString(R.string.deptest3));
            neverButton.setText(getString(R.string.deptest33));
            sometimesButton.setText(getString(R.string.deptest333));
            frequentlyButton.setText(getString(R.string.deptest3333));
            alwaysButton.setText(getString(R.string.deptest33333));
        }
        if(page == 4){
            quizTitle.setText(getString(R.string.deptest4));
            neverButton.setText(getString(R.string.deptest44));
            sometimesButton.setText(getString(R.string.deptest444));
            frequentlyButton.setText(getString(R.string.deptest4444));
            alwaysButton.setText(getString(R.string.deptest44444));
        }
        if(page == 5){
            quizTitle.setText(getString(R.string.deptest5));
            neverButton.setText(getString(R.string.deptest55));
            sometimesButton.setText(getString(R.string.deptest555));
            frequentlyButton.setText(getString(R.string.deptest5555));
            alwaysButton.setText(getString(R.string.deptest55555));
        }
        if(page == 6){
            quizTitle.setText(getString(R.string.deptest6));
            neverButton.setText(getString(R.string.deptest66));
            sometimesButton.setText(getString(R.string.deptest666));
            frequentlyButton.setText(getString(R.string.deptest6666));
            alwaysButton.setText(getString(R.string.deptest66666));
        }
        if(page == 7){
            quizTitle.setText(getString(R.string.deptest7));
            neverButton.setText(getString(R.string.deptest77));
            sometimesButton.setText(getString(R.string.deptest777));
            frequentlyButton.setText(getString(R.string.deptest7777));
            alwaysButton.setText(getString(R.string.deptest77777));
        }
        // Page 8 is still a question here; the result screen comes only at 15.
        if(page == 8){
            quizTitle.setText(getString(R.string.deptest8));
            neverButton.setText(getString(R.string.deptest88));
            sometimesButton.setText(getString(R.string.deptest888));
            frequentlyButton.setText(getString(R.string.deptest8888));
            alwaysButton.setText(getString(R.string.deptest88888));
        }
        if(page == 9){
            quizTitle.setText(getString(R.string.deptest9));
            neverButton.setText(getString(R.string.deptest99));
            sometimesButton.setText(getString(R.string.deptest999));
            frequentlyButton.setText(getString(R.string.deptest9999));
            alwaysButton.setText(getString(R.string.deptest99999));
        }
        if(page == 10){
            quizTitle.setText(getString(R.string.deptest10));
            neverButton.setText(getString(R.string.deptest101));
            sometimesButton.setText(getString(R.string.deptest1011));
            frequentlyButton.setText(getString(R.string.deptest10111));
            alwaysButton.setText(getString(R.string.deptest101111));
        }
        if(page == 11){
            quizTitle.setText(getString(R.string.deptest11a));
            neverButton.setText(getString(R.string.deptest11aa));
            sometimesButton.setText(getString(R.string.deptest11aaa));
            frequentlyButton.setText(getString(R.string.deptest11aaaa));
            alwaysButton.setText(getString(R.string.deptest11aaaaa));
        }
        if(page == 12){
            quizTitle.setText(getString(R.string.deptest12a));
            neverButton.setText(getString(R.string.deptest12aa));
            sometimesButton.setText(getString(R.string.deptest12aaa));
            frequentlyButton.setText(getString(R.string.deptest12aaaa));
            alwaysButton.setText(getString(R.string.deptest12aaaaa));
        }
        if(page == 13){
            quizTitle.setText(getString(R.string.deptest13a));
            neverButton.setText(getString(R.string.deptest13aa));
            sometimesButton.setText(getString(R.string.deptest13aaa));
            frequentlyButton.setText(getString(R.string.deptest13aaaa));
            alwaysButton.setText(getString(R.string.deptest13aaaaa));
        }
        if(page == 14){
            quizTitle.setText(getString(R.string.deptest14a));
            neverButton.setText(getString(R.string.deptest14aa));
            sometimesButton.setText(getString(R.string.deptest14aaa));
            frequentlyButton.setText(getString(R.string.deptest14aaaa));
            alwaysButton.setText(getString(R.string.deptest14aaaaa));
        }
        // Page 15 is the result view: every question widget is hidden, and the stored total is
        // read only here.
        if(page == 15){
            score = prefs.getInt("pref_depscore",0);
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
            // Scales the help button from its current size to 0.9 over 2000 ms and back, repeating
            // until onDestroy cancels it.
            ObjectAnimator alpha = ObjectAnimator.ofPropertyValuesHolder(helpButton,
                    PropertyValuesHolder.ofFloat("scaleX", 0.9f),
                    PropertyValuesHolder.ofFloat("scaleY", 0.9f));
            alpha.setDuration(2000);
            alpha.setRepeatCount(ObjectAnimator.INFINITE);
            alpha.setRepeatMode(ObjectAnimator.REVERSE);
            alpha.start();
            helpPulse = alpha;
            // The read-more, leave and help listeners are attached only on the result page.
            TestDepDeclineClickListener listener4 = new TestDepDeclineClickListener(this);
            readMoreButton.setOnClickListener(listener4);

            DepressionLeaveClick listener5 = new DepressionLeaveClick(this);
            leaveButton.setOnClickListener(listener5);

            DepressionHelpClick listener6 = new DepressionHelpClick(this);
            helpButton.setOnClickListener(listener6);
            // Sets the result area's layout weight to 4 while quizLayout is removed just below.
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams)resultLayout.getLayoutParams();
            param.weight = 4;
            resultLayout.setLayoutParams(param);
            quizLayout.setVisibility(View.GONE);
            scoreView.setVisibility(View.VISIBLE);
            scoreView.setText(String.valueOf(score));
            scoreDetail.setVisibility(View.VISIBLE);
            // The three bands cover every int without overlap. A score below 4 shows resultdep1
            // and hides the help button again, 4 to 30 shows resultdep2, and above 30 shows
            // resultdep3. For example, 30 stays in the middle band, while 31 reaches the top one.
            if(score < 4)
            {
                scoreDetail.setText(getString(R.string.resultdep1));
                helpButton.setVisibility(View.GONE);
                restartButton.setVisibility(View.VISIBLE);
                leaveButton.setVisibility(View.VISIBLE);
                readMoreButton.setVisibility(View.VISIBLE);
                restartButton.setText(getString(R.string.letmetryagain));
            }
            if(score >= 4 && score <= 30)
            {
                scoreDetail.setText(getString(R.string.resultdep2));
                helpButton.setVisibility(View.VISIBLE);
                restartButton.setVisibility(View.VISIBLE);
                leaveButton.setVisibility(View.VISIBLE);
                readMoreButton.setVisibility(View.VISIBLE);
                helpButton.setText(getString(R.string.helpmetoovercome));
                restartButton.setText(getString(R.string.letmetryagain));
            }
            if(score > 30)
            {
                scoreDetail.setText(getString(R.string.resultdep3));
                helpButton.setVisibility(View.VISIBLE);
                restartButton.setVisibility(View.VISIBLE);
                leaveButton.setVisibility(View.VISIBLE);
                readMoreButton.setVisibility(View.VISIBLE);
                helpButton.setText(getString(R.string.helpmetoovercome));
                restartButton.setText(getString(R.string.letmetryagain));
            }
        }
        // The restart and answer listeners are set on every page, including the result page, where
        // the answer views are GONE.
        TestDepRestartClickListener listener = new TestDepRestartClickListener(this);
        restartButton.setOnClickListener(listener);

        // The never, sometimes, frequently and always views get the Score0, Score2, Score3 and
        // Score4 listeners in that order. No Score1 listener is attached in this class.
        TestDepScore0ClickListener listener0 = new TestDepScore0ClickListener(this);
        neverButton.setOnClickListener(listener0);

        TestDepScore2ClickListener listener2 = new TestDepScore2ClickListener(this);
        sometimesButton.setOnClickListener(listener2);

        TestDepScore3ClickListener listener3 = new TestDepScore3ClickListener(this);
        frequentlyButton.setOnClickListener(listener3);

        TestDepScore4ClickListener listener4 = new TestDepScore4ClickListener(this);
        alwaysButton.setOnClickListener(listener4);
    }
}
