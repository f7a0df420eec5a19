/*
 * Shows all eight fixed steps for the item named by the "ocd_label" extra as a checklist. A step
 * is checked when the default preferences contain the label followed by "pref_ocdlistn". onCreate
 * applies any saved language, loads the layout, reads the label and wires the send button.
 * buildChecklist then creates the CheckItem list, binds it to the list view through
 * OcdOverListAdapter and attaches the item click listener. On back the activity returns RESULT_OK
 * with the label and a request-code extra of 100.
 */
package com.ixlania.ir.relaxsho;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Locale;

public class Ocd_Over_List extends Activity {

    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;


    String label;

    Intent intent;

    ListView listView;

    /**
     * Null until buildChecklist runs.
     */
    OcdOverListAdapter adapter = null;

    /**
     * Assigned by every step except a checked first step. After buildChecklist it always refers to
     * the eighth step's item, because both branches of that step assign it.
     */
    CheckItem lastItem;

    /**
     * Unlike Ocd_List_Over, every step is listed whether recorded or not; the key's presence only
     * sets the checked flag. prefs and label must already be set. Example: label "a" with only
     * "apref_ocdlist2" stored gives eight items, and only the second is checked.
     */
    private void buildChecklist(){
        //Opciones del Checklist
        ArrayList<CheckItem> items = new ArrayList<CheckItem>();
        if (prefs.contains(label + "pref_ocdlist1")) {
            items.add(new CheckItem(getString(R.string.oaccept), true));
        } else {
            lastItem = new CheckItem(getString(R.string.oaccept), false);
            items.add(lastItem);
        }
        if (prefs.contains(label + "pref_ocdlist2")) {
            lastItem = new CheckItem(getString(R.string.oestablish), true);
            items.add(lastItem);
        } else {
            lastItem = new CheckItem(getString(R.string.oestablish), false);
            items.add(lastItem);
        }

        if (prefs.contains(label + "pref_ocdlist3")) {
            lastItem = new CheckItem(getString(R.string.oprepare), true);
            items.add(lastItem);
        } else {
            lastItem = new CheckItem(getString(R.string.oprepare), false);
            items.add(lastItem);
        }
        if (prefs.contains(label + "pref_ocdlist4")) {
            lastItem = new CheckItem(getString(R.string.oexpose), true);
            items.add(lastItem);
        } else {
            lastItem = new CheckItem(getString(R.string.oexpose), false);
            items.add(lastItem);
        }

        if (prefs.contains(label + "pref_ocdlist5")) {
            lastItem = new CheckItem(getString(R.string.odorelax), true);
            items.add(lastItem);
        } else {
            lastItem = new CheckItem(getString(R.string.odorelax), false);
            items.add(lastItem);
        }

        if (prefs.contains(label + "pref_ocdlist6")) {
            lastItem = new CheckItem(getString(R.string.omindbuly), true);
            items.add(lastItem);
        } else {
            lastItem = new CheckItem(getString(R.string.omindbuly), false);
            items.add(lastItem);
        }

        if (prefs.contains(label + "pref_ocdlist7")) {
            lastItem = new CheckItem(getString(R.string.omindful), true);
            items.add(lastItem);
        } else {
            lastItem = new CheckItem(getString(R.string.omindful), false);
            items.add(lastItem);
        }

        if (prefs.contains(label + "pref_ocdlist8")) {
            lastItem = new CheckItem(getString(R.string.ostopp), true);
            items.add(lastItem);
        } else {
            lastItem = new CheckItem(getString(R.string.ostopp), false);
            items.add(lastItem);
        }


        adapter = new OcdOverListAdapter(this, this, R.layout.state_info, items);


        // The list view is looked up only here, so listView stays null until buildChecklist has
        // run.
        listView = (ListView) findViewById(R.id.listView1);
        listView.setAdapter(adapter);

        OcdOverListItemClickListener itemClickListener = new OcdOverListItemClickListener(this);
        listView.setOnItemClickListener(itemClickListener);

    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    private void initPlaceholder(){
    }

    /**
     * Reads "languageToLoad" with an empty default; an empty value leaves the locale unchanged.
     */
    public void loadLanguage() {

        SharedPreferences sharedPreferences = getSharedPreferences("language", MODE_PRIVATE);
        String lang = sharedPreferences.getString("languageToLoad", "");
        applyLanguage(lang);
    }

    /**
     * Skips an empty code; otherwise saves it and applies a Locale built from it, with the same
     * three API-level branches as the other list activities.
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
     * Commits the code synchronously under "Language" in the private "language" file.
     */
    public void saveLanguage(String lang) {
        SharedPreferences preferences = getSharedPreferences("language", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("Language", lang);
        editor.commit();
    }


    @Override
    public void onBackPressed() {


        // The result carries the label and an integer extra "requestCode" of 100. It is set before
        // super.onBackPressed, so it is already in place when the activity finishes.
        Intent alwaysUpdated = new Intent();
        alwaysUpdated.putExtra("ocd_label", label);
        alwaysUpdated.putExtra("requestCode", 100);
        setResult(
                Activity.RESULT_OK,
                alwaysUpdated);

        super.onBackPressed();

        finish();


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        loadLanguage();

        setContentView(R.layout.stress_over_list);
        prefs = PreferenceManager
                .getDefaultSharedPreferences(this);
        prefsEditor = prefs.edit();


        intent = getIntent();
        label = intent.getStringExtra("ocd_label");

        // The send button is the only button wired here, and its listener gets this activity.
        Button sendValueButton = (Button) findViewById(R.id.sendvalue);
        OcdOverListSendResultListener ocdOverListSendResultListener = new OcdOverListSendResultListener(this);

        sendValueButton.setOnClickListener(ocdOverListSendResultListener);

        // Under the same display-language check as the other list activities, only the send button
        // gets the tz.ttf font.
        if (Locale.getDefault().getDisplayLanguage().equals("\u0641\u0627\u0631\u0633\u06cc")) {

            Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");
            sendValueButton.setTypeface(typeface);
        }

        // Runs after prefs and label are assigned, because every step's checked state depends on
        // both.
        buildChecklist();

        initPlaceholder();

    }

}
