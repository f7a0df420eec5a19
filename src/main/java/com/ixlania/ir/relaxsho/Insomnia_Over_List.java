/*
 * Presents all sixteen sleep advices as a checklist for the trigger label received in "ins_label".
 * Each advice is ticked when the default shared preferences contain label + "pref_inslist" + its
 * number. onCreate applies the stored locale, reads the preferences and label, and wires the
 * confirm button. Only then does it build the list, because building needs both values and looks
 * up the list view in the inflated layout. StateInfoAdapter renders the CheckItem rows,
 * InsomniaOverListItemClickListener handles taps, and pressing back returns RESULT_OK with the
 * label and a requestCode extra of 100.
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
import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Locale;

public class Insomnia_Over_List extends Activity {

    /**
     * Set by buildItemList; null until onCreate has run it.
     */
    StateInfoAdapter adapter = null;
    /**
     * Reused as a temporary for each new CheckItem; after buildItemList it refers to the last item
     * built, advice 16.
     */
    CheckItem currentItem;
    ListView listView;
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    String label;
    Intent intent;

    /**
     * Always produces exactly sixteen CheckItems in advice-number order, saved or not, with list
     * position i standing for key number i + 1; only the checked flag depends on preferences. For
     * label "noise" with only "noisepref_inslist2" stored, position 1 is ticked and the other
     * fifteen are not. The method calls findViewById, so it must run after setContentView, and it
     * reads prefs and label, so both must be set first.
     */
    private void buildItemList() {
        ArrayList checkItems = new ArrayList();

        if (prefs.contains(label + "pref_inslist1")) {
            //the item is checked when it is stored for this label
            checkItems.add(new CheckItem(getString(R.string.ifollow), true));
        } else {
            //otherwise it is shown unchecked
            currentItem = new CheckItem(getString(R.string.ifollow), false);
            checkItems.add(currentItem);
        }
        /////////////
        if (prefs.contains(label + "pref_inslist2")) {
            // From here on, each block assigns currentItem before adding it; the two branches
            // differ only in the checked flag.
            currentItem = new CheckItem(getString(R.string.ichoose), true);
            checkItems.add(currentItem);
        } else {
            currentItem = new CheckItem(getString(R.string.ichoose), false);
            checkItems.add(currentItem);
        }
        /////////////
        if (prefs.contains(label + "pref_inslist3")) {
            currentItem = new CheckItem(getString(R.string.iavoid), true);
            checkItems.add(currentItem);
        } else {
            currentItem = new CheckItem(getString(R.string.iavoid), false);
            checkItems.add(currentItem);
        }
        /////////////
        if (prefs.contains(label + "pref_inslist4")) {
            currentItem = new CheckItem(getString(R.string.icreate), true);
            checkItems.add(currentItem);
        } else {
            currentItem = new CheckItem(getString(R.string.icreate), false);
            checkItems.add(currentItem);
        }
        /////////////
        if (prefs.contains(label + "pref_inslist5")) {
            currentItem = new CheckItem(getString(R.string.iturnoff), true);
            checkItems.add(currentItem);
        } else {
            currentItem = new CheckItem(getString(R.string.iturnoff), false);
            checkItems.add(currentItem);
        }
        /////////////
        if (prefs.contains(label + "pref_inslist6")) {
            currentItem = new CheckItem(getString(R.string.ifindnoise), true);
            checkItems.add(currentItem);
        } else {
            currentItem = new CheckItem(getString(R.string.ifindnoise), false);
            checkItems.add(currentItem);
        }
        /////////////
        if (prefs.contains(label + "pref_inslist7")) {
            currentItem = new CheckItem(getString(R.string.irelax), true);
            checkItems.add(currentItem);
        } else {
            currentItem = new CheckItem(getString(R.string.irelax), false);
            checkItems.add(currentItem);
        }
        /////////////
        if (prefs.contains(label + "pref_inslist8")) {
            currentItem = new CheckItem(getString(R.string.itry), true);
            checkItems.add(currentItem);
        } else {
            currentItem = new CheckItem(getString(R.string.itry), false);
            checkItems.add(currentItem);
        }
        /////////////
        if (prefs.contains(label + "pref_inslist9")) {
            currentItem = new CheckItem(getString(R.string.inotstress), true);
            checkItems.add(currentItem);
        } else {
            currentItem = new CheckItem(getString(R.string.inotstress), false);
            checkItems.add(currentItem);
        }
        /////////////
        if (prefs.contains(label + "pref_inslist10")) {
            // The key "pref_inslist10" is matched exactly, so its state is independent of advice
            // 1.
            currentItem = new CheckItem(getString(R.string.iexerc), true);
            checkItems.add(currentItem);
        } else {
            currentItem = new CheckItem(getString(R.string.iexerc), false);
            checkItems.add(currentItem);
        }
        /////////////
        if (prefs.contains(label + "pref_inslist11")) {
            currentItem = new CheckItem(getString(R.string.ilimit), true);
            checkItems.add(currentItem);
        } else {
            currentItem = new CheckItem(getString(R.string.ilimit), false);
            checkItems.add(currentItem);
        }
        /////////////
        if (prefs.contains(label + "pref_inslist12")) {
            currentItem = new CheckItem(getString(R.string.iwatch), true);
            checkItems.add(currentItem);
        } else {
            currentItem = new CheckItem(getString(R.string.iwatch), false);
            checkItems.add(currentItem);
        }
        /////////////
        if (prefs.contains(label + "pref_inslist13")) {
            currentItem = new CheckItem(getString(R.string.iavoidca), true);
            checkItems.add(currentItem);
        } else {
            currentItem = new CheckItem(getString(R.string.iavoidca), false);
            checkItems.add(currentItem);
        }
        /////////////
        if (prefs.contains(label + "pref_inslist14")) {
            currentItem = new CheckItem(getString(R.string.ibath), true);
            checkItems.add(currentItem);
        } else {
            currentItem = new CheckItem(getString(R.string.ibath), false);
            checkItems.add(currentItem);
        }
        /////////////
        if (prefs.contains(label + "pref_inslist15")) {
            currentItem = new CheckItem(getString(R.string.iherbal), true);
            checkItems.add(currentItem);
        } else {
            currentItem = new CheckItem(getString(R.string.iherbal), false);
            checkItems.add(currentItem);
        }
        /////////////
        if (prefs.contains(label + "pref_inslist16")) {
            currentItem = new CheckItem(getString(R.string.ibreath), true);
            checkItems.add(currentItem);
        } else {
            currentItem = new CheckItem(getString(R.string.ibreath), false);
            checkItems.add(currentItem);
        }
        //putting the final complete list into the adapter for passing through the listview
        adapter = new StateInfoAdapter(this, this, R.layout.state_info, checkItems);
        // Each call builds a fresh snapshot from preferences and replaces the list view's adapter
        // and click listener.
        listView = (ListView) findViewById(R.id.listView1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new InsomniaOverListItemClickListener(this));
    }

    private void unusedSetup() {
    }

    /**
     * Reads "languageToLoad" from the private "language" file. The "" default means a missing code
     * leaves the locale as it is.
     */
    public void applyStoredLanguage() {

        SharedPreferences mSharedPreferences = getSharedPreferences("language", Context.MODE_PRIVATE);
        String lang = mSharedPreferences.getString("languageToLoad", "");
        setLanguage(lang);
    }

    /**
     * Ignores empty codes; otherwise it saves the code and switches the default locale and
     * resources, using a fresh Configuration before Android N and setLocale on the existing one
     * from N onwards.
     */
    public void setLanguage(String lang) {
        if (!lang.equalsIgnoreCase("")) {
            //changing the language according to the user needs and saving the setting
            saveLanguage(lang);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                Locale locale = new Locale(lang);
                Locale.setDefault(locale);
                Configuration config = new Configuration();
                config.locale = locale;
                getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                Locale locale = new Locale(lang);
                Resources resources = getResources();
                android.content.res.Configuration config = resources.getConfiguration();
                DisplayMetrics dm = resources.getDisplayMetrics();
                config.setLocale(locale);
                Locale.setDefault(locale);
                resources.updateConfiguration(config, dm);
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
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

    @Override
    public void onBackPressed() {
        // The result must be set before the activity finishes, so setResult comes before
        // super.onBackPressed. The requestCode extra is plain intent data. It is separate from the
        // request code the caller receives in onActivityResult, which comes from the caller's own
        // start request.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("ins_label", label);
        returnIntent.putExtra("requestCode", 100);
        setResult(RESULT_OK, returnIntent);
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The locale is applied before setContentView so the layout inflates in the chosen
        // language.
        applyStoredLanguage();
        setContentView(R.layout.stress_over_list);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = prefs.edit();

        //get the label from the previous activity
        intent = getIntent();
        // The label is read before buildItemList, which prefixes every key with it; a missing
        // extra gives null, and the keys then start with "null".
        label = intent.getStringExtra("ins_label");

        //confirm button
        Button sendVal = (Button) findViewById(R.id.sendvalue);
        sendVal.setOnClickListener(new InsomniaOverListConfirmClickListener(this));

        //checking the language of the application
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            sendVal.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tz.ttf"));
        }

        //creating the list of all items and showing them
        buildItemList();
        unusedSetup();
    }
}
