/*
 * Shows which of eight fixed steps are recorded for one item, named by the "ocd_label" intent
 * extra, as NoteEntry rows rendered by ListRowAdapter3. Step n is listed only if the default
 * preferences contain a key made of the label followed by "pref_ocdlistn"; the stored value is
 * never read. With no step recorded the list is hidden and the FAB pulses instead. A result for
 * request code 100 restarts the activity with the same label so the list is rebuilt, and the back
 * button opens Ocd_List with the label.
 */
package com.ixlania.ir.relaxsho;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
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
import android.support.v7.app.AppCompatActivity;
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

public class Ocd_List_Over extends AppCompatActivity {

    /**
     * Works as in Ocd_List: an empty code is skipped. Otherwise the code is saved and a Locale
     * built from it is applied in one of three API-level branches, and only the below-24 and
     * above-24 branches set the JVM default locale.
     */
    public void applyLanguage(String lang) {
        if (!lang.equalsIgnoreCase("")) {
            saveLanguage(lang);
            if (Build.VERSION.SDK_INT < 24) {

                Locale myLocale = new Locale(lang);
                Locale.setDefault(myLocale);
                Configuration config = new Configuration();
                config.locale = myLocale;

                getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());


            }
            // Android N
            if (Build.VERSION.SDK_INT == 24) {
                Locale myLocale = new Locale(lang);
                Resources res = getResources();
                Configuration config = res.getConfiguration();
                DisplayMetrics metrics = res.getDisplayMetrics();
                config.setLocale(myLocale);
                res.updateConfiguration(config, metrics);

            }

            // Android N MR1 and later
            if (Build.VERSION.SDK_INT > 24) {
                Locale myLocale = new Locale(lang);
                Resources res = getResources();
                Configuration config = res.getConfiguration();
                res.getDisplayMetrics();
                config.setLocale(myLocale);

                Locale.setDefault(myLocale); res.updateConfiguration(config, res.getDisplayMetrics());

            }
        }
    }

    /**
     * Commits the code synchronously under key "Language" in the private "language" file.
     */
    public void saveLanguage(String lang) {
        SharedPreferences preferences = getSharedPreferences("language", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("Language", lang);
        editor.commit();
    }

    /**
     * Reads "languageToLoad" with an empty default, so when nothing is stored there the locale is
     * left unchanged.
     */
    public void loadLanguage() {
        SharedPreferences sharedPreferences = getSharedPreferences("language", MODE_PRIVATE);
        String lang = sharedPreferences.getString("languageToLoad", "");
        applyLanguage(lang);
    }

    private ListRowAdapter3 listAdapter;
    private ListView listView;

    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    Button addButton;
    FloatingActionButton addFab;
    TextView titleView;
    /**
     * Item label from the launching intent. It prefixes every preference key read here and is
     * forwarded on restart and back navigation. If the extra is missing it is null, and the keys
     * become, for example, "nullpref_ocdlist1".
     */
    String label;
    Intent intent;

    EditText noteInput;

    private CoordinatorLayout coordinatorLayout;

    /**
     * Holds one NoteEntry per recorded step, in step order 1 to 8.
     */
    private List obsessions = new ArrayList();
    /**
     * Assigned only in the empty-list branch of onCreate, so it stays null whenever at least one
     * step is recorded.
     */
    private ObjectAnimator fabPulseAnimator;

    ArrayList<String> idList = new ArrayList<String>();
    ArrayList<String> nameList = new ArrayList<String>();
    ArrayList<String> scaleList = new ArrayList<String>();
    ArrayList<String> pendingList = new ArrayList<String>();

    @Override
    protected void onActivityResult(int requestCode,
                                    int resultCode, Intent data) {

        // Only request code 100 is handled, and resultCode and data are ignored. The activity
        // finishes and starts a fresh copy of itself with the same label, with transitions
        // disabled around both calls, so the list is rebuilt from preferences without a visible
        // animation.
        if (requestCode == 100) {

            Intent playerIntent = new Intent(this,
                    Ocd_List_Over.class);
            playerIntent.putExtra("ocd_label", label);
            finish();
            overridePendingTransition(0, 0);
            startActivity(playerIntent);
            overridePendingTransition(0, 0);

        }

    }

    @Override
    public void onBackPressed() {
        // After the default back handling, Ocd_List is opened with the label, using the
        // pull_in_left and push_out_right animations.
        super.onBackPressed();
        Intent ocdListIntent = new Intent(Ocd_List_Over.this,
                Ocd_List.class);
        ocdListIntent.putExtra("ocd_label", label);
        finish();
        startActivity(ocdListIntent);
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);


    }

    @Override
    protected void onDestroy() {
        // Only the empty-list branch starts the pulse; it repeats forever, so it is cancelled
        // here.
        if (fabPulseAnimator != null) {
            fabPulseAnimator.cancel();
            fabPulseAnimator = null;
        }
        super.onDestroy();
    }


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before setContentView so the layout and the step strings resolve in the chosen
        // locale.
        loadLanguage();
        setContentView(R.layout.stress_list_over);

        titleView = (TextView) findViewById(R.id.plctitle);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = prefs.edit();

        addButton = (Button) findViewById(R.id.addmorestress);
        addFab = (FloatingActionButton) findViewById(R.id.addmorestressfab);


        intent = getIntent();
        label = intent.getStringExtra("ocd_label");
        OcdListOverListListener ocdListOverListListener = new OcdListOverListListener(this);
        addButton.setOnClickListener(ocdListOverListListener);
        OcdListOverStressGuideListener ocdListOverStressGuideListener = new OcdListOverStressGuideListener(this);
        addFab.setOnClickListener(ocdListOverStressGuideListener);

        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);

        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }


        noteInput = (EditText) findViewById(R.id.getNote);
        listView = (ListView) findViewById(R.id.listView);

        // Under the same display-language check as Ocd_List, only the add button gets the tz.ttf
        // font here.
        if (Locale.getDefault().getDisplayLanguage().equals("\u0641\u0627\u0631\u0633\u06cc")) {
            Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");
            addButton.setTypeface(typeface);
        }
        OcdListOverItemClickListener ocdListOverItemClickListener = new OcdListOverItemClickListener(this);
        listView.setOnItemClickListener(ocdListOverItemClickListener);

        // Steps 1 to 8 are checked in fixed order, each against its own key and string resource,
        // and an entry's title and position are both its step number. For label "a" with only
        // "apref_ocdlist3" and "apref_ocdlist5" present, the list holds two entries, titled "3"
        // and "5", in that order.
        if (prefs.contains(label + "pref_ocdlist1")) {
            NoteEntry noteEntry1 = new NoteEntry();
            noteEntry1.equals("");
            noteEntry1.setTitle("1");
            noteEntry1.setMessage(getString(R.string.oaccept));
            noteEntry1.setPosition(Integer.parseInt("1"));
            obsessions.add(noteEntry1);
        }

        if (prefs.contains(label + "pref_ocdlist2")) {
            NoteEntry noteEntry1 = new NoteEntry();
            noteEntry1.equals("");
            noteEntry1.setTitle("2");
            noteEntry1.setMessage(getString(R.string.oestablish));
            noteEntry1.setPosition(Integer.parseInt("2"));
            obsessions.add(noteEntry1);
        }

        if (prefs.contains(label + "pref_ocdlist3")) {
            NoteEntry noteEntry1 = new NoteEntry();
            noteEntry1.equals("");
            noteEntry1.setTitle("3");
            noteEntry1.setMessage(getString(R.string.oprepare));
            noteEntry1.setPosition(Integer.parseInt("3"));
            obsessions.add(noteEntry1);
        }

        if (prefs.contains(label + "pref_ocdlist4")) {
            NoteEntry noteEntry1 = new NoteEntry();
            noteEntry1.equals("");
            noteEntry1.setTitle("4");
            noteEntry1.setMessage(getString(R.string.oexpose));
            noteEntry1.setPosition(Integer.parseInt("4"));
            obsessions.add(noteEntry1);
        }

        if (prefs.contains(label + "pref_ocdlist5")) {
            NoteEntry noteEntry1 = new NoteEntry();
            noteEntry1.equals("");
            noteEntry1.setTitle("5");
            noteEntry1.setMessage(getString(R.string.odorelax));
            noteEntry1.setPosition(Integer.parseInt("5"));
            obsessions.add(noteEntry1);
        }

        if (prefs.contains(label + "pref_ocdlist6")) {
            NoteEntry noteEntry1 = new NoteEntry();
            noteEntry1.equals("");
            noteEntry1.setTitle("6");
            noteEntry1.setMessage(getString(R.string.omindbuly));
            noteEntry1.setPosition(Integer.parseInt("6"));
            obsessions.add(noteEntry1);
        }

        if (prefs.contains(label + "pref_ocdlist7")) {
            NoteEntry noteEntry1 = new NoteEntry();
            noteEntry1.equals("");
            noteEntry1.setTitle("7");
            noteEntry1.setMessage(getString(R.string.omindful));
            noteEntry1.setPosition(Integer.parseInt("7"));
            obsessions.add(noteEntry1);
        }

        if (prefs.contains(label + "pref_ocdlist8")) {
            NoteEntry noteEntry1 = new NoteEntry();
            noteEntry1.equals("");
            noteEntry1.setTitle("8");
            noteEntry1.setMessage(getString(R.string.ostopp));
            noteEntry1.setPosition(Integer.parseInt("8"));
            obsessions.add(noteEntry1);
        }

        // Creating the adapter
        listAdapter = new ListRowAdapter3(this, obsessions);
        listAdapter.notifyDataSetChanged();


        // If the adapter reports entries it is attached to the list. Otherwise the list is hidden
        // and the FAB pulses down to 80% and back, 1 s each way, until onDestroy cancels it.
        if (listAdapter.getCount() != 0) {
            // Setting adapter on listview
            listView.setAdapter(listAdapter);

        } else {

            listView.setVisibility(View.GONE);
            ObjectAnimator scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(addFab,
                    PropertyValuesHolder.ofFloat("scaleX", 0.8f),
                    PropertyValuesHolder.ofFloat("scaleY", 0.8f));
            scaleAnimator.setDuration(1000);
            scaleAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            scaleAnimator.setRepeatMode(ObjectAnimator.REVERSE);

            scaleAnimator.start();
            fabPulseAnimator = scaleAnimator;

        }


    }

}
