/*
 * Shows the user's recorded insomnia triggers as a list, read from a local SQLite table and
 * ordered by impact scale, below the stored profile name and picture. onCreate applies the saved
 * locale before it inflates the layout. It then wires click handlers to the add, back and list
 * views and copies every database row into a NoteEntry handed to ListRowAdapter3. The language
 * helpers share the private "language" preferences file, while the profile data and the first-run
 * flag come from the default shared preferences. The pulse animator started for first-time users
 * is kept in a field so onDestroy can cancel it.
 */
package com.ixlania.ir.relaxsho;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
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

public class Insomnia_List extends android.support.v7.app.AppCompatActivity {
    TextView titleView;
    String userName;
    String userImage;
    TextView userNameView;
    TextView stressCountView;
    EditText noteInput;
    FloatingActionButton addFab;
    Button addButton;
    Button readMoreButton;
    ImageView profileImage;
    private ListView listView;
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    private ListRowAdapter3 adapter;
    /**
     * Rows shown by the list view, one NoteEntry per database row, filled in onCreate in query
     * order and handed to the adapter.
     */
    private List items = new ArrayList();
    private ObjectAnimator fabPulseAnimator;
    private CoordinatorLayout coordinatorLayout;
    TextView subtitleView;
    /**
     * Per-row scratch lists: each is cleared before a row is read, so index 0 always holds the
     * current row's value.
     */
    ArrayList idList = new ArrayList();
    ArrayList labelList = new ArrayList();
    ArrayList scaleList = new ArrayList();
    ArrayList extraList = new ArrayList();

    /**
     * An empty code is ignored, so an absent setting leaves the current locale untouched.
     * Otherwise the code is saved first, then the process default locale and this activity's
     * resources are switched. Before Android N, a fresh Configuration carrying only the locale is
     * applied to the base context's resources. On N and later, the existing configuration is
     * changed with setLocale; both of those branches run the same steps.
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
        // Writes the code under key "Language" in the private "language" preferences file;
        // commit() writes synchronously, so the value is stored before setLanguage continues.
        SharedPreferences.Editor editor;
        SharedPreferences mSharedPreferences = getSharedPreferences("language", Context.MODE_PRIVATE);
        editor = mSharedPreferences.edit();
        editor.putString("Language", lang);
        editor.commit();
    }

    //we load the stored language
    public void applyStoredLanguage() {
        // Reads key "languageToLoad" with "" as the default, so a missing entry reaches
        // setLanguage as empty and changes nothing.
        SharedPreferences mSharedPreferences = getSharedPreferences("language", Context.MODE_PRIVATE);
        String lang = mSharedPreferences.getString("languageToLoad", "");
        setLanguage(lang);
    }

    @Override
    protected void onDestroy() {
        // Cancels the endless pulse started in onCreate. The null check covers runs where it never
        // started, such as an empty table or an existing "pref_stressguide" preference.
        if (fabPulseAnimator != null) {
            fabPulseAnimator.cancel();
            fabPulseAnimator = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale must be applied before setContentView so the layout inflates with the strings
        // and resources of the chosen language.
        applyStoredLanguage();
        setContentView(R.layout.stress_list);
        titleView = (TextView) findViewById(R.id.plctitle);
        // load the stored preferences
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = prefs.edit();
        readMoreButton = (Button) findViewById(R.id.readmore);
        addButton = (Button) findViewById(R.id.addmorestress);
        userNameView = (TextView) findViewById(R.id.nameuser);
        stressCountView = (TextView) findViewById(R.id.undernamestress);
        addFab = (FloatingActionButton) findViewById(R.id.addmorestressfab);
        profileImage = (ImageView) findViewById(R.id.imageprfh);
        //first we add the listeners
        addFab.setOnClickListener(new InsomniaListStressGuideListener(this));
        readMoreButton.setOnClickListener(new InsomniaListBackListener(this));
        addButton.setOnClickListener(new AddInsomniaListener(this));
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);

        //styling the status bar for android 21+
        if (Build.VERSION.SDK_INT >= 21) {
            // A translucent status bar lets the layout draw behind it on API 21 and later.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        // Maps the stored icon key to its large drawable. A value matching none of icon1 to icon8,
        // such as the "n/a" default, leaves the layout's image unchanged.
        if (prefs.contains("pref_userImage")) {
            userImage = prefs.getString("pref_userImage", "n/a");
            if(userImage.equals("icon1")) profileImage.setImageResource(R.drawable.icon1large);
            if(userImage.equals("icon2")) profileImage.setImageResource(R.drawable.icon2large);
            if(userImage.equals("icon3")) profileImage.setImageResource(R.drawable.icon3large);
            if(userImage.equals("icon4")) profileImage.setImageResource(R.drawable.icon4large);
            if(userImage.equals("icon5")) profileImage.setImageResource(R.drawable.icon5large);
            if(userImage.equals("icon6")) profileImage.setImageResource(R.drawable.icon6large);
            if(userImage.equals("icon7")) profileImage.setImageResource(R.drawable.icon7large);
            if(userImage.equals("icon8")) profileImage.setImageResource(R.drawable.icon8large);
        }
        // The name is shown only when stored; otherwise the layout's own text stays.
        if (prefs.contains("pref_userName")) {
            userName = prefs.getString("pref_userName", "n/a");
            userNameView.setText(userName);
        }

        noteInput = (EditText) findViewById(R.id.getNote);
        listView = (ListView) findViewById(R.id.listView);
        listView.setOnItemClickListener(new InsomniaListItemClickListener(this));
        listView.setOnItemLongClickListener(new InsomniaListLongClickListener(this));

        //using this database to store insomnia triggers on it
        SQLiteDatabase sb;
        // Opens the private "ins" database and creates the insomnia table on first run: Id is
        // autoincremented, insomnia holds the trigger text and scale its impact number.
        sb = openOrCreateDatabase("ins", MODE_PRIVATE, null);
        sb.execSQL("CREATE TABLE if not exists insomnia (Id	INTEGER NOT NULL UNIQUE PRIMARY KEY AUTOINCREMENT,insomnia TEXT,scale	INTEGER );");
        // Ascending scale order puts the lowest-impact trigger first, and the list keeps this
        // order.
        Cursor cursor = sb.rawQuery("SELECT * from insomnia order by scale asc", new String[0]);

        //fetch the count of how many triggers are listed in the database
        final int count = cursor.getCount();

        //disabling the list view if no item on show
        if (count == 0) listView.setVisibility(View.GONE);

        // With rows present, the count line reads, for example, "3 " followed by the instrigger
        // string. The pulse is added only while "pref_stressguide" is absent, so it stops
        // appearing once that preference has been set.
        if (count >= 1) {
            String showPrayStat = count + " " + getString(R.string.instrigger);
            stressCountView.setText(showPrayStat);
            if (!prefs.contains("pref_stressguide")) { //showing add button first-time

                //pulsing animation for the add button
                ObjectAnimator scaleDown = ObjectAnimator.ofPropertyValuesHolder(
                        addFab,
                        PropertyValuesHolder.ofFloat("scaleX",0.9f), PropertyValuesHolder.ofFloat("scaleY", 0.9f));
                // Scales to 90% over 2 s, then REVERSE mode with INFINITE repeats plays it back
                // and forth without end. The animator is kept in fabPulseAnimator so onDestroy can
                // stop it.
                scaleDown.setDuration(2000);
                scaleDown.setRepeatCount(ObjectAnimator.INFINITE);
                scaleDown.setRepeatMode(ObjectAnimator.REVERSE);
                scaleDown.start();
                fabPulseAnimator = scaleDown;
            }
        }

        // moveToFirst returns false on an empty cursor, so the do-while runs only when at least
        // one row exists.
        if (cursor.moveToFirst()) {
            items.clear();
            do {
                final NoteEntry note = new NoteEntry();
                note.equals("");
                idList.clear();
                labelList.clear();
                scaleList.clear();
                extraList.clear();

                idList.add(cursor.getString(cursor.getColumnIndex("Id"))); //extract the database ID first
                labelList.add(cursor.getString(cursor.getColumnIndex("insomnia"))); //extract the trigger's text
                scaleList.add(String.valueOf(cursor.getInt(cursor.getColumnIndex("scale")))); //extract the impact number

                // Title shows the scale, message the trigger text, and position carries the
                // database Id. For a row with Id 7, insomnia "late coffee" and scale 3, the entry
                // gets title "3", message "late coffee" and position 7. Id is a NOT NULL integer
                // column, so parseInt receives a numeric string.
                note.setTitle((String) scaleList.get(0));
                note.setMessage((String) labelList.get(0));
                note.setPosition(Integer.parseInt((String) idList.get(0)));
                items.add(note);
            } while (cursor.moveToNext());
        }
        // The cursor is closed before its database; all data has already been copied into items,
        // so neither is needed afterwards.
        cursor.close();
        sb.close();

        adapter = new ListRowAdapter3(this, items);
        adapter.notifyDataSetChanged();
        listView.setAdapter(adapter);

        addButton.setText(getString(R.string.addanotherins));

        // getDisplayLanguage names the language in the default locale's own language, so this
        // matches when Persian is active and switches these labels to the bundled tz.ttf font.
        String lang = Locale.getDefault().getDisplayLanguage();
        if(lang.equals("فارسی"))
        {
            Typeface custom_font = Typeface.createFromAsset(getAssets(),  "fonts/tz.ttf");
            stressCountView.setTypeface(custom_font);
            userNameView.setTypeface(custom_font);
            addButton.setTypeface(custom_font);
            readMoreButton.setTypeface(custom_font);
        }
    }
}
