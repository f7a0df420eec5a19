/*
 * Lets the user tick any of five fixed options for the label given by the dep_label extra. Each
 * option is shown as a CheckItem, pre-checked when the default-preference key label plus
 * pref_deplistN exists. onCreate loads the language, reads the preferences and the label, wires
 * the OK button to DepOverSaveListener, and only then builds the list, because buildItems needs
 * prefs and depLabel. Back returns RESULT_OK with the label and a requestCode extra of 100.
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
import java.util.List;
import java.util.Locale;

public class Dep_Over_List extends Activity {

    ListView listView;
    Intent intent;
    String  depLabel;


    /**
     * After buildItems this holds the dbemore item, the last one built. The checked branch of the
     * first option does not assign it.
     */
    CheckItem currentItem;
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;

    DepCheckAdapter itemAdapter = null;
    /**
     * Builds exactly five items in key order, so list position p corresponds to key number p+1.
     * Key presence alone decides each checked state; the stored value is never read.
     */
    private void buildItems(){

        ArrayList<CheckItem> items = new ArrayList<>();


        if (prefs.contains(depLabel +"pref_deplist1")) {

            items.add(new CheckItem(  getString(R.string.deliminate), true));

        } else {
            currentItem = new CheckItem(getString(R.string.deliminate), false);

            items.add(currentItem);
        }

        if (prefs.contains(depLabel +"pref_deplist2")) {

            currentItem = new CheckItem(  getString(R.string.dmaintain), true);

            items.add(currentItem);
        } else {
            currentItem = new CheckItem(  getString(R.string.dmaintain), false);

            items.add(currentItem);
        }


        if (prefs.contains(depLabel +"pref_deplist3")) {

            currentItem = new CheckItem(getString(R.string.dfill), true);
            items.add(currentItem);
        } else {
            currentItem = new CheckItem(getString(R.string.dfill), false);


            items.add(currentItem);
        }


        if (prefs.contains(depLabel +"pref_deplist4")) {

            currentItem = new CheckItem(  getString(R.string.dfind), true);


            items.add(currentItem);
        } else {
            currentItem = new CheckItem(  getString(R.string.dfind), false);

            items.add(currentItem);
        }
        if (prefs.contains(depLabel +"pref_deplist5")) {

            currentItem = new CheckItem(  getString(R.string.dbemore), true);

            items.add(currentItem);
        } else {
            currentItem = new CheckItem(  getString(R.string.dbemore), false);

            items.add(currentItem);
        }


        itemAdapter = new DepCheckAdapter(this, Dep_Over_List.this, R.layout.state_info, items);
        // listView is looked up here, so it stays null until buildItems runs.
        listView = (ListView) findViewById(R.id.listView1);

        listView.setAdapter(itemAdapter);


        listView.setOnItemClickListener(new DepOverItemListener(this));



    }

    private void setupEmpty(){

    }
    public void loadLanguage() {
        SharedPreferences sharedPref = getSharedPreferences(
                "language", Context.MODE_PRIVATE);
        // Reads key languageToLoad. The empty default leaves the locale unchanged.
        String languageToLoad = sharedPref.getString(
                "languageToLoad", "");
        setLanguage(languageToLoad);

    }

    /**
     * Uses a fresh Configuration below API 24 and the current one from getResources on 24 and
     * above. An empty code skips saving as well.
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
        SharedPreferences sharedPref = getSharedPreferences(
                "language", Context.MODE_PRIVATE);
        // commit writes synchronously under key Language.
        SharedPreferences.Editor edit = sharedPref.edit();
        edit.putString("Language", langPref);
        edit.commit();
    }



    @Override
    public void onBackPressed() {
        // setResult must come before super.onBackPressed, which finishes the activity and thereby
        // fixes the result the caller's onActivityResult receives.
        Intent intent = new Intent();
        intent.putExtra("dep_label", depLabel);
        intent.putExtra("requestCode", 100);
        setResult(RESULT_OK,intent);
        super.onBackPressed();

        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadLanguage();
        setContentView(R.layout.stress_over_list);

        // prefs and depLabel must both be set before buildItems runs at the end of onCreate.
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = prefs.edit();

        intent = getIntent();
        depLabel = intent.getStringExtra("dep_label");

        Button btnOK = (Button) this.findViewById(R.id.sendvalue);
        // The save listener is built with this activity as its argument.
        btnOK.setOnClickListener(new DepOverSaveListener(this));


        // Persian display language uses the bundled font
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {


            // The check sees any locale that loadLanguage set just before, so a saved Persian code
            // applies the bundled font to the OK button.
            Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");
            btnOK.setTypeface(myTypeface);
        }


        buildItems();
        setupEmpty();
    }
}
