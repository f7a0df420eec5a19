/*
 * Runs a nine-question weighted yes/no quiz as a chain of activity instances, one per question,
 * ending in a result page. The default SharedPreferences hold pref_ocdpage (1 to 9 for questions,
 * 10 for the result), pref_ocdscore (the running weighted score) and pref_ocdlastscore (a score
 * saved from an earlier result). Each answer commits the next page and the updated score, finishes
 * this instance and starts a new one, whose onCreate reads the stored page and builds either that
 * question or the scored result. Restart, leave and exit put score and page back to 0 and 1. The
 * saved language is applied to the resources before inflation.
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

/**
 * Each instance shows exactly one page, rebuilt from storage. Nothing carries over in fields
 * between questions.
 */
public class TestOcd extends Activity {
    Button restartButton;
    Button exitButton;
    TextView neverButton;
    TextView yesButton;
    TextView frequentButton;
    TextView alwaysButton;
    SharedPreferences preferences;
    TextView quizTitle;
    TextView scoreText;
    TextView scoreDetail;
    TextView lastScoreText;
    TextView stressTitle;
    TextView mainTitle;
    TextView pageNumberText;
    TextView selectSentenceText;
    /**
     * Page read from pref_ocdpage in onCreate. Values 1 to 9 select a question and 10 the result.
     * Any other value, 0 included, matches no branch and leaves the answer listeners doing
     * nothing.
     */
    int currentPage;
    /**
     * Shared by every listener. A put waits in this editor until the next commit on it writes
     * everything pending.
     */
    SharedPreferences.Editor prefsEditor;
    /**
     * Holds the stored score on page 10 for display and for the exit button. The yes listener also
     * uses it while adding a question's weight.
     */
    int currentScore;
    Button readMoreButton;
    Button leaveButton;
    LinearLayout firstLayout;
    LinearLayout backgroundLayout;
    LinearLayout weightedLayout;
    LinearLayout hiddenLayout;
    /**
     * Keeps 0 unless pref_ocdlastscore exists.
     */
    int lastScore;
    ImageView mainImage;
    /**
     * True only when the launching intent carries the "startocdtest" key. It affects nothing but
     * the back behaviour on page 1.
     */
    boolean startedFromTest = false;
    /**
     * The endless pulse on exitButton, set only on the result page.
     */
    ObjectAnimator pulseAnimator;

    /**
     * Only the result page sets pulseAnimator, so question pages skip the cancel. Cancelling stops
     * the INFINITE pulse, which would not end on its own.
     */
    @Override
    protected void onDestroy() {
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
        }
        super.onDestroy();
    }

    /**
     * On page 1 of an instance launched with the start key, back clears score and page and opens
     * SelectMH4. From page 2 on, including the result page, it opens Card and keeps the saved
     * page, so the quiz resumes there later. Instances started by the answer and restart buttons
     * get intents without extras, so their startedFromTest is false.
     */
    @Override
    public void onBackPressed() {
        if (startedFromTest) {
            if (currentPage == 1) {
                // Both resets are committed before SelectMH4 starts.
                prefsEditor.putInt("pref_ocdscore", 0);
                prefsEditor.commit();
                prefsEditor.putInt("pref_ocdpage", 1);
                prefsEditor.commit();
                Intent intent = new Intent(TestOcd.this, SelectMH4.class);
                finish();
                overridePendingTransition(0, 0);
                startActivity(intent);
                overridePendingTransition(0, 0);
            }
        }
        // Pages 2 to 10 all come here without any reset.
        if (currentPage > 1) {
            Intent intent = new Intent(TestOcd.this, Card.class);
            finish();
            overridePendingTransition(0, 0);
            startActivity(intent);
            overridePendingTransition(0, 0);
        }
        // Also runs after the redirects above, which have already called finish.
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setContentView and the getString calls, so both use resources already
        // switched to the saved language.
        loadSavedLanguage();
        // Source of all quiz keys this activity reads and writes.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The same layout serves every page. Each branch below only retexts, shows or hides its
        // views.
        setContentView(R.layout.testdep);
        Intent intent = getIntent();
        // Only the presence of the key counts. Its value is never read.
        if (intent.getExtras() != null &&
            intent.getExtras().containsKey("startocdtest")) {
            startedFromTest = true;
        }

        // Default title and question fonts. A Persian default locale swaps them below.
        Typeface mijbam = Typeface.createFromAsset(getAssets(), "fonts/milb.ttf");
        Typeface segoui = Typeface.createFromAsset(getAssets(), "fonts/sego.ttf");

        neverButton = (TextView) findViewById(R.id.neverbtn);
        yesButton = (TextView) findViewById(R.id.stbtn);
        frequentButton = (TextView) findViewById(R.id.frqbtn);
        alwaysButton = (TextView) findViewById(R.id.alwbtn);
        restartButton = (Button) findViewById(R.id.restartquiz);
        quizTitle = (TextView) findViewById(R.id.quiztitle);
        mainTitle = (TextView) findViewById(R.id.mtitle);
        scoreText = (TextView) findViewById(R.id.score);
        pageNumberText = (TextView) findViewById(R.id.pageno);
        scoreDetail = (TextView) findViewById(R.id.scoredetail);
        lastScoreText = (TextView) findViewById(R.id.lastscore);
        stressTitle = (TextView) findViewById(R.id.stresstitle);
        mainImage = (ImageView) findViewById(R.id.mimg);
        exitButton = (Button) findViewById(R.id.exittquiz);
        readMoreButton = (Button) findViewById(R.id.readmore);
        leaveButton = (Button) findViewById(R.id.leave);
        // Created after preferences is assigned. All later writes go through it.
        prefsEditor = preferences.edit();

        firstLayout = (LinearLayout) findViewById(R.id.Layout1232);
        backgroundLayout = (LinearLayout) findViewById(R.id.Layout12);
        weightedLayout = (LinearLayout) findViewById(R.id.Layout1223);
        hiddenLayout = (LinearLayout) findViewById(R.id.Layout1233);
        selectSentenceText = (TextView) findViewById(R.id.selectsen);

        mainTitle.setTypeface(mijbam);
        quizTitle.setTypeface(segoui);
        // The title and the exit label are set on every page. The result page then hides the title
        // and may set the exit label again.
        mainTitle.setText(getString(R.string.obsession));
        exitButton.setText(getString(R.string.helpmetoovercome));
        // getDisplayLanguage names the language in the default locale's own words, so the check
        // below matches only while the default locale is Persian. applyLanguage replaces that
        // default.
        Typeface tzffnt = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");
        Typeface yekanfnt = Typeface.createFromAsset(getAssets(), "fonts/yekan.ttf");
        // Persian display language uses its own fonts
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            mainTitle.setTypeface(yekanfnt);
            quizTitle.setTypeface(tzffnt);
            alwaysButton.setTypeface(tzffnt);
            frequentButton.setTypeface(tzffnt);
            yesButton.setTypeface(tzffnt);
            neverButton.setTypeface(tzffnt);
            exitButton.setTypeface(tzffnt);
            restartButton.setTypeface(tzffnt);
            readMoreButton.setTypeface(tzffnt);
            leaveButton.setTypeface(tzffnt);
            selectSentenceText.setTypeface(tzffnt);
            scoreText.setTypeface(tzffnt);
            scoreDetail.setTypeface(tzffnt);
        }
        // The score key is written by every answer and by a reset. When it is absent (no test
        // begun yet), the page is forced to 1 before being read.
        if (!preferences.contains("pref_ocdscore")) {
            prefsEditor.putInt("pref_ocdpage", 1);
            prefsEditor.commit();
        }
        // Without the key, lastScore keeps its 0 default.
        if (preferences.contains("pref_ocdlastscore")) {
            lastScore = preferences.getInt("pref_ocdlastscore", 0);
        }
        // The 0 default is reached only if the score key exists while the page key does not. No
        // page branch then runs, and the layout shows as inflated.
        currentPage = preferences.getInt("pref_ocdpage", 0);
        // Uses a literal English prefix, so this label does not change with the applied language.
        lastScoreText.setText("Your Last Score is: " + String.valueOf(lastScore));

        // Pages 1 to 9 change only the question string. Each keeps the no and yes answers and
        // hides the two other answer views, which have no listeners here.
        if (currentPage == 1) {
            quizTitle.setText(getString(R.string.ocdquest1));
            neverButton.setText(getString(R.string.no));
            yesButton.setText(getString(R.string.yes));
            frequentButton.setVisibility(View.GONE);
            alwaysButton.setVisibility(View.GONE);
        }
        if (currentPage == 2) {
            quizTitle.setText(getString(R.string.ocdquest2));
            neverButton.setText(getString(R.string.no));
            yesButton.setText(getString(R.string.yes));
            frequentButton.setVisibility(View.GONE);
            alwaysButton.setVisibility(View.GONE);
        }
        if (currentPage == 3) {
            quizTitle.setText(getString(R.string.ocdquest3));
            neverButton.setText(getString(R.string.no));
            yesButton.setText(getString(R.string.yes));
            frequentButton.setVisibility(View.GONE);
            alwaysButton.setVisibility(View.GONE);
        }
        if (currentPage == 4) {
            quizTitle.setText(getString(R.string.ocdquest4));
            neverButton.setText(getString(R.string.no));
            yesButton.setText(getString(R.string.yes));
            frequentButton.setVisibility(View.GONE);
            alwaysButton.setVisibility(View.GONE);
        }
        if (currentPage == 5) {
            quizTitle.setText(getString(R.string.ocdquest5));
            neverButton.setText(getString(R.string.no));
            yesButton.setText(getString(R.string.yes));
            frequentButton.setVisibility(View.GONE);
            alwaysButton.setVisibility(View.GONE);
        }
        if (currentPage == 6) {
            quizTitle.setText(getString(R.string.ocdquest6));
            neverButton.setText(getString(R.string.no));
            yesButton.setText(getString(R.string.yes));
            frequentButton.setVisibility(View.GONE);
            alwaysButton.setVisibility(View.GONE);
        }
        if (currentPage == 7) {
            quizTitle.setText(getString(R.string.ocdquest7));
            neverButton.setText(getString(R.string.no));
            yesButton.setText(getString(R.string.yes));
            frequentButton.setVisibility(View.GONE);
            alwaysButton.setVisibility(View.GONE);
        }
        if (currentPage == 8) {
            quizTitle.setText(getString(R.string.ocdquest8));
            neverButton.setText(getString(R.string.no));
            yesButton.setText(getString(R.string.yes));
            frequentButton.setVisibility(View.GONE);
            alwaysButton.setVisibility(View.GONE);
        }
        if (currentPage == 9) {
            quizTitle.setText(getString(R.string.ocdquest9));
            neverButton.setText(getString(R.string.no));
            yesButton.setText(getString(R.string.yes));
            frequentButton.setVisibility(View.GONE);
            alwaysButton.setVisibility(View.GONE);
        }

        // Page 10 is the result screen
        if (currentPage == 10) {
            // Read from storage because this is a fresh instance. The previous instance's listener
            // committed the value just before starting it.
            currentScore = preferences.getInt("pref_ocdscore", 0);
            // For the result, the background colour changes and the image, page number, titles and
            // every answer view are hidden.
            backgroundLayout.setBackgroundColor(Color.parseColor("#03A9F4"));
            mainImage.setVisibility(View.GONE);
            pageNumberText.setVisibility(View.GONE);
            mainTitle.setTypeface(segoui);
            quizTitle.setVisibility(View.GONE);
            mainTitle.setVisibility(View.GONE);
            neverButton.setVisibility(View.GONE);
            frequentButton.setVisibility(View.GONE);
            yesButton.setVisibility(View.GONE);
            alwaysButton.setVisibility(View.GONE);
            // Shown for every score at first. A score of 0 hides it again below.
            exitButton.setVisibility(View.VISIBLE);
            selectSentenceText.setVisibility(View.GONE);
            leaveButton.setVisibility(View.VISIBLE);
            readMoreButton.setVisibility(View.VISIBLE);

            // Pulses the exit button between full size and 90% every 2000 ms in each direction,
            // forever. It keeps running when a score of 0 hides the button, until onDestroy.
            ObjectAnimator Pulse1 = ObjectAnimator.ofPropertyValuesHolder(
                    exitButton,
                    PropertyValuesHolder.ofFloat("scaleX", 0.9f),
                    PropertyValuesHolder.ofFloat("scaleY", 0.9f));
            Pulse1.setDuration(2000);
            Pulse1.setRepeatCount(ObjectAnimator.INFINITE);
            Pulse1.setRepeatMode(ObjectAnimator.REVERSE);
            Pulse1.start();
            pulseAnimator = Pulse1;

            // Leaves page 10 and the score stored, so starting this activity again shows the same
            // result.
            readMoreButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent met = new Intent(TestOcd.this, Ocd.class);
                    // If Ocd is already in the task, the activities above it are cleared before it
                    // appears.
                    met.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    finish();
                    overridePendingTransition(0, 0);
                    startActivity(met);
                    overridePendingTransition(0, 0);

                }
            });
            // Resets score and page but leaves pref_ocdlastscore unchanged, so the shown result is
            // dropped.
            leaveButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    prefsEditor.putInt("pref_ocdscore", 0);
                    prefsEditor.commit();
                    prefsEditor.putInt("pref_ocdpage", 1);
                    prefsEditor.commit();
                    Intent leave = new Intent(TestOcd.this, MainActivity.class);
                    finish();
                    overridePendingTransition(0, 0);
                    startActivity(leave);
                    overridePendingTransition(0, 0);
                }
            });
            // The only path that saves the shown score as the last score. The score reset and that
            // save are both pending and are written by the first commit, before the page reset.
            exitButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    prefsEditor.putInt("pref_ocdscore", 0);
                    prefsEditor.putInt("pref_ocdlastscore", currentScore);
                    prefsEditor.commit();
                    prefsEditor.putInt("pref_ocdpage", 1);
                    prefsEditor.commit();
                    Intent exitquiz = new Intent(TestOcd.this, AddOcd.class);
                    finish();
                    overridePendingTransition(0, 0);
                    startActivity(exitquiz);
                    overridePendingTransition(0, 0);
                }
            });
            // Gives this layout weight 4, a larger share of its parent, while hiddenLayout is
            // removed from the layout.
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) weightedLayout.getLayoutParams();
            param.weight = 4;
            weightedLayout.setLayoutParams(param);
            hiddenLayout.setVisibility(View.GONE);
            scoreText.setVisibility(View.VISIBLE);
            // Shows the weighted total. With the weights in the yes listener below, it ranges from
            // 0 to 19.
            scoreText.setText(String.valueOf(currentScore));
            scoreDetail.setVisibility(View.VISIBLE);
            // The three checks cover 0, 1 to 16 and above 16, and a negative value matches none of
            // them. Example: yes on pages 1 and 9 only gives 3 + 3 = 6 and shows resultocd2. Yes
            // on every page except 7 gives 18 and shows resultocd3. A score of 0 hides the exit
            // button.
            if (currentScore == 0) {
                scoreDetail.setText(getString(R.string.resultocd1));
                exitButton.setVisibility(View.GONE);
                restartButton.setVisibility(View.VISIBLE);
                leaveButton.setVisibility(View.VISIBLE);
                readMoreButton.setVisibility(View.VISIBLE);
                restartButton.setText(getString(R.string.letmetryagain));
            }
            // Yes on every page except 1 totals 16 and still falls in this middle band.
            if ((currentScore > 0) && (currentScore <= 16)) {
                scoreDetail.setText(getString(R.string.resultocd2));
                exitButton.setVisibility(View.VISIBLE);
                restartButton.setVisibility(View.VISIBLE);
                leaveButton.setVisibility(View.VISIBLE);
                readMoreButton.setVisibility(View.VISIBLE);
                exitButton.setText(getString(R.string.helpmetoovercome));
                restartButton.setText(getString(R.string.letmetryagain));

            }
            if (currentScore > 16) {
                scoreDetail.setText(getString(R.string.resultocd3));
                exitButton.setVisibility(View.VISIBLE);
                restartButton.setVisibility(View.VISIBLE);
                leaveButton.setVisibility(View.VISIBLE);
                readMoreButton.setVisibility(View.VISIBLE);
                exitButton.setText(getString(R.string.helpmetoovercome));
                restartButton.setText(getString(R.string.letmetryagain));
            }

        }

        // Registered on every page, not only the result, so it clears score and page and restarts
        // at question 1 wherever the view is visible. The restart intent carries no extras.
        restartButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                prefsEditor.putInt("pref_ocdscore", 0);
                prefsEditor.commit();
                prefsEditor.putInt("pref_ocdpage", 1);
                prefsEditor.commit();
                Intent j = new Intent(TestOcd.this, TestOcd.class);
                finish();
                overridePendingTransition(0, 0);
                startActivity(j);
                overridePendingTransition(0, 0);
            }
        });

        // A no answer adds nothing to the score but still stores it, so the score key exists after
        // it. Each branch commits the next page before relaunching, because the new instance reads
        // it in onCreate.
        // commit() writes synchronously, so the value is stored before startActivity runs.
        neverButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                prefsEditor.putInt("pref_ocdscore", preferences.getInt("pref_ocdscore", 0));
                // On page 10 no branch runs, so the score put above stays pending until a later
                // commit.
                if (currentPage == 1) {
                    prefsEditor.putInt("pref_ocdpage", 2);
                    prefsEditor.commit();
                    Intent n = new Intent(TestOcd.this, TestOcd.class);
                    Bundle extras = new Bundle();
                    extras.putBoolean("startanxtest", true);
                    // finish runs before startActivity, and both calls are followed by
                    // overridePendingTransition(0, 0), so moving to the next question shows no
                    // animation.
                    finish();
                    overridePendingTransition(0, 0);
                    startActivity(n);
                    overridePendingTransition(0, 0);
                }
                if (currentPage == 2) {
                    prefsEditor.putInt("pref_ocdpage", 3);
                    prefsEditor.commit();
                    Intent n = new Intent(TestOcd.this, TestOcd.class);
                    Bundle extras = new Bundle();
                    extras.putBoolean("startanxtest", true);
                    finish();
                    overridePendingTransition(0, 0);
                    startActivity(n);
                    overridePendingTransition(0, 0);
                }
                if (currentPage == 3) {
                    prefsEditor.putInt("pref_ocdpage", 4);
                    prefsEditor.commit();
                    Intent n = new Intent(TestOcd.this, TestOcd.class);
                    Bundle extras = new Bundle();
                    extras.putBoolean("startanxtest", true);
                    finish();
                    overridePendingTransition(0, 0);
                    startActivity(n);
                    overridePendingTransition(0, 0);
                }

                if (currentPage == 4) {
                    prefsEditor.putInt("pref_ocdpage", 5);
                    prefsEditor.commit();
                    Intent n = new Intent(TestOcd.this, TestOcd.class);
                    Bundle extras = new Bundle();
                    extras.putBoolean("startanxtest", true);
                    finish();
                    overridePendingTransition(0, 0);
                    startActivity(n);
                    overridePendingTransition(0, 0);
                }

                if (currentPage == 5) {
                    prefsEditor.putInt("pref_ocdpage", 6);
                    prefsEditor.commit();
                    Intent n = new Intent(TestOcd.this, TestOcd.class);
                    Bundle extras = new Bundle();
                    extras.putBoolean("startanxtest", true);
                    finish();
                    overridePendingTransition(0, 0);
                    startActivity(n);
                    overridePendingTransition(0, 0);
                }

                if (currentPage == 6) {
                    prefsEditor.putInt("pref_ocdpage", 7);
                    prefsEditor.commit();
                    Intent n = new Intent(TestOcd.this, TestOcd.class);
                    Bundle extras = new Bundle();
                    extras.putBoolean("startanxtest", true);
                    finish();
                    overridePendingTransition(0, 0);
                    startActivity(n);
                    overridePendingTransition(0, 0);
                }
                if (currentPage == 7) {
                    prefsEditor.putInt("pref_ocdpage", 8);
                    prefsEditor.commit();
                    Intent n = new Intent(TestOcd.this, TestOcd.class);
                    Bundle extras = new Bundle();
                    extras.putBoolean("startanxtest", true);
                    finish();
                    overridePendingTransition(0, 0);
                    startActivity(n);
                    overridePendingTransition(0, 0);
                }

                if (currentPage == 8) {
                    prefsEditor.putInt("pref_ocdpage", 9);
                    prefsEditor.commit();
                    Intent n = new Intent(TestOcd.this, TestOcd.class);
                    Bundle extras = new Bundle();
                    extras.putBoolean("startanxtest", true);
                    finish();
                    overridePendingTransition(0, 0);
                    startActivity(n);
                    overridePendingTransition(0, 0);
                }
                // A no on question 9 stores page 10, so the next instance shows the result.
                if (currentPage == 9) {
                    prefsEditor.putInt("pref_ocdpage", 10);
                    prefsEditor.commit();
                    Intent n = new Intent(TestOcd.this, TestOcd.class);
                    Bundle extras = new Bundle();
                    extras.putBoolean("startanxtest", true);
                    finish();
                    overridePendingTransition(0, 0);
                    startActivity(n);
                    overridePendingTransition(0, 0);
                }
            }
        });
        // Each question has its own weight for yes: 3 for pages 1 and 9, 1 for page 7 and 2 for
        // the rest, so answering yes throughout totals 19. The running score is read from storage
        // because currentScore is loaded only on page 10. Example: a stored 5 plus a yes on page 7
        // stores 6 and page 8.
        yesButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (currentPage == 1) {
                    // Page and score are committed separately. Both are written before
                    // startActivity, so the new instance reads them together.
                    prefsEditor.putInt("pref_ocdpage", 2);
                    prefsEditor.commit();
                    currentScore = preferences.getInt("pref_ocdscore", 0);
                    currentScore = currentScore + 3;
                    prefsEditor.putInt("pref_ocdscore", currentScore);
                    prefsEditor.commit();
                    Intent y = new Intent(TestOcd.this, TestOcd.class);
                    Bundle extras = new Bundle();
                    extras.putBoolean("startanxtest", true);
                    finish();
                    overridePendingTransition(0, 0);
                    startActivity(y);
                    overridePendingTransition(0, 0);
                }

                if (currentPage == 2) {
                    prefsEditor.putInt("pref_ocdpage", 3);
                    prefsEditor.commit();
                    currentScore = preferences.getInt("pref_ocdscore", 0);
                    currentScore = currentScore + 2;
                    prefsEditor.putInt("pref_ocdscore", currentScore);
                    prefsEditor.commit();
                    Intent y = new Intent(TestOcd.this, TestOcd.class);
                    Bundle extras = new Bundle();
                    extras.putBoolean("startanxtest", true);
                    finish();
                    overridePendingTransition(0, 0);
                    startActivity(y);
                    overridePendingTransition(0, 0);
                }
                if (currentPage == 3) {
                    prefsEditor.putInt("pref_ocdpage", 4);
                    prefsEditor.commit();
                    currentScore = preferences.getInt("pref_ocdscore", 0);
                    currentScore = currentScore + 2;
                    prefsEditor.putInt("pref_ocdscore", currentScore);
                    prefsEditor.commit();
                    Intent y = new Intent(TestOcd.this, TestOcd.class);
                    Bundle extras = new Bundle();
                    extras.putBoolean("startanxtest", true);
                    finish();
                    overridePendingTransition(0, 0);
                    startActivity(y);
                    overridePendingTransition(0, 0);
                }

                if (currentPage == 4) {
                    prefsEditor.putInt("pref_ocdpage", 5);
                    prefsEditor.commit();
                    currentScore = preferences.getInt("pref_ocdscore", 0);
                    currentScore = currentScore + 2;
                    prefsEditor.putInt("pref_ocdscore", currentScore);
                    prefsEditor.commit();
                    Intent y = new Intent(TestOcd.this, TestOcd.class);
                    Bundle extras = new Bundle();
                    extras.putBoolean("startanxtest", true);
                    finish();
                    overridePendingTransition(0, 0);
                    startActivity(y);
                    overridePendingTransition(0, 0);
                }

                if (currentPage == 5) {
                    prefsEditor.putInt("pref_ocdpage", 6);
                    prefsEditor.commit();
                    currentScore = preferences.getInt("pref_ocdscore", 0);
                    currentScore = currentScore + 2;
                    prefsEditor.putInt("pref_ocdscore", currentScore);
                    prefsEditor.commit();
                    Intent y = new Intent(TestOcd.this, TestOcd.class);
                    Bundle extras = new Bundle();
                    extras.putBoolean("startanxtest", true);
                    finish();
                    overridePendingTransition(0, 0);
                    startActivity(y);
                    overridePendingTransition(0, 0);
                }

                if (currentPage == 6) {
                    prefsEditor.putInt("pref_ocdpage", 7);
                    prefsEditor.commit();
                    currentScore = preferences.getInt("pref_ocdscore", 0);
                    currentScore = currentScore + 2;
                    prefsEditor.putInt("pref_ocdscore", currentScore);
                    prefsEditor.commit();
                    Intent y = new Intent(TestOcd.this, TestOcd.class);
                    Bundle extras = new Bundle();
                    extras.putBoolean("startanxtest", true);
                    finish();
                    overridePendingTransition(0, 0);
                    startActivity(y);
                    overridePendingTransition(0, 0);
                }
                // Page 7 is the only question whose yes adds 1.
                if (currentPage == 7) {
                    prefsEditor.putInt("pref_ocdpage", 8);
                    prefsEditor.commit();
                    currentScore = preferences.getInt("pref_ocdscore", 0);
                    currentScore = currentScore + 1;
                    prefsEditor.putInt("pref_ocdscore", currentScore);
                    prefsEditor.commit();
                    Intent y = new Intent(TestOcd.this, TestOcd.class);
                    Bundle extras = new Bundle();
                    extras.putBoolean("startanxtest", true);
                    finish();
                    overridePendingTransition(0, 0);
                    startActivity(y);
                    overridePendingTransition(0, 0);
                }

                if (currentPage == 8) {
                    prefsEditor.putInt("pref_ocdpage", 9);
                    prefsEditor.commit();
                    currentScore = preferences.getInt("pref_ocdscore", 0);
                    currentScore = currentScore + 2;
                    prefsEditor.putInt("pref_ocdscore", currentScore);
                    prefsEditor.commit();
                    Intent y = new Intent(TestOcd.this, TestOcd.class);
                    Bundle extras = new Bundle();
                    extras.putBoolean("startanxtest", true);
                    finish();
                    overridePendingTransition(0, 0);
                    startActivity(y);
                    overridePendingTransition(0, 0);
                }
                // The final yes adds 3 and stores the score that page 10 shows.
                if (currentPage == 9) {
                    prefsEditor.putInt("pref_ocdpage", 10);
                    prefsEditor.commit();
                    currentScore = preferences.getInt("pref_ocdscore", 0);
                    currentScore = currentScore + 3;
                    prefsEditor.putInt("pref_ocdscore", currentScore);
                    prefsEditor.commit();
                    Intent y = new Intent(TestOcd.this, TestOcd.class);
                    Bundle extras = new Bundle();
                    extras.putBoolean("startanxtest", true);
                    finish();
                    overridePendingTransition(0, 0);
                    startActivity(y);
                    overridePendingTransition(0, 0);
                }
            }
        });
    }

    /**
     * Reads the code under languageToLoad in the private language file. A missing entry gives an
     * empty string, which applyLanguage skips.
     */
    public void loadSavedLanguage() {
        SharedPreferences sharedPreferences = getSharedPreferences("language", Context.MODE_PRIVATE);
        String language = sharedPreferences.getString("languageToLoad", "");
        applyLanguage(language);
    }

    /**
     * An empty code changes nothing. Otherwise it stores the code, sets a Locale built from it as
     * the JVM default and applies it to the resources. Below N, a new Configuration holding only
     * that locale is applied to the base context's resources. From N on, the current configuration
     * receives the locale through setLocale and is applied back. The N branch and the later-than-N
     * branch run the same steps.
     */
    public void applyLanguage(String language) {
        if (!language.equalsIgnoreCase("")) {
            saveLanguage(language);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                Locale locale = new Locale(language);
                Locale.setDefault(locale);
                Configuration conf = new Configuration();
                conf.locale = locale;
                getBaseContext().getResources().updateConfiguration(conf, getBaseContext().getResources().getDisplayMetrics());
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                Locale locale = new Locale(language);
                Resources resources = getResources();
                Configuration configuration = resources.getConfiguration();
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                configuration.setLocale(locale);
                Locale.setDefault(locale);
                resources.updateConfiguration(configuration, displayMetrics);
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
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
     * Stores the code under Language in the private language file. commit finishes the write
     * before returning.
     */
    public void saveLanguage(String language) {
        SharedPreferences sharedPreferences = getSharedPreferences("language", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("Language", language);
        editor.commit();
    }
}
