/*
 * Lists the sleep advices the user has saved for one insomnia trigger, whose label arrives in the
 * "ins_label" extra. Each of sixteen fixed advices counts as saved when the default shared
 * preferences contain the key label + "pref_inslist" + its number. Those found become NoteEntry
 * rows for ListRowAdapter3, in number order. When none are saved, the list is hidden and the add
 * button pulses until onDestroy cancels it. A result for request code 100 restarts the screen so
 * the list is rebuilt from preferences, and back navigation starts Insomnia_List again.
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

public class Insomnia_List_Over extends android.support.v7.app.AppCompatActivity {
    /**
     * Trigger label from the "ins_label" extra. It prefixes every advice key and is passed on when
     * this screen restarts or goes back.
     */
    String label;
    EditText noteInput;
    Button addButton;
    FloatingActionButton addFab;
    TextView titleView;
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    private ListView listView;
    private ListRowAdapter3 adapter;
    /**
     * Saved advices for the label, in ascending advice-number order, with numbers not saved left
     * out.
     */
    private List items = new ArrayList();
    private ObjectAnimator fabPulseAnimator;
    private CoordinatorLayout coordinatorLayout;
    Intent intent;
    ArrayList labelList = new ArrayList();
    ArrayList scaleList = new ArrayList();
    ArrayList posList = new ArrayList();
    ArrayList idList = new ArrayList();

    /**
     * Same locale switch as in the trigger list. Empty codes are ignored; otherwise the code is
     * saved, then the default locale and resources are updated. Before Android N a fresh
     * Configuration is used; from N onwards setLocale is called on the existing one.
     */
    public void setLanguage(String lang) {
        if(!lang.equalsIgnoreCase("")) {
            //changing the language according to the user needs and saving the setting
            saveLanguage(lang);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                Locale locale = new Locale(lang);
                Locale.setDefault(locale);
                Configuration config = new Configuration();
                config.locale = locale;
                getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
            } else if(Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                Locale locale = new Locale(lang);
                Resources resources = getResources();
                android.content.res.Configuration config = resources.getConfiguration();
                DisplayMetrics dm = resources.getDisplayMetrics();
                config.setLocale(locale);
                Locale.setDefault(locale);
                resources.updateConfiguration(config, dm);
            }
            else if(Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                Locale locale = new Locale(lang);
                Resources resources = getResources();
                android.content.res.Configuration config = resources.getConfiguration();
                DisplayMetrics dm = resources.getDisplayMetrics();
                config.setLocale(locale);
                Locale.setDefault(locale); resources.updateConfiguration(config, dm);
            }
        }
    }

    //saving the language
    public void saveLanguage(String lang) {
        // Commits synchronously under key "Language" in the private "language" file.
        SharedPreferences.Editor editor;
        SharedPreferences mSharedPreferences = getSharedPreferences("language", Context.MODE_PRIVATE);
        editor = mSharedPreferences.edit();
        editor.putString("Language", lang);
        editor.commit();
    }

    //we load the stored language
    public void applyStoredLanguage() {
        // A missing "languageToLoad" entry yields "", which setLanguage ignores, so the current
        // locale stays.
        SharedPreferences mSharedPreferences = getSharedPreferences("language", Context.MODE_PRIVATE);
        String lang = mSharedPreferences.getString("languageToLoad", "");
        setLanguage(lang);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result for request code 100 triggers a full restart, whatever the result code, so
        // every advice row is rebuilt from the current preferences. The label is put back as an
        // extra because the new instance reads it from its intent. Both
        // overridePendingTransition(0, 0) calls suppress the exit and enter animations, so the
        // reload appears in place.
        if (requestCode == 100){
            //reload this activity without animation
            Intent plczoomInt = new Intent(this, Insomnia_List_Over.class);
            plczoomInt.putExtra("ins_label",label);
            finish();
            overridePendingTransition(0, 0);
            startActivity(plczoomInt);
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes this activity. The following lines start
        // Insomnia_List with the label, whose onCreate reads the trigger table again, and play a
        // slide transition using pull_in_left and push_out_right.
        super.onBackPressed();
        Intent GO_BACK = new Intent(this, Insomnia_List.class);
        GO_BACK.putExtra("ins_label",label);
        finish();
        //go back to the insomnia list
        startActivity(GO_BACK);
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    @Override
    protected void onDestroy() {
        // The pulse exists only when no advice is saved, hence the null check before cancelling.
        if (fabPulseAnimator != null) {
            fabPulseAnimator.cancel();
            fabPulseAnimator = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale is applied before setContentView so the layout inflates in the chosen
        // language.
        applyStoredLanguage();
        setContentView(R.layout.stress_list_over);
        titleView = (TextView) findViewById(R.id.plctitle);

        //we need to use the shared preferences for storing values
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The same default preferences hold the per-label advice keys checked below.
        prefsEditor = prefs.edit();

        //add another item vars
        addButton = (Button) findViewById(R.id.addmorestress);
        addFab = (FloatingActionButton) findViewById(R.id.addmorestressfab);

        //get the label passed by the caller
        intent = getIntent();
        // If the extra is missing, label is null and string concatenation builds keys like
        // "nullpref_inslist1", so lookups use that literal prefix.
        label = intent.getStringExtra("ins_label");

        //click listener for add another item button

        addButton.setOnClickListener(new OverListOpenListListener(this));
        addFab.setOnClickListener(new OverListStressGuideListener(this));

        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);

        //styling the status bar for android 21+
        if (Build.VERSION.SDK_INT >= 21) {
            // A translucent status bar lets the layout draw behind it on API 21 and later.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        noteInput = (EditText) findViewById(R.id.getNote);
        listView = (ListView) findViewById(R.id.listView);

        String lang = Locale.getDefault().getDisplayLanguage();
        // Only the add button gets the bundled tz.ttf font when Persian is the default display
        // language.
        if(lang.equals("فارسی"))
        {
            Typeface custom_font = Typeface.createFromAsset(getAssets(),  "fonts/tz.ttf");
            addButton.setTypeface(custom_font);
        }

        listView.setOnItemClickListener(new InsomniaListItemClickListener2(this));
        //creating items for the advices stored for this label
        //any of them which is not stored will not be shown on the results page
///////////////

        if (prefs.contains(label+"pref_inslist1")) {
            //if inside the sharedpreferences
            final NoteEntry note1 = new NoteEntry();
            note1.equals("");
            // Only the key's presence matters, not its stored value. Title and position are both
            // the advice number. With label "caffeine" and key "caffeinepref_inslist3" present,
            // the row shows "3" with the iavoid text and position 3.
            note1.setTitle("1");
            note1.setMessage(getString(R.string.ifollow));
            note1.setPosition(Integer.parseInt("1"));
            items.add(note1);
        }
        /////////////
        if (prefs.contains(label+"pref_inslist2")) {
            // Each following block repeats this pattern for the next number. The items list
            // therefore stays in ascending order and skips unsaved numbers: saving only 2 and 5
            // gives rows 2 then 5.
            final NoteEntry note1 = new NoteEntry();
            note1.equals("");
            note1.setTitle("2");
            note1.setMessage(getString(R.string.ichoose));
            note1.setPosition(Integer.parseInt("2"));
            items.add(note1);
        }
        /////////////
        if (prefs.contains(label+"pref_inslist3")) {
            final NoteEntry note1 = new NoteEntry();
            note1.equals("");
            note1.setTitle("3");
            note1.setMessage(getString(R.string.iavoid));
            note1.setPosition(Integer.parseInt("3"));
            items.add(note1);
        }
        /////////////
        if (prefs.contains(label+"pref_inslist4")) {
            final NoteEntry note1 = new NoteEntry();
            note1.equals("");
            note1.setTitle("4");
            note1.setMessage(getString(R.string.icreate));
            note1.setPosition(Integer.parseInt("4"));
            items.add(note1);
        }
        /////////////
        if (prefs.contains(label+"pref_inslist5")) {
            final NoteEntry note1 = new NoteEntry();
            note1.equals("");
            note1.setTitle("5");
            note1.setMessage(getString(R.string.iturnoff));
            note1.setPosition(Integer.parseInt("5"));
            items.add(note1);
        }
        /////////////
        if (prefs.contains(label+"pref_inslist6")) {
            final NoteEntry note1 = new NoteEntry();
            note1.equals("");
            note1.setTitle("6");
            note1.setMessage(getString(R.string.ifindnoise));
            note1.setPosition(Integer.parseInt("6"));
            items.add(note1);
        }
        /////////////
        if (prefs.contains(label+"pref_inslist7")) {
            final NoteEntry note1 = new NoteEntry();
            note1.equals("");
            note1.setTitle("7");
            note1.setMessage(getString(R.string.irelax));
            note1.setPosition(Integer.parseInt("7"));
            items.add(note1);
        }
        /////////////
        if (prefs.contains(label+"pref_inslist8")) {
            final NoteEntry note1 = new NoteEntry();
            note1.equals("");
            note1.setTitle("8");
            note1.setMessage(getString(R.string.itry));
            note1.setPosition(Integer.parseInt("8"));
            items.add(note1);
        }
        /////////////
        if (prefs.contains(label+"pref_inslist9")) {
            final NoteEntry note1 = new NoteEntry();
            note1.equals("");
            note1.setTitle("9");
            note1.setMessage(getString(R.string.inotstress));
            note1.setPosition(Integer.parseInt("9"));
            items.add(note1);
        }
        /////////////
        if (prefs.contains(label+"pref_inslist10")) {
            // Two-digit numbers form keys such as "pref_inslist10". contains checks the exact key,
            // so these never match the check for number 1.
            final NoteEntry note1 = new NoteEntry();
            note1.equals("");
            note1.setTitle("10");
            note1.setMessage(getString(R.string.iexerc));
            note1.setPosition(Integer.parseInt("10"));
            items.add(note1);
        }
        /////////////
        if (prefs.contains(label+"pref_inslist11")) {
            final NoteEntry note1 = new NoteEntry();
            note1.equals("");
            note1.setTitle("11");
            note1.setMessage(getString(R.string.ilimit));
            note1.setPosition(Integer.parseInt("11"));
            items.add(note1);
        }
        /////////////
        if (prefs.contains(label+"pref_inslist12")) {
            final NoteEntry note1 = new NoteEntry();
            note1.equals("");
            note1.setTitle("12");
            note1.setMessage(getString(R.string.iwatch));
            note1.setPosition(Integer.parseInt("12"));
            items.add(note1);
        }
        /////////////
        if (prefs.contains(label+"pref_inslist13")) {
            final NoteEntry note1 = new NoteEntry();
            note1.equals("");
            note1.setTitle("13");
            note1.setMessage(getString(R.string.iavoidca));
            note1.setPosition(Integer.parseInt("13"));
            items.add(note1);
        }
        /////////////
        if (prefs.contains(label+"pref_inslist14")) {
            final NoteEntry note1 = new NoteEntry();
            note1.equals("");
            note1.setTitle("14");
            note1.setMessage(getString(R.string.ibath));
            note1.setPosition(Integer.parseInt("14"));
            items.add(note1);
        }
        /////////////
        if (prefs.contains(label+"pref_inslist15")) {
            final NoteEntry note1 = new NoteEntry();
            note1.equals("");
            note1.setTitle("15");
            note1.setMessage(getString(R.string.iherbal));
            note1.setPosition(Integer.parseInt("15"));
            items.add(note1);
        }
        /////////////
        if (prefs.contains(label+"pref_inslist16")) {
            final NoteEntry note1 = new NoteEntry();
            note1.equals("");
            note1.setTitle("16");
            note1.setMessage(getString(R.string.ibreath));
            note1.setPosition(Integer.parseInt("16"));
            items.add(note1);
        }
        //only show the list when it has items
        adapter = new ListRowAdapter3(this, items);
        adapter.notifyDataSetChanged();
        // getCount reflects the items gathered above. The adapter is attached only when it has
        // rows, so an empty screen shows just the pulsing add button.
        if (adapter.getCount() != 0) {
            listView.setAdapter(adapter);
        }  else {

            //hide the empty list and pulse the add button
            listView.setVisibility(View.GONE);
            ObjectAnimator scaleDown = ObjectAnimator.ofPropertyValuesHolder(
                    addFab,
                    PropertyValuesHolder.ofFloat("scaleX",0.8f), PropertyValuesHolder.ofFloat("scaleY", 0.8f));
            // Shrinks to 80% over 1 s and plays back and forth without end. This pulse is deeper
            // and faster than the trigger list's first-run pulse. It is stored so onDestroy can
            // cancel it.
            scaleDown.setDuration(1000);
            scaleDown.setRepeatCount(ObjectAnimator.INFINITE);
            scaleDown.setRepeatMode(ObjectAnimator.REVERSE);
            scaleDown.start();
            fabPulseAnimator = scaleDown;
        }
    }
}
