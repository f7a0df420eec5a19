/*
 * Lists the user's stored phobias from the local SQLite database "pho", sorted by ascending scale,
 * under a header showing the saved profile name and avatar. onCreate applies the stored locale,
 * binds the views, and attaches click and long-click listeners built around this activity. It then
 * reads every row of table "phobia" into NoteEntry objects that ListRowAdapter3 renders. The row
 * count drives the header: zero rows hide the list. One or more rows write the count into the
 * subtitle and, while "pref_stressguide" is absent from the default preferences, start an endless
 * pulse on the floating button that onDestroy cancels.
 */
package com.ixlania.ir.relaxsho;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Phobia_List extends AppCompatActivity
                      {

  //////////////////////////////////
  // db VARIABLES
  private List phobias = new ArrayList();

  /**
   * Single-slot buffers: each is cleared for every row, so index 0 always holds the current row's
   * value.
   */
  ArrayList phobiaIds = new ArrayList();
  ArrayList phobiaNames = new ArrayList();
  ArrayList phobiaScales = new ArrayList();
  ArrayList unusedList = new ArrayList();

  private ListView phobiaListView;
  private ListRowAdapter3 phobiaAdapter;

  TextView nameView;
  TextView subtitleView;
  String userName;
  String userImage;
  SharedPreferences prefs;
  SharedPreferences.Editor prefsEditor;
  TextView titleView;
  Button readMoreButton;
  Button addButton;
  FloatingActionButton addFab;
  /**
   * Created only when rows exist and the guide flag is absent, so it can still be null when
   * onDestroy runs.
   */
  private ObjectAnimator scaleAnimator;
  ImageView userImageView;
  TextView footerView;
  EditText noteInput;
  private CoordinatorLayout coordinatorLayout;

    //////////////////////////LANGUAGE/////////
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
    // A missing key yields "", which setAppLocale ignores, so the device locale stays in effect.
    String languageToLoad = prefs.getString("languageToLoad", "");
    setAppLocale(languageToLoad);
}

    @Override
    protected void onDestroy() {
        // The pulse repeats infinitely, so it is stopped here before the activity is torn down.
        if (scaleAnimator != null) {
            scaleAnimator.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //load language
        {
            // Applied before setContentView so the layout and the getString calls use the stored
            // locale.
            loadLanguage();
        }

        setContentView(R.layout.stress_list);
        titleView = (TextView) findViewById(R.id.plctitle);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = prefs.edit();

        readMoreButton =(Button) findViewById(R.id.readmore);
        addButton =(Button) findViewById(R.id.addmorestress);
        nameView =(TextView) findViewById(R.id.nameuser);
        subtitleView =(TextView) findViewById(R.id.undernamestress);
        addFab = (FloatingActionButton)findViewById(R.id.addmorestressfab);
        userImageView = (ImageView)findViewById(R.id.imageprfh);

        //on click...
        addFab.setOnClickListener(new OpenStressGuideListener2(this));
        readMoreButton.setOnClickListener(new OpenPhobiaListener(this));
        addButton.setOnClickListener(new AddPhobiaListener(this));

        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);
        if (Build.VERSION.SDK_INT >= 21) {
            // Older versions keep the default status bar; from API 21 the window draws under a
            // translucent one.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);}



        //if set IMAGE exists, set the image
        if (prefs.contains("pref_userImage"))
        {
            // The "n/a" default is never reached because contains was checked first. Values
            // outside icon1 to icon8 leave the layout's own image in place.
            userImage = prefs.getString("pref_userImage", "n/a");
            if (userImage.equals("icon1")){userImageView.setImageResource(R.drawable.icon1large);}
            if (userImage.equals("icon2")){userImageView.setImageResource(R.drawable.icon2large);}
            if (userImage.equals("icon3")){userImageView.setImageResource(R.drawable.icon3large);}
            if (userImage.equals("icon4")){userImageView.setImageResource(R.drawable.icon4large);}
            if (userImage.equals("icon5")){userImageView.setImageResource(R.drawable.icon5large);}
            if (userImage.equals("icon6")){userImageView.setImageResource(R.drawable.icon6large);}
            if (userImage.equals("icon7")){userImageView.setImageResource(R.drawable.icon7large);}
            if (userImage.equals("icon8")){userImageView.setImageResource(R.drawable.icon8large);}

        }
        //if set name exists, set the name
        if (prefs.contains("pref_userName"))
        {
            userName = prefs.getString("pref_userName", "n/a");
            nameView.setText(userName);
        }

        noteInput = (EditText) findViewById(R.id.getNote);

        //list of stored phobias
        phobiaListView = (ListView) findViewById(R.id.listView);
        phobiaListView.setOnItemClickListener(new PhobiaItemClickListener(this));
        phobiaListView.setOnItemLongClickListener(new PhobiaItemLongClickListener(this));

        //create and connect db name "pho"
        SQLiteDatabase stressDB = openOrCreateDatabase("pho", MODE_PRIVATE, null);
        // The table is created on first open. Id is unique and autoincremented, so each row later
        // parses to its own int position.
        stressDB.execSQL("CREATE TABLE if not exists phobia (Id	INTEGER NOT NULL UNIQUE PRIMARY KEY AUTOINCREMENT,phobia TEXT,scale	INTEGER );");
        // Ordering by scale puts the lowest scale first; the query has no placeholders, hence the
        // empty argument array.
        Cursor cc = stressDB.rawQuery("SELECT * from phobia order by scale asc",new String[0]);

        //if no rows exist, hide the list
        int leng = cc.getCount();
        if (leng==0) {phobiaListView.setVisibility(View.GONE);
        }

        //if at least one exists, change the subtitle and animate the button
        if (leng >=1) {
            // Example: three rows give "3 " followed by the phobiatrigger string.
            subtitleView.setText(leng+" "+getString(R.string.phobiatrigger));
            if (!prefs.contains("pref_stressguide")) {

                // Scales the button between its current size and 0.9, two seconds per half cycle,
                // reversing forever.
                scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(addFab,
                        PropertyValuesHolder.ofFloat("scaleX", 0.9f), PropertyValuesHolder.ofFloat("scaleY", 0.9f));
                scaleAnimator.setDuration(2000);
                scaleAnimator.setRepeatCount(ValueAnimator.INFINITE);
                scaleAnimator.setRepeatMode(ValueAnimator.REVERSE);
                scaleAnimator.start();
            }
        }



        if (cc.moveToFirst()) {
            phobias.clear();
            do {
                NoteEntry noteentry = new NoteEntry();
                noteentry.equals("");
                phobiaIds.clear();
                phobiaNames.clear();
                phobiaScales.clear();
                unusedList.clear();
                // Example: a row with Id 7, phobia "A" and scale 4 becomes a NoteEntry with title
                // "4", message "A" and position 7. The scale is read as an int and then turned
                // into text for the title.
                phobiaIds.add(cc.getString(cc.getColumnIndex("Id")));
                phobiaNames.add(cc.getString(cc.getColumnIndex("phobia")));
                phobiaScales.add(String.valueOf(cc.getInt(cc.getColumnIndex("scale"))));

                noteentry.setTitle((String) phobiaScales.get(0));
                noteentry.setMessage((String) phobiaNames.get(0));
                noteentry.setPosition(Integer.parseInt((String) phobiaIds.get(0)));
                phobias.add(noteentry);

            } while (cc.moveToNext());
        }
        // The cursor and database are both closed before the adapter is built, so the adapter only
        // sees the in-memory list.
        cc.close();
        stressDB.close();

        phobiaAdapter = new ListRowAdapter3(
                this, phobias);
        phobiaAdapter.notifyDataSetChanged();
        // With zero rows the adapter is still attached, but to the hidden list.
        phobiaListView.setAdapter(phobiaAdapter);

        //localised text for +
        addButton.setText(getString(R.string.addanotherpho));

        // A Persian display language loads the bundled font, but only the four header texts
        // receive it.
        if(Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");

            subtitleView.setTypeface(tf);
            nameView.setTypeface(tf);
            addButton.setTypeface(tf);
            readMoreButton.setTypeface(tf);
        }


    }


}
