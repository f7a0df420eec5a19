/*
 * Shows a four-step anxiety intro screen, or forwards the user elsewhere when they are already set
 * up. onCreate first applies the stored language, then checks for the "anx" database file
 * (forwarding to Anxiety_List) and for the pref_notjoinanx preference (forwarding to Anxiety).
 * Only when neither is present does it wire up the shared selectmhealth layout. The current step
 * is stored in the default SharedPreferences under pref_anx1page, and both onBackPressed and the
 * step branches in onCreate depend on it. A step change is shown by finishing and restarting this
 * activity, so onCreate reads the new value; onDestroy cancels the pulse animators that onCreate
 * starts.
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
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.util.Locale;

public class SelectMH2 extends Activity {
    /**
     * Default SharedPreferences that hold pref_anx1page and pref_notjoinanx; assigned in onCreate
     * before either key is read.
     */
    SharedPreferences preferences;
    /**
     * Editor for preferences. It is assigned only on the path that builds the question screen, and
     * onBackPressed writes the step through it.
     */
    SharedPreferences.Editor prefEditor;
    LinearLayout topLayout, middleLayout, bottomLayout;
    ImageView imageView;
    TextView titleView, nopeView, yeapView, maybeView, questionView, answerView;
    long lastUpdate = 0;
    int tapCount = 0;
    /**
     * The intro step being shown, expected to be 1 to 4. onCreate reads it from pref_anx1page, and
     * onBackPressed lowers it before storing it back.
     */
    int page;
    /**
     * Points at the "anx" database path; whether that file exists is all that decides the jump to
     * Anxiety_List.
     */
    File databaseFile;
    public int timeoutSeconds = 60;
    public int flagValue = 0;
    int countValue = 0;
    /**
     * The six infinite scale animators started in onCreate. This stays null when onCreate forwards
     * to another activity, which is why onDestroy checks for null.
     */
    ObjectAnimator[] pulseAnimators;


    /**
     * Reads the "languageToLoad" entry of the private "language" preferences, defaulting to an
     * empty string, which applyLanguage treats as "leave the locale alone". It runs before
     * setContentView in onCreate, so the layout and getString calls resolve against the chosen
     * locale.
     */
    public void loadSavedLanguage() {
        SharedPreferences languageSettings = getSharedPreferences("language", Context.MODE_PRIVATE);
        String language = languageSettings.getString("languageToLoad", "");
        applyLanguage(language);
    }

    /**
     * All SDK levels also change Locale.getDefault(), which onCreate later checks
     * to pick fonts.
     */
    public void applyLanguage(String languagePref) {
        // Empty input returns without saving or touching the locale. Any other value is first
        // stored through saveLanguage and then applied.
        if (!languagePref.equalsIgnoreCase("")) {
            saveLanguage(languagePref);
            // Below API 24, a fresh Configuration carrying only the locale is pushed into the base
            // context's resources. API 24 and above instead change the current Configuration with
            // setLocale. The 24 and above-24 branches carry out the same steps.
            if (Build.VERSION.SDK_INT < 24) {
                // The stored string is used as a language code; for example, "fa" gives the
                // language-only locale fa with no country.
                Locale locale = new Locale(languagePref);
                Locale.setDefault(locale);
                Configuration config = new Configuration();
                config.locale = locale;
                // The change affects resource lookups made after this call, such as setContentView
                // and the getString calls in onCreate.
                getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
            } else if (Build.VERSION.SDK_INT == 24) {
                Locale locale = new Locale(languagePref);
                Resources resources = getResources();
                Configuration configuration = resources.getConfiguration();
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                configuration.setLocale(locale);
                Locale.setDefault(locale);
                resources.updateConfiguration(configuration, displayMetrics);
            } else if (Build.VERSION.SDK_INT > 24) {
                Locale locale = new Locale(languagePref);
                Resources resources = getResources();
                Configuration configuration = resources.getConfiguration();
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                configuration.setLocale(locale);
                Locale.setDefault(locale); resources.updateConfiguration(configuration, displayMetrics);
            }
        }
    }

    /**
     * Writes the value under the "Language" key of the private "language" preferences. commit is
     * synchronous and returns only after the write is stored.
     */
    public void saveLanguage(String languageToSave) {
        SharedPreferences languageSettings = getSharedPreferences("language", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = languageSettings.edit();
        editor.putString("Language", languageToSave);
        editor.commit();
    }

    /**
     * Moves one step back through the intro. Step 1 leaves to Card, step 4 jumps to step 2, and
     * any other step stores page - 1 (3 becomes 2, 2 becomes 1). Each step change finishes and
     * relaunches this activity, so onCreate runs again with the new stored page.
     */
    @Override
    public void onBackPressed() {
        if (page == 1) {
            Intent intent2 = new Intent(SelectMH2.this, Card.class);
            startActivity(intent2);
            finish();
            overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        } else {
            // Step 4 returns to step 2 rather than step 3, so Back from step 4 lands on the
            // question with three answers.
            if (page == 4) {
                prefEditor.putInt("pref_anx1page", 2);
                prefEditor.commit();
                // Restarting the same class gives a fresh onCreate; the pull-in/push-out animation
                // makes the restart look like moving backward.
                Intent intent = new Intent(SelectMH2.this, SelectMH2.class);
                finish();
                startActivity(intent);
                overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
            } else {
                // Pages other than 1 and 4 land here. The synchronous commit must complete before
                // the restart so that the new instance reads the lowered value.
                page = page - 1;
                prefEditor.putInt("pref_anx1page", page);
                prefEditor.commit();
                Intent intent = new Intent(SelectMH2.this, SelectMH2.class);
                finish();
                startActivity(intent);
                overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadSavedLanguage();
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        setContentView(R.layout.selectmhealth);

        // getDatabasePath only builds a path inside the app's database directory and does not
        // create anything, so exists() tells whether the "anx" database was created earlier.
        String databasePath = this.getDatabasePath("anx").getAbsolutePath();
        Log.i("Path:", databasePath);
        databaseFile = new File(databasePath);
        if (databaseFile.exists()) {
            // Forwarding path. The overridePendingTransition(0, 0) calls around startActivity
            // suppress the switch animation. None of the views, the animators or prefEditor are
            // set up on this path.
            Intent intent = new Intent(SelectMH2.this, Anxiety_List.class);
            finish();
            overridePendingTransition(0, 0);
            startActivity(intent);
            overridePendingTransition(0, 0);
        } else {
            // Only the presence of the key matters here; its stored value is never read.
            if (preferences.contains("pref_notjoinanx")) {
                Intent intent = new Intent(SelectMH2.this, Anxiety.class);
                finish();
                overridePendingTransition(0, 0);
                startActivity(intent);
                overridePendingTransition(0, 0);
            } else {
                // Question-screen path. Every view and the editor are looked up here, so all later
                // uses of these fields depend on this branch having run.
                answerView = (TextView) findViewById(R.id.selectansw);
                nopeView = (TextView) findViewById(R.id.nope);
                yeapView = (TextView) findViewById(R.id.yeap);
                maybeView = (TextView) findViewById(R.id.maybe);
                questionView = (TextView) findViewById(R.id.question);
                titleView = (TextView) findViewById(R.id.mtitle);
                imageView = (ImageView) findViewById(R.id.mimg);
                prefEditor = preferences.edit();
                topLayout = (LinearLayout) findViewById(R.id.slinear);
                middleLayout = (LinearLayout) findViewById(R.id.slinear2);
                bottomLayout = (LinearLayout) findViewById(R.id.slinear3);
                // A PropertyValuesHolder with a single value animates from the view's current
                // scale to that value. With 5000 ms, infinite repeat and REVERSE, the image
                // shrinks from 1.0 to 0.9 and back, one full cycle every 10 seconds. The five text
                // views below follow the same pattern but grow to 1.2.
                PropertyValuesHolder pvhx = PropertyValuesHolder.ofFloat("scaleX", 0.9f);
                PropertyValuesHolder pvhy = PropertyValuesHolder.ofFloat("scaleY", 0.9f);
                ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(imageView, pvhx, pvhy);
                objectAnimator.setDuration(5000);
                objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
                objectAnimator.setRepeatMode(ValueAnimator.REVERSE);
                objectAnimator.start();
                PropertyValuesHolder pvh1x = PropertyValuesHolder.ofFloat("scaleX", 1.2f);
                PropertyValuesHolder pvh1y = PropertyValuesHolder.ofFloat("scaleY", 1.2f);
                ObjectAnimator objectAnimator2 = ObjectAnimator.ofPropertyValuesHolder(titleView, pvh1x, pvh1y);
                objectAnimator2.setDuration(5000);
                objectAnimator2.setRepeatCount(ValueAnimator.INFINITE);
                objectAnimator2.setRepeatMode(ValueAnimator.REVERSE);
                objectAnimator2.start();
                PropertyValuesHolder pvh2x = PropertyValuesHolder.ofFloat("scaleX", 1.2f);
                PropertyValuesHolder pvh2y = PropertyValuesHolder.ofFloat("scaleY", 1.2f);
                ObjectAnimator objectAnimator3 = ObjectAnimator.ofPropertyValuesHolder(questionView, pvh2x, pvh2y);
                objectAnimator3.setDuration(5000);
                objectAnimator3.setRepeatCount(ValueAnimator.INFINITE);
                objectAnimator3.setRepeatMode(ValueAnimator.REVERSE);
                objectAnimator3.start();
                PropertyValuesHolder pvh3x = PropertyValuesHolder.ofFloat("scaleX", 1.2f);
                PropertyValuesHolder pvh3y = PropertyValuesHolder.ofFloat("scaleY", 1.2f);
                ObjectAnimator objectAnimator4 = ObjectAnimator.ofPropertyValuesHolder(maybeView, pvh3x, pvh3y);
                objectAnimator4.setDuration(5000);
                objectAnimator4.setRepeatCount(ValueAnimator.INFINITE);
                objectAnimator4.setRepeatMode(ValueAnimator.REVERSE);
                objectAnimator4.start();
                PropertyValuesHolder pvh4x = PropertyValuesHolder.ofFloat("scaleX", 1.2f);
                PropertyValuesHolder pvh4y = PropertyValuesHolder.ofFloat("scaleY", 1.2f);
                ObjectAnimator objectAnimator5 = ObjectAnimator.ofPropertyValuesHolder(nopeView, pvh4x, pvh4y);
                objectAnimator5.setDuration(5000);
                objectAnimator5.setRepeatCount(ValueAnimator.INFINITE);
                objectAnimator5.setRepeatMode(ValueAnimator.REVERSE);
                objectAnimator5.start();
                PropertyValuesHolder pvh5x = PropertyValuesHolder.ofFloat("scaleX", 1.2f);
                PropertyValuesHolder pvh5y = PropertyValuesHolder.ofFloat("scaleY", 1.2f);
                ObjectAnimator objectAnimator6 = ObjectAnimator.ofPropertyValuesHolder(yeapView, pvh5x, pvh5y);
                objectAnimator6.setDuration(5000);
                objectAnimator6.setRepeatCount(ValueAnimator.INFINITE);
                objectAnimator6.setRepeatMode(ValueAnimator.REVERSE);
                objectAnimator6.start();
                // Kept so that onDestroy can cancel these animators; being infinite, they never
                // end on their own.
                pulseAnimators = new ObjectAnimator[]{objectAnimator, objectAnimator2, objectAnimator3,
                        objectAnimator4, objectAnimator5, objectAnimator6};

                // Default fonts loaded from assets for the title and the question. The Persian
                // block below can replace them.
                Typeface typeface1 = Typeface.createFromAsset(getAssets(), "fonts/milb.ttf");
                Typeface typeface2 = Typeface.createFromAsset(getAssets(), "fonts/sego.ttf");
                titleView.setTypeface(typeface1);
                questionView.setTypeface(typeface2);

                Typeface typefaceFA = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");
                Typeface typefaceFA2 = Typeface.createFromAsset(getAssets(), "fonts/broya.ttf");
                // getDisplayLanguage names the default locale's language in that same locale. The
                // comparison therefore succeeds when the default locale is Persian, whether set by
                // applyLanguage or by the device. In that case the three answer views also get a
                // Persian font, while answerView keeps its default.
                String language = Locale.getDefault().getDisplayLanguage();
                if (language.equals("فارسی")) {
                    titleView.setTypeface(typefaceFA2);
                    questionView.setTypeface(typefaceFA);
                    yeapView.setTypeface(typefaceFA);
                    nopeView.setTypeface(typefaceFA);
                    maybeView.setTypeface(typefaceFA);
                }

                // Seeds step 1 on the first visit. Because commit is synchronous, the getInt that
                // follows reads back 1. After that the key always exists, so the 0 default is
                // never returned here.
                if (!preferences.contains("pref_anx1page")) {
                    prefEditor.putInt("pref_anx1page", 1);
                    prefEditor.commit();
                    page = preferences.getInt("pref_anx1page", 0);
                } else {
                    page = preferences.getInt("pref_anx1page", 0);
                }

                // At most one of the following blocks runs, matching pages 1 to 4. Any other
                // stored value leaves the inflated layout without the step's texts or any click
                // listeners.
                if (page == 1) {
                    topLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                    middleLayout.setBackgroundColor(Color.parseColor("#03A9F4"));
                    bottomLayout.setBackgroundColor(Color.parseColor("#03A9F4"));
                    // Step 1 shows a single OK button and hides the other answers and answerView.
                    questionView.setText(getString(R.string.overcomeanixity2));
                    yeapView.setText(getString(R.string.ok));
                    yeapView.setVisibility(View.VISIBLE);
                    nopeView.setVisibility(View.GONE);
                    maybeView.setVisibility(View.GONE);
                    answerView.setVisibility(View.GONE);
                    titleView.setText(getString(R.string.anxiety));
                    // Each listener is built with this activity, so it can act on this screen when
                    // tapped.
                    yeapView.setOnClickListener(new AnxietyPage2Listener(this));
                }

                // Step 2 is the only step that shows all three answers together with answerView,
                // and each answer gets its own listener.
                if (page == 2) {
                    titleView.setText(getString(R.string.anxiety));
                    answerView.setVisibility(View.VISIBLE);
                    topLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                    middleLayout.setBackgroundColor(Color.parseColor("#03A9F4"));
                    bottomLayout.setBackgroundColor(Color.parseColor("#03A9F4"));
                    questionView.setText(getString(R.string.doyouanx));
                    yeapView.setText(getString(R.string.yeap));
                    nopeView.setText(getString(R.string.nope));
                    maybeView.setText(getString(R.string.maybe));
                    maybeView.setVisibility(View.VISIBLE);
                    questionView.setVisibility(View.VISIBLE);
                    yeapView.setVisibility(View.VISIBLE);
                    nopeView.setVisibility(View.VISIBLE);
                    maybeView.setOnClickListener(new AnxietyPage3Listener(this));
                    nopeView.setOnClickListener(new AnxietyPage4Listener(this));
                    yeapView.setOnClickListener(new AddAnxietyListener(this));
                }

                // Step 3 hides the maybe answer and keeps yes and no. Yes goes to
                // AnxietyTestStartListener and no goes to AnxietyPageResetListener; answerView
                // keeps its inflated visibility.
                if (page == 3) {
                    titleView.setText(getString(R.string.anxiety));
                    topLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                    middleLayout.setBackgroundColor(Color.parseColor("#03A9F4"));
                    bottomLayout.setBackgroundColor(Color.parseColor("#03A9F4"));
                    questionView.setText(getString(R.string.wecanhelpstress));
                    yeapView.setText(getString(R.string.yeap));
                    nopeView.setText(getString(R.string.nope));
                    maybeView.setVisibility(View.GONE);
                    yeapView.setOnClickListener(new AnxietyTestStartListener(this));
                    nopeView.setOnClickListener(new AnxietyPageResetListener(this));
                }

                // Step 4 uses step 3's layout with the someoneanx question. Yes uses
                // AnxietyNotJoinListener and no uses AnxietyPageTwoTextListener.
                if (page == 4) {
                    titleView.setText(getString(R.string.anxiety));
                    topLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                    middleLayout.setBackgroundColor(Color.parseColor("#03A9F4"));
                    bottomLayout.setBackgroundColor(Color.parseColor("#03A9F4"));
                    questionView.setText(getString(R.string.someoneanx));
                    yeapView.setText(getString(R.string.yeap));
                    nopeView.setText(getString(R.string.nope));
                    maybeView.setVisibility(View.GONE);
                    yeapView.setOnClickListener(new AnxietyNotJoinListener(this));
                    nopeView.setOnClickListener(new AnxietyPageTwoTextListener(this));
                }
            }

        }
    }
    @Override
    protected void onDestroy() {
        // The array is null on the forwarding paths, where no animators were created. Otherwise
        // each repeating animator is cancelled before the activity is torn down.
        if (pulseAnimators != null) {
            for (ObjectAnimator animator : pulseAnimators) {
                animator.cancel();
            }
        }
        super.onDestroy();
    }
}
