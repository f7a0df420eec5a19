/*
 * Shows which of five fixed options are marked for one label, which arrives as the dep_label
 * intent extra. For each N from 1 to 5, the presence of the default-preference key label plus
 * pref_deplistN adds a NoteEntry titled N with a matching string resource. An empty result hides
 * the list and pulses the floating button instead. A result for request code 100 restarts this
 * screen with the same label so the list is rebuilt. Back opens Dep_List with that label.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Dep_List_Over extends android.support.v7.app.AppCompatActivity  {


        /**
         * An empty code does nothing. Otherwise the code is saved and then applied through
         * Locale.setDefault and a resources update chosen by API level.
         */
        public void setLanguage(String lang) {

            if (!lang.equalsIgnoreCase("")) {

                saveLanguage(lang);

                if(Build.VERSION.SDK_INT <24){


                    Locale locale     = new Locale(lang);
                    Locale.setDefault(locale);
                    Configuration config = new Configuration();
                    config.locale = locale;

                    getBaseContext().getResources().updateConfiguration(
                            config,
                            getBaseContext().getResources().getDisplayMetrics());

                }
                else if(Build.VERSION.SDK_INT == 24) {
                    Locale locale = new Locale(lang);
                    Resources resources = getResources();
                    Configuration configuration = resources.getConfiguration();
                    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                    configuration.setLocale(locale);
                    Locale.setDefault(locale);
                    resources.updateConfiguration(configuration, displayMetrics);

                } else if (Build.VERSION.SDK_INT > 24) {

                    Locale locale = new Locale(lang);
                    Resources resources = getResources();
                    Configuration configuration = resources.getConfiguration();
                    resources.getDisplayMetrics();
                    configuration.setLocale(locale);
                    Locale.setDefault(locale); resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                }
            }
        }


        // Save the Language preference
        public void saveLanguage(String langPref) {
            // Stores the code under key Language in the private language file. commit blocks until
            // the write is done.
            SharedPreferences sharedPref = getSharedPreferences(
                    "language", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = sharedPref.edit();
            edit.putString("Language", langPref);
            edit.commit();
        }

        // Load the Language preference
        public void loadLanguage() {
            SharedPreferences sharedPref = getSharedPreferences(
                    "language", Context.MODE_PRIVATE);
            // Reads key languageToLoad. The empty default makes setLanguage return without any
            // change.
            String languageToLoad = sharedPref.getString(
                    "languageToLoad", "");
            setLanguage(languageToLoad);


        }








    TextView titleView;
    Intent intent;
    /**
     * The label from the launching intent. It prefixes every preference key read here and is
     * passed on in every intent this screen starts.
     */
    String  depLabel;

    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;


    EditText noteInput;
    Button addButton;
    private CoordinatorLayout coordinatorLayout;

    private ListView listView;
    private ListRowAdapter3 itemAdapter;
    private List items = new ArrayList();
    /**
     * Set only when the list is empty, so onDestroy finds null in every other case.
     */
    private ObjectAnimator fabPulseAnimator;
    FloatingActionButton addFab;

    ArrayList ids = new ArrayList();
    ArrayList depressions = new ArrayList();
    ArrayList	scales = new ArrayList();
    ArrayList	extras = new ArrayList();


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reload the list after the selection screen returns
        if (requestCode == 100) {
            // Any result code triggers the restart. Finishing and then starting a fresh instance
            // reruns onCreate, which reads the preference keys again. The two zero transitions
            // suppress animation on both steps.
            Intent intent = new Intent(Dep_List_Over.this,Dep_List_Over.class);
            intent.putExtra("dep_label", depLabel);
            finish();
            overridePendingTransition(0, 0);
            startActivity(intent);
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();




        Intent intent = new Intent(Dep_List_Over.this,Dep_List.class);
        // Dep_List receives the same dep_label extra that this screen was started with.
        intent.putExtra("dep_label", depLabel);
        finish();

        startActivity(intent);
        this.overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);


    }

    @Override
    protected void onDestroy() {
        // The pulse repeats forever, so it is cancelled here. The null check covers the non-empty
        // case, where no pulse exists.
        if (fabPulseAnimator != null) {
            fabPulseAnimator.cancel();
            fabPulseAnimator = null;
        }
        super.onDestroy();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The locale is applied before the layout inflates, so the strings come from the chosen
        // language.
        loadLanguage();
        setContentView(R.layout.stress_list_over);


        titleView = (TextView) findViewById(R.id.plctitle);


        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = prefs.edit();

        addButton = (Button) findViewById(R.id.addmorestress);

        addFab = (FloatingActionButton) findViewById(R.id.addmorestressfab);


        intent = getIntent();
        // A missing extra leaves depLabel null, and string concatenation then looks up keys such
        // as nullpref_deplist1.
        depLabel = intent.getStringExtra("dep_label");

        // Each click listener is built with this activity as its argument.
        addButton.setOnClickListener(new DepOverListClickListener(this));


        addFab.setOnClickListener(new StressGuideOverClickListener(this));

        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);

        if (Build.VERSION.SDK_INT >= 21) {
            Window w = getWindow(); // in Activity's onCreate() for instance
            w.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }



        noteInput = (EditText) findViewById(R.id.getNote);
        listView = (ListView) findViewById(R.id.listView);

        // Persian display language uses the bundled font
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {

            Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");
            addButton.setTypeface(myTypeface);
        }



        listView.setOnItemClickListener(new DepOverItemClickListener(this));



        // Only key presence is tested, so any stored value, even false, adds the row. Rows are
        // appended in fixed order 1 to 5, whatever order the keys were stored in.
        if (prefs.contains(depLabel+"pref_deplist1")) {
            NoteEntry ne = new NoteEntry();
            ne.equals("");
            ne.setTitle("1");
            ne.setMessage( getString(R.string.deliminate));
            // Position matches the title number. For example, key pref_deplist3 gives title 3 and
            // position 3.
            ne.setPosition( Integer.parseInt("1"));
            items.add(ne);
        }

        if (prefs.contains(depLabel +"pref_deplist2")) {
            NoteEntry ne = new NoteEntry();
            ne.equals("");
            ne.setTitle("2");
            ne.setMessage( getString(R.string.dmaintain));
            ne.setPosition( Integer.parseInt("2"));
            items.add(ne);
        }

        if (prefs.contains(depLabel +"pref_deplist3")) {
            NoteEntry ne = new NoteEntry();
            ne.equals("");
            ne.setTitle("3");
            ne.setMessage( getString(R.string.dfill));
            ne.setPosition( Integer.parseInt("3"));
            items.add(ne);
        }

        if (prefs.contains(depLabel +"pref_deplist4")) {
            NoteEntry ne = new NoteEntry();
            ne.equals("");
            ne.setTitle("4");
            ne.setMessage( getString(R.string.dfind));
            ne.setPosition( Integer.parseInt("4"));
            items.add(ne);
        }

        if (prefs.contains(depLabel +"pref_deplist5")) {
            NoteEntry ne = new NoteEntry();
            ne.equals("");
            ne.setTitle("5");
            ne.setMessage( getString(R.string.dbemore));
            ne.setPosition( Integer.parseInt("5"));
            items.add(ne);
        }


        itemAdapter = new ListRowAdapter3(this, items);
        itemAdapter.notifyDataSetChanged();

        // With zero rows the adapter is never attached. The list is hidden and the button pulses
        // to 80% over 1000 ms and back, forever, until onDestroy cancels it.
        if(itemAdapter.getCount()!=0) {
            listView.setAdapter(itemAdapter);
        } else {
            listView.setVisibility(View.GONE);
            ObjectAnimator scaleDown = ObjectAnimator.ofPropertyValuesHolder(addFab,
                    PropertyValuesHolder.ofFloat("scaleX", 0.8f),
                    PropertyValuesHolder.ofFloat("scaleY", 0.8f));                        scaleDown.setDuration(1000);

            scaleDown.setRepeatCount(ObjectAnimator.INFINITE);
            scaleDown.setRepeatMode(ObjectAnimator.REVERSE);

            scaleDown.start();
            fabPulseAnimator = scaleDown;
        }



    }
}
