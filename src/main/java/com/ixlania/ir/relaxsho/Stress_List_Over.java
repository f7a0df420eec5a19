/*
 * Shows, for the stress label passed in the launch intent, the numbered tips that are stored in
 * the default shared preferences, and wires the add button and the floating button to their click
 * listeners. onCreate first reapplies the saved language. It then checks sixteen keys of the form
 * label + "pref_strlistN" and builds one NoteEntry for each key that exists, handing the list to
 * ListRowAdapter3. When no key exists, the list is hidden and the floating button pulses instead.
 * A result with request code 100 restarts this screen so the list is rebuilt from preferences, and
 * Back returns to Stress_List with the same label.
 */
package com.ixlania.ir.relaxsho;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Stress_List_Over extends android.support.v7.app.AppCompatActivity {
    private CoordinatorLayout coordinatorLayout;
    /**
     * Row models for the list, filled by onCreate in slot order 1 to 16. Only slots whose
     * preference key exists are added, so the size ranges from 0 to 16.
     */
    private List stressItems = new ArrayList();
    private ObjectAnimator fabPulseAnimator;
    ArrayList firstList = new ArrayList();
    ArrayList secondList = new ArrayList();
    ArrayList thirdList = new ArrayList();
    ArrayList fourthList = new ArrayList();
    FloatingActionButton addMoreFab;

    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    Button addMoreButton;
    private ListView stressListView;
    String stressLabel;
    EditText editText;
    TextView titleView;
    Intent launchIntent;
    /**
     * Built once in onCreate over stressItems, and attached to the list only when it has rows.
     */
    private ListRowAdapter3 stressAdapter;
    /**
     * Saves the given language code and pushes it into the resource configuration so later
     * resource lookups use it. An empty code is ignored entirely, leaving both the locale and the
     * stored value unchanged. Below API 24, a fresh Configuration carrying only the locale is
     * applied to the base context's resources. From API 24 up, the current configuration is
     * updated in place with setLocale, and those two branches do the same work. Locale.setDefault
     * is also called, so the Locale.getDefault check for the font in onCreate sees the new
     * language.
     */
    public void applyLanguage(String languageToLoad) {

        if ( !languageToLoad.equalsIgnoreCase("") ) {

            saveLanguage( languageToLoad );

            if( Build.VERSION.SDK_INT < 24 ) {

                Locale locale = new Locale( languageToLoad );
                Locale.setDefault(locale);
                Configuration config = new Configuration();
                config.locale = locale;

                getBaseContext().getResources().updateConfiguration(config,
                        getBaseContext().getResources().getDisplayMetrics());
            } else {
                if( Build.VERSION.SDK_INT == 24 ) {

                    Locale locale = new Locale( languageToLoad );
                    Resources res = getResources();
                    Configuration con = res.getConfiguration();
                    DisplayMetrics dm = res.getDisplayMetrics();
                    con.setLocale(locale);
                    Locale.setDefault(locale);
                    res.updateConfiguration(con, dm);

                } else if (Build.VERSION.SDK_INT > 24) {

                    Locale locale = new Locale( languageToLoad );
                    Resources res = getResources();
                    Configuration con = res.getConfiguration();
                    DisplayMetrics dm = res.getDisplayMetrics();
                    con.setLocale(locale);
                    Locale.setDefault(locale); res.updateConfiguration(con, dm);
                }

            }

        }
    }
    /**
     * Writes the code under the key "Language" in the private "language" preferences file; commit
     * writes synchronously before returning.
     */
    public void saveLanguage(String languageToLoad) {

        SharedPreferences.Editor editor = getSharedPreferences("language", Context.MODE_PRIVATE).edit();
        editor.putString("Language", languageToLoad);
        editor.commit();
    }
    /**
     * Reads the key "languageToLoad" from the same "language" file, defaulting to an empty string,
     * and passes it to applyLanguage. When that key is absent, the empty default means nothing is
     * applied.
     */
    public void restoreLanguage() {

        SharedPreferences languagePrefs = getSharedPreferences("language", Context.MODE_PRIVATE);
        String languageToLoad  = languagePrefs.getString("languageToLoad", "");
        applyLanguage(languageToLoad);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 100 triggers the restart; resultCode and data are not examined. The
        // current label is carried into the new instance so it reads the same preference keys.
        if (requestCode == 100) {
            // Relaunch this screen without animation so the list is rebuilt
            Intent sendingClass = new Intent(Stress_List_Over.this, Stress_List_Over.class);

            sendingClass.putExtra("stress_label", stressLabel);
            finish();
            // Zero animation ids around startActivity suppress both transitions, so the restart
            // looks like an in-place refresh.
            Stress_List_Over.this.overridePendingTransition(0,0);
            startActivity(sendingClass);

            Stress_List_Over.this.overridePendingTransition(0,0);
        }
    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes this activity. Stress_List is then started with the
        // label, so the previous screen opens for the same entry and slides in from the left.
        super.onBackPressed();
        Intent sendingClass = new Intent(Stress_List_Over.this, Stress_List.class);

        sendingClass.putExtra("stress_label", stressLabel);
        finish();
        startActivity(sendingClass);
        Stress_List_Over.this.overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }
    @Override
    protected void onDestroy() {
        // The pulse animator repeats forever, so it is cancelled here to stop it driving the
        // button after the activity is gone. It is null when the list had rows and no pulse was
        // started.
        if (fabPulseAnimator != null) {
            fabPulseAnimator.cancel();
            fabPulseAnimator = null;
        }
        super.onDestroy();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The saved language is applied before setContentView so the inflated layout and the
        // getString calls below resolve against the chosen locale.
        restoreLanguage();
        setContentView(R.layout.stress_list_over);
        titleView = (TextView) findViewById(R.id.plctitle);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = prefs.edit();
        addMoreButton = (Button) findViewById(R.id.addmorestress);
        addMoreFab = (FloatingActionButton) findViewById(R.id.addmorestressfab);

        launchIntent = getIntent();

        // Prefix for every preference key read below. If the extra is missing, the label is null
        // and the keys become "nullpref_strlist1" and so on.
        stressLabel  = launchIntent.getStringExtra("stress_label");
        addMoreButton.setOnClickListener(new AddMoreClickListener(Stress_List_Over.this));
        addMoreFab.setOnClickListener(new AddFabClickListener(Stress_List_Over.this));

        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);

        // From API 21 the status bar is made translucent so the layout can draw beneath it.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        editText = (EditText) findViewById(R.id.getNote);

        stressListView = (ListView) findViewById(R.id.listView);
        // Compares the display-language name of the default locale, as set by applyLanguage, with
        // a literal. On a match, the add button gets a typeface loaded from the app's assets.
        String language = Locale.getDefault().getDisplayLanguage();
        if (language.equals("فارسی")) {
            Typeface EXTypeface = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");
            addMoreButton.setTypeface(EXTypeface);

        }
        stressListView.setOnItemClickListener(
                new StressItemClickListener2(
                        Stress_List_Over.this
                )
        );
        // Each block checks only that the key exists, not its value. For example, with label
        // "work", a stored "workpref_strlist3" of any value adds row 3. Title and position both
        // carry the slot number, and the message is the fixed string resource for that slot.
        if (prefs.contains(stressLabel + "pref_strlist1")) {
            NoteEntry item = new NoteEntry();
            String value = "";
            item.equals(value);
            item.setTitle("1");
            item.setMessage(getString(R.string.onething));
            item.setPosition(Integer.parseInt("1"));
            stressItems.add(item);

        }
        if (prefs.contains(stressLabel + "pref_strlist2")) {
            NoteEntry item = new NoteEntry();
            String value = "";
            item.equals(value);
            item.setTitle("2");
            item.setMessage(getString(R.string.writeanything));
            item.setPosition(Integer.parseInt("2"));
            stressItems.add(item);

        }
        if (prefs.contains(stressLabel + "pref_strlist3")) {
            NoteEntry item = new NoteEntry();
            String value = "";
            item.equals(value);
            item.setTitle("3");
            item.setMessage(getString(R.string.keepyourdaily));
            item.setPosition(Integer.parseInt("3"));
            stressItems.add(item);

        }
        if (prefs.contains(stressLabel + "pref_strlist4")) {
            NoteEntry item = new NoteEntry();
            String value = "";
            item.equals(value);
            item.setTitle("4");
            item.setMessage(getString(R.string.makemountain));
            item.setPosition(Integer.parseInt("4"));
            stressItems.add(item);

        }
        if (prefs.contains(stressLabel + "pref_strlist5")) {
            NoteEntry item = new NoteEntry();
            String value = "";
            item.equals(value);
            item.setTitle("5");
            item.setMessage(getString(R.string.askinstead));
            item.setPosition(Integer.parseInt("5"));
            stressItems.add(item);

        }
        if (prefs.contains(stressLabel + "pref_strlist6")) {
            NoteEntry item = new NoteEntry();
            String value = "";
            item.equals(value);
            item.setTitle("6");
            item.setMessage(getString(R.string.avoidstress));
            item.setPosition(Integer.parseInt("6"));
            stressItems.add(item);

        }
        if (prefs.contains(stressLabel + "pref_strlist7")) {
            NoteEntry item = new NoteEntry();
            String value = "";
            item.equals(value);
            item.setTitle("7");
            item.setMessage(getString(R.string.changestress));
            item.setPosition(Integer.parseInt("7"));
            stressItems.add(item);
        }
        if (prefs.contains(stressLabel + "pref_strlist8")) {
            NoteEntry item = new NoteEntry();
            String value = "";
            item.equals(value);
            item.setTitle("8");
            item.setMessage(getString(R.string.breakstress));
            item.setPosition(Integer.parseInt("8"));
            stressItems.add(item);

        }
        if (prefs.contains(stressLabel + "pref_strlist9")) {
            NoteEntry item = new NoteEntry();
            String value = "";
            item.equals(value);
            item.setTitle("9");
            item.setMessage(getString(R.string.journaling));
            item.setPosition(Integer.parseInt("9"));
            stressItems.add(item);

        }
        if (prefs.contains(stressLabel + "pref_strlist10")) {
            NoteEntry item = new NoteEntry();
            String value = "";
            item.equals(value);
            item.setTitle("10");
            item.setMessage(getString(R.string.exerciseregu));
            item.setPosition(Integer.parseInt("10"));
            stressItems.add(item);

        }
        if (prefs.contains(stressLabel + "pref_strlist11")) {
            NoteEntry item = new NoteEntry();
            String value = "";
            item.equals(value);
            item.setTitle("11");
            item.setMessage(getString(R.string.beten));
            item.setPosition(Integer.parseInt("11"));
            stressItems.add(item);

        }
        if (prefs.contains(stressLabel + "pref_strlist12")) {
            NoteEntry item = new NoteEntry();
            String value = "";
            item.equals(value);
            item.setTitle("12");
            item.setMessage(getString(R.string.controlbreathing));
            item.setPosition(Integer.parseInt("12"));
            stressItems.add(item);

        }
        if (prefs.contains(stressLabel + "pref_strlist13")) {
            NoteEntry item = new NoteEntry();
            String value = "";
            item.equals(value);
            item.setTitle("13");
            item.setMessage(getString(R.string.maketime));
            item.setPosition(Integer.parseInt("13"));
            stressItems.add(item);

        }
        if (prefs.contains(stressLabel + "pref_strlist14")) {
            NoteEntry item = new NoteEntry();
            String value = "";
            item.equals(value);
            item.setTitle("14");
            item.setMessage(getString(R.string.identifystress));
            item.setPosition(Integer.parseInt("14"));
            stressItems.add(item);

        }
        if (prefs.contains(stressLabel + "pref_strlist15")) {
            NoteEntry item = new NoteEntry();
            String value = "";
            item.equals(value);
            item.setTitle("15");
            item.setMessage(getString(R.string.avoidnegetive));
            item.setPosition(Integer.parseInt("15"));
            stressItems.add(item);

        }
        if (prefs.contains(stressLabel + "pref_strlist16")) {
            NoteEntry item = new NoteEntry();
            String value = "";
            item.equals(value);
            item.setTitle("16");
            item.setMessage(getString(R.string.organizelife));
            item.setPosition(Integer.parseInt("16"));
            stressItems.add(item);

        }


        stressAdapter = new ListRowAdapter3(
                Stress_List_Over.this,
                stressItems
        );
        stressAdapter.notifyDataSetChanged();

        // With at least one row the adapter is attached. Otherwise the list is hidden and the
        // floating add button is animated to draw attention to it.
        if (stressAdapter.getCount() != 0)
            stressListView.setAdapter(stressAdapter);
        else {
            stressListView.setVisibility(View.GONE);
            // Scales the button between its current size and 80 percent. Each pass takes 1000 ms,
            // and REVERSE with INFINITE repeats makes it shrink and grow back without end: full
            // size to 0.8 in one second, then back to full in the next.
            PropertyValuesHolder scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", 0.8f);
            PropertyValuesHolder scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", 0.8f);
            ObjectAnimator bouncer = ObjectAnimator.ofPropertyValuesHolder(addMoreFab, scaleXHolder, scaleYHolder);
            bouncer.setDuration(1000);
            bouncer.setRepeatCount(ObjectAnimator.INFINITE);
            bouncer.setRepeatMode(ObjectAnimator.REVERSE);
            bouncer.start();
            // Kept so onDestroy can cancel it.
            fabPulseAnimator = bouncer;

        }
    }
}
