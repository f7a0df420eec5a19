/*
 * Lists the user's obsession entries from the "obsession" table of the private SQLite database
 * "ocd", sorted by ascending scale. onCreate first applies any saved language and then inflates
 * the layout. It wires the FAB, the two buttons and the list to listener classes that are each
 * built with this activity. It fills the profile picture and name from default shared preferences.
 * Each table row becomes a NoteEntry shown through ListRowAdapter3, and a pulse animation on the
 * FAB, started while no "pref_stressguide" preference exists, is cancelled in onDestroy.
 */
package com.ixlania.ir.relaxsho;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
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

public class Ocd_List extends AppCompatActivity {

    /**
     * Does nothing for an empty code. Otherwise it saves the code through saveLanguage, then
     * pushes a Locale built from it into the resource configuration in one of three ways chosen by
     * API level. Below 24 it builds a fresh Configuration for the base context's resources and
     * sets the JVM default. At exactly 24 it edits getResources()' current configuration without
     * changing the default. Above 24 it does the same and also sets the default. A null lang
     * throws at equalsIgnoreCase.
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
     * Writes the code under key "Language" in the private "language" preferences file; commit
     * writes it synchronously before returning.
     */
    public void saveLanguage(String lang) {
        SharedPreferences preferences = getSharedPreferences("language", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("Language", lang);
        editor.commit();
    }

    /**
     * Reads key "languageToLoad" from that file with an empty default, so when nothing is stored
     * under that key applyLanguage changes nothing.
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

    /**
     * Scratch lists used while reading cursor rows; each is cleared for every row, so index 0
     * always holds the current row's value.
     */
    ArrayList<String> idList = new ArrayList<String>();
    ArrayList<String> nameList = new ArrayList<String>();
    ArrayList<String> scaleList = new ArrayList<String>();
    ArrayList<String> pendingList = new ArrayList<String>();

    Button addButton;
    Button readMoreButton;
    FloatingActionButton addFab;

    TextView titleView;
    TextView subtitleView;

    String userName;
    String userImageKey;

    ImageView profileImage;

    EditText noteInput;
    TextView nameView;
    TextView countView;


    private CoordinatorLayout coordinatorLayout;

    /**
     * Raw list of NoteEntry objects given to the adapter, rebuilt from the database in onCreate.
     */
    private List obsessions = new ArrayList();
    /**
     * Assigned only when the pulse is started, letting onDestroy stop an animation that otherwise
     * never ends.
     */
    private ObjectAnimator fabPulseAnimator;

    @Override
    protected void onDestroy() {
        // The pulse repeats forever, so it is cancelled and released before the activity goes
        // away.
        if (fabPulseAnimator != null) {
            fabPulseAnimator.cancel();
            fabPulseAnimator = null;
        }
        super.onDestroy();
    }


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so the inflated layout and the later getString calls resolve
        // in the chosen locale.
        loadLanguage();
        setContentView(R.layout.stress_list);

        titleView = (TextView) findViewById(R.id.plctitle);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = prefs.edit();

        addButton = (Button) findViewById(R.id.addmorestress);
        readMoreButton = (Button) findViewById(R.id.readmore);
        nameView = (TextView) findViewById(R.id.nameuser);
        countView = (TextView) findViewById(R.id.undernamestress);
        addFab = (FloatingActionButton) findViewById(R.id.addmorestressfab);
        profileImage = (ImageView) findViewById(R.id.imageprfh);

        OcdListStressGuideListener ocdListStressGuideListener = new OcdListStressGuideListener(this);
        addFab.setOnClickListener(ocdListStressGuideListener);
        OcdListOcdListener ocdListOcdListener = new OcdListOcdListener(this);
        readMoreButton.setOnClickListener(ocdListOcdListener);
        OcdListAddOcdListener ocdListAddOcdListener = new OcdListAddOcdListener(this);
        addButton.setOnClickListener(ocdListAddOcdListener);

        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);

        // On API 21 and above the status bar becomes translucent and the layout draws beneath it.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        // The stored key selects one of eight large drawables. Any other key, including the "n/a"
        // default, leaves the layout's own image in place.
        if (prefs.contains("pref_userImage")) {
            userImageKey = prefs.getString("pref_userImage", "n/a");

            if (userImageKey.equals("icon1")) {
                profileImage.setImageResource(R.drawable.icon1large);
            }
            if (userImageKey.equals("icon2")) {
                profileImage.setImageResource(R.drawable.icon2large);
            }
            if (userImageKey.equals("icon3")) {
                profileImage.setImageResource(R.drawable.icon3large);
            }
            if (userImageKey.equals("icon4")) {
                profileImage.setImageResource(R.drawable.icon4large);
            }
            if (userImageKey.equals("icon5")) {
                profileImage.setImageResource(R.drawable.icon5large);
            }
            if (userImageKey.equals("icon6")) {
                profileImage.setImageResource(R.drawable.icon6large);
            }
            if (userImageKey.equals("icon7")) {
                profileImage.setImageResource(R.drawable.icon7large);
            }
            if (userImageKey.equals("icon8")) {
                profileImage.setImageResource(R.drawable.icon8large);
            }
        }

        // The name view keeps its layout text unless a user name has been stored.
        if (prefs.contains("pref_userName")) {
            userName = prefs.getString("pref_userName", "n/a");
            nameView.setText(userName);

        }


        noteInput = (EditText) findViewById(R.id.getNote);
        listView = (ListView) findViewById(R.id.listView);
        // Click event for single list row
        OcdListItemClickListener ocdListItemClickListener = new OcdListItemClickListener(this);
        listView.setOnItemClickListener(ocdListItemClickListener);
        OcdListLongClickListener ocdListLongClickListener = new OcdListLongClickListener(this);
        listView.setOnItemLongClickListener(ocdListLongClickListener);


        // The table is created if absent, so on first run the query below succeeds and returns
        // zero rows instead of failing.
        SQLiteDatabase obsessionDB = openOrCreateDatabase("ocd",
                MODE_PRIVATE, null);
        obsessionDB
                .execSQL("CREATE TABLE if not exists obsession (Id\tINTEGER NOT NULL UNIQUE PRIMARY KEY AUTOINCREMENT,obsession TEXT,scale\tINTEGER );");

        Cursor taskCursor = obsessionDB.rawQuery(
                "SELECT * from obsession order by scale asc", new String[0]);

        int counterOb = taskCursor.getCount();


        // With zero rows the list is hidden, and neither the count text nor the pulse is set.
        if (counterOb == 0) {
            listView.setVisibility(View.GONE);
        }
        if (counterOb >= 1) {
            // For example, three rows give "3 " followed by the ocdtrigger string.
            countView.setText(counterOb + " " + getString(R.string.ocdtrigger));

            // Until "pref_stressguide" exists, the add FAB keeps pulsing between its current size and
            // 90%: 2 s each way, reversing forever.
            if (!prefs.contains("pref_stressguide")) {
                ObjectAnimator scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(addFab,
                        PropertyValuesHolder.ofFloat("scaleX", 0.9f),
                        PropertyValuesHolder.ofFloat("scaleY", 0.9f));
                scaleAnimator.setDuration(2000);
                scaleAnimator.setRepeatCount(ObjectAnimator.INFINITE);
                scaleAnimator.setRepeatMode(ObjectAnimator.REVERSE);

                scaleAnimator.start();
                fabPulseAnimator = scaleAnimator;
            }


        }


        // Each row becomes one NoteEntry: title is the scale as text, message the obsession text,
        // and position the parsed Id. A row with Id 7, obsession "walk" and scale 3 gives title
        // "3", message "walk" and position 7. Id is an integer primary key, so parseInt receives
        // digits.
        if (taskCursor.moveToFirst()) {
            obsessions.clear();
            do {
                NoteEntry noteEntry = new NoteEntry();
                noteEntry.equals("");
                idList.clear();
                nameList.clear();
                scaleList.clear();
                pendingList.clear();
                idList.add(taskCursor.getString(taskCursor.getColumnIndex("Id")));
                nameList.add(taskCursor.getString(taskCursor.getColumnIndex("obsession")));
                int sc = taskCursor.getInt(taskCursor.getColumnIndex("scale"));
                scaleList.add(String.valueOf(sc));
                noteEntry.setTitle(scaleList.get(0));
                noteEntry.setMessage(nameList.get(0));
                noteEntry.setPosition(Integer.parseInt(idList.get(0)));
                obsessions.add(noteEntry);
            } while (taskCursor.moveToNext());
        }
        // Cursor and database are closed once every row is copied into obsessions, so the adapter
        // works only on those objects.
        taskCursor.close();
        obsessionDB.close();

        // Creating the adapter with obsession list
        listAdapter = new ListRowAdapter3(this, obsessions);
        listAdapter.notifyDataSetChanged();
        // Setting adapter on listview
        listView.setAdapter(listAdapter);


        addButton.setText(getString(R.string.addanotheocd));


        // When the default locale's display language equals the fixed string, the count, name and
        // both buttons switch to the tz.ttf asset font; the title and list rows are not changed
        // here.
        if (Locale.getDefault().getDisplayLanguage().equals("\u0641\u0627\u0631\u0633\u06cc")) {
            Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");
            countView.setTypeface(typeface);
            nameView.setTypeface(typeface);
            addButton.setTypeface(typeface);
            readMoreButton.setTypeface(typeface);
         }

    }

}
