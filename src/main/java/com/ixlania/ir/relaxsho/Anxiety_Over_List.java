/*
 * Presents all seventeen tips as a checkable list for the anxiety label passed in the launch
 * intent. populateChoices builds one CheckItem for each tip in a fixed order. An item is marked
 * checked when the default preferences hold the key made of the label plus "pref_anxlist" plus its
 * number. It then hands the items to the adapter and sets a row click listener, and the send
 * button's listener is also given this activity. On back, the activity returns RESULT_OK with the
 * label to its caller, which for request code 100 restarts its own list screen.
 */
package com.ixlania.ir.relaxsho;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Locale;

public class Anxiety_Over_List extends Activity {

    /**
     * Scratch reference reused while the list is built; after populateChoices it points at the
     * last item, the one for key 17.
     */
    CheckItem choice;
    ListView choiceList;
    AnxietyOverListAdapter adapter = null;
    String anxietyLabel;
    Intent intent;
    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;

    /**
     * The list always has seventeen entries, whatever is stored: index 0 pairs with key
     * pref_anxlist1 and index 16 with pref_anxlist17. A missing key gives an unchecked item and a
     * present one gives a checked item, whatever value is stored. preferences and anxietyLabel
     * must be set first, and the method must run after setContentView because it looks up
     * listView1.
     */
    private void populateChoices() {
        ArrayList<CheckItem> choices = new ArrayList<CheckItem>();

        if (preferences.contains(anxietyLabel + "pref_anxlist1")) {
            choices.add(new CheckItem(getString(R.string.aidentify), true));
        } else {
            choice = new CheckItem(getString(R.string.aidentify), false);
            choices.add(choice);
        }
        if (preferences.contains(anxietyLabel + "pref_anxlist2")) {
            choice = new CheckItem(getString(R.string.adetermin), true);
            choices.add(choice);
        } else {
            choice = new CheckItem(getString(R.string.adetermin), false);
            choices.add(choice);
        }
        if (preferences.contains(anxietyLabel + "pref_anxlist3")) {
            choice = new CheckItem(getString(R.string.aconsider), true);
            choices.add(choice);
        } else {
            choice = new CheckItem(getString(R.string.aconsider), false);
            choices.add(choice);
        }
        if (preferences.contains(anxietyLabel + "pref_anxlist4")) {
            choice = new CheckItem(getString(R.string.aaccept), true);
            choices.add(choice);
        } else {
            choice = new CheckItem(getString(R.string.aaccept), false);
            choices.add(choice);
        }
        if (preferences.contains(anxietyLabel + "pref_anxlist5")) {
            choice = new CheckItem(getString(R.string.aconsideruse), true);
            choices.add(choice);
        } else {
            choice = new CheckItem(getString(R.string.aconsideruse), false);
            choices.add(choice);
        }
        if (preferences.contains(anxietyLabel + "pref_anxlist6")) {
            choice = new CheckItem(getString(R.string.afocus), true);
            choices.add(choice);
        } else {
            choice = new CheckItem(getString(R.string.afocus), false);
            choices.add(choice);
        }
        if (preferences.contains(anxietyLabel + "pref_anxlist7")) {
            choice = new CheckItem(getString(R.string.aavoid), true);
            choices.add(choice);
        } else {
            choice = new CheckItem(getString(R.string.aavoid), false);
            choices.add(choice);
        }
        if (preferences.contains(anxietyLabel + "pref_anxlist8")) {
            choice = new CheckItem(getString(R.string.adontmake), true);
            choices.add(choice);
        } else {
            choice = new CheckItem(getString(R.string.adontmake), false);
            choices.add(choice);
        }
        if (preferences.contains(anxietyLabel + "pref_anxlist9")) {
            choice = new CheckItem(getString(R.string.atry), true);
            choices.add(choice);
        } else {
            choice = new CheckItem(getString(R.string.atry), false);
            choices.add(choice);
        }
        if (preferences.contains(anxietyLabel + "pref_anxlist10")) {
            choice = new CheckItem(getString(R.string.adontlet), true);
            choices.add(choice);
        } else {
            choice = new CheckItem(getString(R.string.adontlet), false);
            choices.add(choice);
        }
        if (preferences.contains(anxietyLabel + "pref_anxlist11")) {
            choice = new CheckItem(getString(R.string.aavoidmaking), true);
            choices.add(choice);
        } else {
            choice = new CheckItem(getString(R.string.aavoidmaking), false);
            choices.add(choice);
        }
        if (preferences.contains(anxietyLabel + "pref_anxlist12")) {
            choice = new CheckItem(getString(R.string.abreathdepp), true);
            choices.add(choice);
        } else {
            choice = new CheckItem(getString(R.string.abreathdepp), false);
            choices.add(choice);
        }
        if (preferences.contains(anxietyLabel + "pref_anxlist13")) {
            choice = new CheckItem(getString(R.string.ataketime), true);
            choices.add(choice);
        } else {
            choice = new CheckItem(getString(R.string.ataketime), false);
            choices.add(choice);
        }
        if (preferences.contains(anxietyLabel + "pref_anxlist14")) {
            choice = new CheckItem(getString(R.string.ayoga), true);
            choices.add(choice);
        } else {
            choice = new CheckItem(getString(R.string.ayoga), false);
            choices.add(choice);
        }
        if (preferences.contains(anxietyLabel + "pref_anxlist15")) {
            choice = new CheckItem(getString(R.string.akeep), true);
            choices.add(choice);
        } else {
            choice = new CheckItem(getString(R.string.akeep), false);
            choices.add(choice);
        }
        if (preferences.contains(anxietyLabel + "pref_anxlist16")) {
            choice = new CheckItem(getString(R.string.amagna), true);
            choices.add(choice);
        } else {
            choice = new CheckItem(getString(R.string.amagna), false);
            choices.add(choice);
        }
        if (preferences.contains(anxietyLabel + "pref_anxlist17")) {
            choice = new CheckItem(getString(R.string.atryanherbal), true);
            choices.add(choice);
        } else {
            choice = new CheckItem(getString(R.string.atryanherbal), false);
            choices.add(choice);
        }

        // The adapter receives this activity as its first two arguments, followed by the row
        // layout and the built items.
        adapter = new AnxietyOverListAdapter(this, this, R.layout.state_info, choices);
        choiceList = (ListView) findViewById(R.id.listView1);
        choiceList.setAdapter(adapter);
        choiceList.setOnItemClickListener(new AnxietyOverListItemClickListener(this));
    }

    private void setupPlaceholder() {
    }

    /**
     * Reads "languageToLoad" from the private "language" file; if it is absent, the empty default
     * makes applyLanguage do nothing.
     */
    public void loadSavedLanguage(){
        SharedPreferences sharedPreferences = getSharedPreferences("language", Context.MODE_PRIVATE);
        String languageToLoad = sharedPreferences.getString("languageToLoad", "");
        applyLanguage(languageToLoad);
    }

    /**
     * Same locale switch as the list screen. An empty code returns early. Otherwise the code is
     * saved, the default Locale is set and the resources are updated, using a fresh Configuration
     * below API 24 and the current one from API 24 on.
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
        } else if(Build.VERSION.SDK_INT == 24){
            Locale locale = new Locale(language);
            Resources resources = getResources();
            Configuration configuration = resources.getConfiguration();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            configuration.setLocale(locale);
            Locale.setDefault(locale);
            resources.updateConfiguration(configuration, displayMetrics);
        } else if(Build.VERSION.SDK_INT > 24){
            Locale locale = new Locale(language);
            Resources resources = getResources();
            Configuration configuration = resources.getConfiguration();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            configuration.setLocale(locale);
            Locale.setDefault(locale); resources.updateConfiguration(configuration, displayMetrics);
        }
    }

    /**
     * Stores the code under "Language" in the private "language" file; commit writes it
     * synchronously.
     */
    public void saveLanguage(String Lang){
        SharedPreferences sharedPreferences = getSharedPreferences("language", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("Language", Lang);
        editor.commit();
    }

    @Override
    public void onBackPressed() {
        // setResult must come before super.onBackPressed, which finishes the activity; a result
        // set after finishing would not reach the caller.
        Intent in = new Intent();
        in.putExtra("anxiety_label", anxietyLabel);
        int requestCode = 100;
        in.putExtra("requestCode", requestCode);
        setResult(Activity.RESULT_OK,in);
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale is applied first so that the layout and the getString calls in
        // populateChoices use the chosen language.
        loadSavedLanguage();
        setContentView(R.layout.stress_over_list);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        preferencesEditor = preferences.edit();
        intent = getIntent();
        // Null when the extra is missing; the preference keys then start with "null".
        anxietyLabel = intent.getStringExtra("anxiety_label");
        Button sendValueButton = (Button) findViewById(R.id.sendvalue);
        sendValueButton.setOnClickListener(new AnxietyOverListResultListener(this));
        // The bundled font is used for the send button only when the default locale's display
        // language is the Persian name for Persian.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            Typeface font = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");
            sendValueButton.setTypeface(font);
        }
        // Must run after preferences and anxietyLabel are assigned, since it reads both.
        populateChoices();
        setupPlaceholder();
    }

}
