/*
 * For one anxiety label taken from the launch intent, shows the numbered tips whose preference
 * keys exist, with a button and a floating button that open the chooser screen. onCreate applies
 * the saved locale, then checks seventeen keys in the default preferences, each built as the label
 * plus "pref_anxlist" plus a number from 1 to 17, and adds one row for each key that exists. The
 * chooser is started with request code 100. When it returns, onActivityResult restarts this
 * activity so onCreate rebuilds the list from the updated preferences. With no rows, the list is
 * hidden and the floating button pulses until the activity is destroyed.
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
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Anxiety_List_Over extends android.support.v7.app.AppCompatActivity {

    TextView titleView;
    EditText noteInput;
    Button addButton;
    FloatingActionButton addFab;
    Intent intent;
    String anxietyLabel;
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    private CoordinatorLayout coordinatorLayout;
    private ListView listView;
    private ListRowAdapter3 adapter;
    /**
     * Rows for the adapter, filled only in onCreate in key order 1 to 17; it is never rebuilt in
     * place, so a return from the chooser restarts the whole activity instead.
     */
    private List items = new ArrayList();
    /**
     * Set only when the list is empty, so that onDestroy can cancel the looping pulse; otherwise
     * it stays null.
     */
    private ObjectAnimator fabPulseAnimator;
    ArrayList firstList = new ArrayList();
    ArrayList secondList = new ArrayList();
    ArrayList thirdList = new ArrayList();
    ArrayList fourthList = new ArrayList();

    /**
     * Switches the app locale to the given language code and first stores that code via
     * saveLanguage; an empty code returns before anything is saved or changed. Below API 24 it
     * builds a fresh Configuration that carries only the locale. On API 24 and above it calls
     * setLocale on the current resources' configuration, so the other settings stay as they were.
     * Both paths also set the default Locale, which the Persian font check in onCreate reads.
     */
    public void applyLanguage(String language) {
        if(language.equalsIgnoreCase("")) return;
        saveLanguage(language);
        if (Build.VERSION.SDK_INT < 24) {
            Locale locale = new Locale(language);
            Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.locale = locale;
            getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        } else if(Build.VERSION.SDK_INT == 24) {
            Locale locale = new Locale(language);
            Resources resources = getResources();
            Configuration configuration = resources.getConfiguration();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            configuration.setLocale(locale);
            Locale.setDefault(locale);
            resources.updateConfiguration(configuration, displayMetrics);
        } else if(Build.VERSION.SDK_INT > 24) {
            Locale locale = new Locale(language);
            Resources resources = getResources();
            Configuration configuration = resources.getConfiguration();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            configuration.setLocale(locale);
            Locale.setDefault(locale); resources.updateConfiguration(configuration, displayMetrics);
        }
    }

    /**
     * Writes the code under key "Language" in the private "language" preferences file; commit is
     * synchronous, so the value is written before applyLanguage goes on.
     */
    public void saveLanguage(String Lang){
        SharedPreferences sharedPreferences = getSharedPreferences("language", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("Language", Lang);
        editor.commit();
    }

    /**
     * Reads key "languageToLoad" from the same "language" file; when nothing is stored under that
     * key, the "" default makes applyLanguage return without changing anything.
     */
    public void loadSavedLanguage(){
        SharedPreferences sharedPreferences = getSharedPreferences("language", Context.MODE_PRIVATE);
        String languageToLoad = sharedPreferences.getString("languageToLoad", "");
        applyLanguage(languageToLoad);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result for request 100 is handled the same way whatever resultCode is, and the
        // chooser reports RESULT_OK on back anyway. The activity finishes and relaunches itself
        // with the same label and no transition animation, so a fresh onCreate reloads the tips
        // from preferences.
        if (requestCode == 100) {
            Intent i = new Intent(this, Anxiety_List_Over.class);
            i.putExtra("anxiety_label", anxietyLabel);
            finish();
            overridePendingTransition(0, 0);
            startActivity(i);
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The previous list screen is opened explicitly with the same label instead of relying on
        // the back stack, followed by a slide-right transition.
        Intent in = new Intent(this, Anxiety_List.class);
        in.putExtra("anxiety_label", anxietyLabel);
        finish();
        startActivity(in);
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    @Override
    protected void onDestroy() {
        // The pulse animator repeats forever, so it is cancelled here; otherwise it would keep
        // animating the floating button after the activity is gone.
        if (fabPulseAnimator != null) {
            fabPulseAnimator.cancel();
            fabPulseAnimator = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale is applied before setContentView so that the inflated layout and the
        // getString calls below resolve in the chosen language.
        loadSavedLanguage();
        setContentView(R.layout.stress_list_over);
        titleView = (TextView) findViewById(R.id.plctitle);
        ObjectAnimator scaleDown;
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = prefs.edit();
        addButton = (Button) findViewById(R.id.addmorestress);
        addFab = (FloatingActionButton) findViewById(R.id.addmorestressfab);
        intent = getIntent();
        // Null if the extra is absent; string concatenation then gives keys such as
        // "nullpref_anxlist1", and null is passed on to the chooser.
        anxietyLabel = intent.getStringExtra("anxiety_label");
        // The button and the floating button both start the chooser with request code 100, the
        // code that onActivityResult checks for.
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(Anxiety_List_Over.this, Anxiety_Over_List.class);
                in.putExtra("anxiety_label", anxietyLabel);
                startActivityForResult(in, 100);
            }
        });
        addFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(Anxiety_List_Over.this, Anxiety_Over_List.class);
                in.putExtra("anxiety_label", anxietyLabel);
                startActivityForResult(in, 100);
            }
        });
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);
        // Makes the status bar translucent on API 21 and above.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        noteInput = (EditText) findViewById(R.id.getNote);
        listView = (ListView) findViewById(R.id.listView);
        // The default locale's display language is compared with the Persian name for Persian,
        // which applyLanguage may have just set; only then is the bundled font loaded for the add
        // button.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            Typeface font = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");
            addButton.setTypeface(font);
        }
        listView.setOnItemClickListener(new AnxietyListItemClickListener(this));
        // Only the presence of each key counts, never its stored value. Keys are tested in fixed
        // order 1 to 17, so the rows keep that order. For example, with keys 2 and 5 stored for
        // the label, two rows appear, titled "2" and "5", carrying the adetermin and aconsideruse
        // texts.
        if (prefs.contains(anxietyLabel + "pref_anxlist1")) {
            NoteEntry entry = new NoteEntry();
            entry.equals("");
            // Title and position carry the tip's number, not its row index, so with only keys 2
            // and 5 stored, the second row still has position 5.
            entry.setTitle("1");
            entry.setMessage(getString(R.string.aidentify));
            entry.setPosition(Integer.parseInt("1"));
            items.add(entry);
        }
        if (prefs.contains(anxietyLabel + "pref_anxlist2")) {
            NoteEntry entry = new NoteEntry();
            entry.equals("");
            entry.setTitle("2");
            entry.setMessage(getString(R.string.adetermin));
            entry.setPosition(Integer.parseInt("2"));
            items.add(entry);
        }
        if (prefs.contains(anxietyLabel + "pref_anxlist3")) {
            NoteEntry entry = new NoteEntry();
            entry.equals("");
            entry.setTitle("3");
            entry.setMessage(getString(R.string.aconsider));
            entry.setPosition(Integer.parseInt("3"));
            items.add(entry);
        }
        if (prefs.contains(anxietyLabel + "pref_anxlist4")) {
            NoteEntry entry = new NoteEntry();
            entry.equals("");
            entry.setTitle("4");
            entry.setMessage(getString(R.string.aaccept));
            entry.setPosition(Integer.parseInt("4"));
            items.add(entry);
        }
        if (prefs.contains(anxietyLabel + "pref_anxlist5")) {
            NoteEntry entry = new NoteEntry();
            entry.equals("");
            entry.setTitle("5");
            entry.setMessage(getString(R.string.aconsideruse));
            entry.setPosition(Integer.parseInt("5"));
            items.add(entry);
        }
        if (prefs.contains(anxietyLabel + "pref_anxlist6")) {
            NoteEntry entry = new NoteEntry();
            entry.equals("");
            entry.setTitle("6");
            entry.setMessage(getString(R.string.afocus));
            entry.setPosition(Integer.parseInt("6"));
            items.add(entry);
        }
        if (prefs.contains(anxietyLabel + "pref_anxlist7")) {
            NoteEntry entry = new NoteEntry();
            entry.equals("");
            entry.setTitle("7");
            entry.setMessage(getString(R.string.aavoid));
            entry.setPosition(Integer.parseInt("7"));
            items.add(entry);
        }
        if (prefs.contains(anxietyLabel + "pref_anxlist8")) {
            NoteEntry entry = new NoteEntry();
            entry.equals("");
            entry.setTitle("8");
            entry.setMessage(getString(R.string.adontmake));
            entry.setPosition(Integer.parseInt("8"));
            items.add(entry);
        }
        if (prefs.contains(anxietyLabel + "pref_anxlist9")) {
            NoteEntry entry = new NoteEntry();
            entry.equals("");
            entry.setTitle("9");
            entry.setMessage(getString(R.string.atry));
            entry.setPosition(Integer.parseInt("9"));
            items.add(entry);
        }
        if (prefs.contains(anxietyLabel + "pref_anxlist10")) {
            NoteEntry entry = new NoteEntry();
            entry.equals("");
            entry.setTitle("10");
            entry.setMessage(getString(R.string.adontlet));
            entry.setPosition(Integer.parseInt("10"));
            items.add(entry);
        }
        if (prefs.contains(anxietyLabel + "pref_anxlist11")) {
            NoteEntry entry = new NoteEntry();
            entry.equals("");
            entry.setTitle("11");
            entry.setMessage(getString(R.string.aavoidmaking));
            entry.setPosition(Integer.parseInt("11"));
            items.add(entry);
        }
        if (prefs.contains(anxietyLabel + "pref_anxlist12")) {
            NoteEntry entry = new NoteEntry();
            entry.equals("");
            entry.setTitle("12");
            entry.setMessage(getString(R.string.abreathdepp));
            entry.setPosition(Integer.parseInt("12"));
            items.add(entry);
        }
        if (prefs.contains(anxietyLabel + "pref_anxlist13")) {
            NoteEntry entry = new NoteEntry();
            entry.equals("");
            entry.setTitle("13");
            entry.setMessage(getString(R.string.ataketime));
            entry.setPosition(Integer.parseInt("13"));
            items.add(entry);
        }
        if (prefs.contains(anxietyLabel + "pref_anxlist14")) {
            NoteEntry entry = new NoteEntry();
            entry.equals("");
            entry.setTitle("14");
            entry.setMessage(getString(R.string.ayoga));
            entry.setPosition(Integer.parseInt("14"));
            items.add(entry);
        }
        if (prefs.contains(anxietyLabel + "pref_anxlist15")) {
            NoteEntry entry = new NoteEntry();
            entry.equals("");
            entry.setTitle("15");
            entry.setMessage(getString(R.string.akeep));
            entry.setPosition(Integer.parseInt("15"));
            items.add(entry);
        }
        if (prefs.contains(anxietyLabel + "pref_anxlist16")) {
            NoteEntry entry = new NoteEntry();
            entry.equals("");
            entry.setTitle("16");
            entry.setMessage(getString(R.string.amagna));
            entry.setPosition(Integer.parseInt("16"));
            items.add(entry);
        }
        if (prefs.contains(anxietyLabel + "pref_anxlist17")) {
            NoteEntry entry = new NoteEntry();
            entry.equals("");
            entry.setTitle("17");
            entry.setMessage(getString(R.string.atryanherbal));
            entry.setPosition(Integer.parseInt("17"));
            items.add(entry);
        }
        adapter = new ListRowAdapter3(this, items);
        adapter.notifyDataSetChanged();
        // getCount equals the number of keys found; zero means no tips are chosen for this label,
        // and the empty state is shown instead of the list.
        if (adapter.getCount() != 0) {
            listView.setAdapter(adapter);
        } else {
            listView.setVisibility(View.GONE);
            // Scales the floating button to 80% over 1000 ms, then back again in reverse, looping
            // without end, so one full shrink-and-grow cycle takes 2000 ms.
            PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("scaleX", 0.8f);
            PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("scaleY", 0.8f);
            scaleDown = ObjectAnimator.ofPropertyValuesHolder(addFab, pvhX, pvhY);
            scaleDown.setDuration(1000);
            scaleDown.setRepeatCount(ObjectAnimator.INFINITE);
            scaleDown.setRepeatMode(ObjectAnimator.REVERSE);
            scaleDown.start();
            fabPulseAnimator = scaleDown;
        }
    }
}
