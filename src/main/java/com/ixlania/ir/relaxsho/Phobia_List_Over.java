/*
 * Shows the phobia items recorded for one label, which arrives as the "pho_label" extra and
 * selects keys in the default SharedPreferences. onCreate applies the stored locale, then checks
 * thirteen keys formed as label plus "pref_pholistN", adding a NoteEntry for each one present in
 * order 1 to 13. Only the presence of a key matters, not its value. A non-empty list is handed to
 * ListRowAdapter3; an empty one is hidden, and the floating button pulses until onDestroy cancels
 * it. Request code 100 arriving in onActivityResult restarts the screen with the same label to
 * rebuild the list. The back key returns to Phobia_List.
 */
package com.ixlania.ir.relaxsho;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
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

public class Phobia_List_Over extends AppCompatActivity
                      {

  //////////////////////////////////
  // db VARIABLES
  private List phobias = new ArrayList();

  ArrayList unusedList1 = new ArrayList();
  ArrayList unusedList2 = new ArrayList();
  ArrayList unusedList3 = new ArrayList();
  ArrayList unusedList4 = new ArrayList();

  private ListView phobiaListView;
  private ListRowAdapter3 phobiaAdapter;

  SharedPreferences prefs;
  SharedPreferences.Editor prefsEditor;
  TextView titleView;
  Button addButton;
  FloatingActionButton addFab;
  /**
   * Only created when no item key exists for the label, so it may be null when onDestroy runs.
   */
  private ObjectAnimator scaleAnimator;
  EditText noteInput;
  private CoordinatorLayout coordinatorLayout;



    /////LANGUAGE///////
    public void setAppLocale(String localeCode){
        // An empty code does nothing. Otherwise the code is saved under "Language" and applied:
        // API 24 and above edit the activity Configuration in place, while older versions push a
        // fresh Configuration into the base context.
        if(!localeCode.equalsIgnoreCase("")){

            saveLanguage(localeCode);

            if (Build.VERSION.SDK_INT < 24) {{
                Locale myLocale = new Locale(localeCode);
                Locale.setDefault(myLocale);
                android.content.res.Configuration config = new android.content.res.Configuration();
                config.locale = myLocale;
                getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
            }}
            else if (Build.VERSION.SDK_INT == 24){

                {Locale myLocale2 = new Locale(localeCode);
                    Resources resources2 = this.getResources();
                    Configuration config2 = resources2.getConfiguration();
                    DisplayMetrics dm2 = resources2.getDisplayMetrics();
                    config2.setLocale(myLocale2);
                    Locale.setDefault(myLocale2);
                    resources2.updateConfiguration(config2, dm2);

                }
            }

            else if (Build.VERSION.SDK_INT > 24){

                {Locale myLocale3 = new Locale(localeCode);
                    Resources resources3 = this.getResources();
                    Configuration config3 = resources3.getConfiguration();
                    DisplayMetrics dm3 = resources3.getDisplayMetrics();
                    config3.setLocale(myLocale3);
                    Locale.setDefault(myLocale3); resources3.updateConfiguration(config3, dm3);

                }
            }

        }
    }

    //save locale
    public void saveLanguage(String localeCode){

        SharedPreferences.Editor edit;
        SharedPreferences mPrefs = getSharedPreferences("language", Context.MODE_PRIVATE);
        edit = mPrefs.edit();
        edit.putString("Language", localeCode);
        edit.commit();

    }

    //load locale
    public void loadLanguage(){
        SharedPreferences prefs= getSharedPreferences("language", Context.MODE_PRIVATE);
        // A missing key yields "", which setAppLocale ignores.
        String languageToLoad = prefs.getString("languageToLoad", "");
        setAppLocale(languageToLoad);
    }

  Intent intent;
  /**
   * Read in onCreate and reused by onActivityResult and onBackPressed, so both restarts keep the
   * same label.
   */
  String phoLabel; //label of the phobia this list belongs to

    @Override
    protected void onActivityResult(int requestCode,int resultCode,Intent i)
    {

    //request code 100: reload this page
        if (requestCode == 100) {

            // A fresh instance rebuilds the list, because items are only read from preferences
            // during onCreate.
            Intent iii = new Intent(Phobia_List_Over.this, Phobia_List_Over.class);
            iii.putExtra("pho_label", phoLabel);
            finish();
            // Zero animations around both finish and startActivity make the reload look like an
            // in-place refresh.
            overridePendingTransition(0, 0);
            startActivity(iii);
            overridePendingTransition(0, 0);
        }



    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes the activity. The following start sends the user to
        // Phobia_List with the label attached, sliding in from the left.
        super.onBackPressed();
            Intent iio = new Intent(Phobia_List_Over.this, Phobia_List.class);
            iio.putExtra("pho_label", phoLabel);
        finish();
            startActivity(iio);
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);

    }

    @Override
    protected void onDestroy() {
        if (scaleAnimator != null) {
            // The pulse is set to repeat infinitely, so it has to be stopped explicitly when the
            // screen goes away.
            scaleAnimator.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //load language
        {
            // Applied before setContentView so the layout and the getString calls below use the
            // stored locale.
            loadLanguage();
        }

        setContentView(R.layout.stress_list_over);
        titleView = (TextView) findViewById(R.id.plctitle);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = prefs.edit();

        addButton =(Button) findViewById(R.id.addmorestress);
        addFab = (FloatingActionButton)findViewById(R.id.addmorestressfab);

        intent = getIntent();
        // A missing extra leaves phoLabel null, and the string concatenations below then build
        // keys starting with "null".
        phoLabel = intent.getStringExtra("pho_label");

        //on click...
        addButton.setOnClickListener(new OpenPhobiaOverListListener(this));
        addFab.setOnClickListener(new OpenStressGuideOverListener(this));

        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);}



        noteInput = (EditText) findViewById(R.id.getNote);

        //list of phobias for this label
        phobiaListView = (ListView) findViewById(R.id.listView);

        // Only the add button gets the bundled font when the display language is Persian.
        if(Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");
            addButton.setTypeface(tf);
        }

        phobiaListView.setOnItemClickListener(new PhobiaOverItemClickListener(this));

        // add every phobia item stored for this label
        if (prefs.contains(phoLabel + "pref_pholist1")) {
            NoteEntry noteentry = new NoteEntry();
            noteentry.equals("");
            noteentry.setTitle("1");
            noteentry.setMessage(getString(R.string.phobiaitem1));
            noteentry.setPosition(Integer.parseInt("1"));
            phobias.add(noteentry);
        }
        if (prefs.contains(phoLabel + "pref_pholist2")) {
            NoteEntry noteentry = new NoteEntry();
            noteentry.equals("");
            noteentry.setTitle("2");
            noteentry.setMessage(getString(R.string.phobiaitem2));
            noteentry.setPosition(Integer.parseInt("2"));
            phobias.add(noteentry);
        }

        if (prefs.contains(phoLabel + "pref_pholist3")) {
            NoteEntry noteentry = new NoteEntry();
            noteentry.equals("");
            noteentry.setTitle("3");
            noteentry.setMessage(getString(R.string.phobiaitem3));
            noteentry.setPosition(Integer.parseInt("3"));
            phobias.add(noteentry);
        }

        if (prefs.contains(phoLabel + "pref_pholist4")) {
            NoteEntry noteentry = new NoteEntry();
            noteentry.equals("");
            noteentry.setTitle("4");
            noteentry.setMessage(getString(R.string.phobiaitem4));
            noteentry.setPosition(Integer.parseInt("4"));
            phobias.add(noteentry);
        }

        if (prefs.contains(phoLabel + "pref_pholist5")) {
            NoteEntry noteentry = new NoteEntry();
            noteentry.equals("");
            noteentry.setTitle("5");
            noteentry.setMessage(getString(R.string.phobiaitem5));
            noteentry.setPosition(Integer.parseInt("5"));
            phobias.add(noteentry);
        }

        if (prefs.contains(phoLabel + "pref_pholist6")) {
            NoteEntry noteentry = new NoteEntry();
            noteentry.equals("");
            noteentry.setTitle("6");
            noteentry.setMessage(getString(R.string.phobiaitem6));
            noteentry.setPosition(Integer.parseInt("6"));
            phobias.add(noteentry);
        }

        if (prefs.contains(phoLabel + "pref_pholist7")) {
            NoteEntry noteentry = new NoteEntry();
            noteentry.equals("");
            noteentry.setTitle("7");
            noteentry.setMessage(getString(R.string.phobiaitem7));
            noteentry.setPosition(Integer.parseInt("7"));
            phobias.add(noteentry);
        }

        if (prefs.contains(phoLabel + "pref_pholist8")) {
            NoteEntry noteentry = new NoteEntry();
            noteentry.equals("");
            noteentry.setTitle("8");
            noteentry.setMessage(getString(R.string.phobiaitem8));
            noteentry.setPosition(Integer.parseInt("8"));
            phobias.add(noteentry);
        }

        if (prefs.contains(phoLabel + "pref_pholist9")) {
            NoteEntry noteentry = new NoteEntry();
            noteentry.equals("");
            noteentry.setTitle("9");
            noteentry.setMessage(getString(R.string.phobiaitem9));
            noteentry.setPosition(Integer.parseInt("9"));
            phobias.add(noteentry);
        }

        // The two-digit items follow the same pattern. List order comes from the order of these
        // checks, not from when the keys were stored.
        if (prefs.contains(phoLabel + "pref_pholist10")) {
            NoteEntry noteentry = new NoteEntry();
            noteentry.equals("");
            noteentry.setTitle("10");
            noteentry.setMessage(getString(R.string.phobiaitem10));
            noteentry.setPosition(Integer.parseInt("10"));
            phobias.add(noteentry);
        }

        if (prefs.contains(phoLabel + "pref_pholist11")) {
            NoteEntry noteentry = new NoteEntry();
            noteentry.equals("");
            noteentry.setTitle("11");
            noteentry.setMessage(getString(R.string.phobiaitem11));
            noteentry.setPosition(Integer.parseInt("11"));
            phobias.add(noteentry);
        }

        if (prefs.contains(phoLabel + "pref_pholist12")) {
            NoteEntry noteentry = new NoteEntry();
            noteentry.equals("");
            noteentry.setTitle("12");
            noteentry.setMessage(getString(R.string.phobiaitem12));
            noteentry.setPosition(Integer.parseInt("12"));
            phobias.add(noteentry);
        }

        if (prefs.contains(phoLabel + "pref_pholist13")) {
            NoteEntry noteentry = new NoteEntry();
            noteentry.equals("");
            noteentry.setTitle("13");
            noteentry.setMessage(getString(R.string.phobiaitem13));
            noteentry.setPosition(Integer.parseInt("13"));
            phobias.add(noteentry);
        }

        // The item strings were resolved with getString, so the adapter shows them in the locale
        // applied at the start of onCreate.
        phobiaAdapter = new ListRowAdapter3(
                this, phobias);
        phobiaAdapter.notifyDataSetChanged();


        //show the list if it has entries, else hide it and animate the button
        if (phobiaAdapter.getCount()!=0) {phobiaListView.setAdapter(phobiaAdapter);}
        else {
            phobiaListView.setVisibility(View.GONE);

            // Pulses the button between full size and 0.8, one second per half cycle, reversing
            // with no end.
            scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(addFab,
                    PropertyValuesHolder.ofFloat("scaleX", 0.8f), PropertyValuesHolder.ofFloat("scaleY", 0.8f));
            scaleAnimator.setDuration(1000);
            scaleAnimator.setRepeatCount(ValueAnimator.INFINITE);
            scaleAnimator.setRepeatMode(ValueAnimator.REVERSE);
            scaleAnimator.start();
        }




    }


}
