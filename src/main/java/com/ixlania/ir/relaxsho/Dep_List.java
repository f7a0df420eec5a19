/*
 * Shows a list of depression entries kept in a local SQLite database, each with its text, a scale
 * and an id. onCreate first applies any saved language. It then inflates the layout, wires the
 * listeners, fills the avatar and name from default shared preferences, and reads every row,
 * sorted by scale, into NoteEntry objects for a ListRowAdapter3. When at least one row exists and
 * the pref_stressguide key is absent, the floating button pulses without end until onDestroy
 * cancels that animator. The three language methods share one private preferences file named
 * language.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Dep_List extends android.support.v7.app.AppCompatActivity {

    String userImage, userName;
    EditText noteInput;
    Button addButton, readMoreButton;
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    private CoordinatorLayout coordinatorLayout;

    private ListView listView;
    private ListRowAdapter3 itemAdapter;
    /**
     * Rows handed to ListRowAdapter3. After onCreate it holds one NoteEntry per database row read,
     * or nothing when the table is empty.
     */
    private List items = new ArrayList();
    /**
     * Kept so onDestroy can cancel the endless pulse. It stays null when onCreate started no
     * pulse.
     */
    private ObjectAnimator fabPulseAnimator;
    FloatingActionButton addFab;

    TextView userNameView,countView,titleView,infoView;
    ImageView avatarView;

    /**
     * Scratch lists that are emptied for every row, so index 0 always holds the current row's
     * values. extras is only cleared, never filled.
     */
    ArrayList ids = new ArrayList();
    ArrayList depressions = new ArrayList();
    ArrayList	scales = new ArrayList();
    ArrayList	extras = new ArrayList();




    /**
     * An empty code is ignored: nothing is saved and the configuration stays as it is. Below API
     * 24 the process-wide default locale is replaced too. On API 24 this activity's resources
     * are updated in place.
     */
    public void setLanguage(String lang) {

        if (!lang.equalsIgnoreCase("")) {

            // Every non-empty code is written back through saveLanguage before it is applied,
            // whatever the API level.
            saveLanguage(lang);

            if (Build.VERSION.SDK_INT < 24) {


                // Below API 24 a fresh Configuration carrying only the locale is applied to the
                // base context's resources.
                Locale locale = new Locale(lang);
                Locale.setDefault(locale);
                Configuration config = new Configuration();
                config.locale = locale;

                getBaseContext().getResources().updateConfiguration(
                        config,
                        getBaseContext().getResources().getDisplayMetrics());

            } else if (Build.VERSION.SDK_INT == 24) {
                Locale locale = new Locale(lang);
                Resources resources = getResources();
                Configuration configuration = resources.getConfiguration();
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                configuration.setLocale(locale);
                Locale.setDefault(locale);
                resources.updateConfiguration(configuration, displayMetrics);

            } else if (Build.VERSION.SDK_INT > 24) {

                // Above API 24 the steps match the API 24 branch. The bare getDisplayMetrics call
                // discards its result.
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
        // Writes the code under key Language. commit writes synchronously and returns only after
        // the write finishes.
        SharedPreferences sharedPref = getSharedPreferences(
                "language", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPref.edit();
        edit.putString("Language", langPref);
        edit.commit();
    }

    // Load the Language preference
    public void loadLanguage() {
        SharedPreferences sharedPref = getSharedPreferences(
                "language", Context.MODE_PRIVATE);
        // Reads key languageToLoad from the same file. The empty default makes setLanguage do
        // nothing, so the locale is left as it was.
        String languageToLoad = sharedPref.getString(
                "languageToLoad", "");
        setLanguage(languageToLoad);

    }

    @Override
    protected void onDestroy() {
        // The animator repeats INFINITE times, so it is cancelled here explicitly. The null check
        // covers screens where no pulse was started.
        if (fabPulseAnimator != null) {
            fabPulseAnimator.cancel();
            fabPulseAnimator = null;
        }
        super.onDestroy();
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The locale is applied before setContentView, so the layout inflates with the chosen
        // language's resources.
        loadLanguage();
		setContentView(R.layout.stress_list);

        titleView = (TextView) findViewById(R.id.plctitle);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = prefs.edit();
        readMoreButton = (Button) findViewById(R.id.readmore);
        addButton = (Button) findViewById(R.id.addmorestress);
        userNameView = (TextView) findViewById(R.id.nameuser);
        countView = (TextView) findViewById(R.id.undernamestress);
        addFab = (FloatingActionButton) findViewById(R.id.addmorestressfab);

        addButton.setText(getString(R.string.addanotherdep));
        addButton.setText(getString(R.string.addanotherdep));

        avatarView = (ImageView) findViewById(R.id.imageprfh);


        // Each listener is built with this activity as its only argument.
        addFab.setOnClickListener(new StressGuideClickListener(this));

        readMoreButton.setOnClickListener(new DepressionClickListener(this));
        addButton.setOnClickListener(new AddDepClickListener(this));



        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);

        // FLAG_TRANSLUCENT_STATUS lets the layout draw behind the status bar. It is set only on
        // API 21 and above.
        if (Build.VERSION.SDK_INT >= 21) {
            Window w = getWindow(); // in Activity's onCreate() for instance
            w.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }



        // Determining whether preferences contain a user image
        if (prefs.contains("pref_userImage")) {

            userImage = prefs.getString("pref_userImage", "n/a");

           // Only the exact values icon1 to icon8 select a large drawable. Any other stored value,
           // including the n/a default, leaves the image from the layout.
           if (userImage.equals("icon1")) {
                avatarView.setImageResource(R.drawable.icon1large);
            }

            if (userImage.equals("icon2")) {
                avatarView.setImageResource(R.drawable.icon2large);
            }

            if (userImage.equals("icon3")) {
                avatarView.setImageResource(R.drawable.icon3large);
            }

            if (userImage.equals("icon4")) {
                avatarView.setImageResource(R.drawable.icon4large);
            }
            if (userImage.equals("icon5")) {
                avatarView.setImageResource(R.drawable.icon5large);
            }

            if (userImage.equals("icon6")) {
                avatarView.setImageResource(R.drawable.icon6large);
            }

            if (userImage.equals("icon7")) {
                avatarView.setImageResource(R.drawable.icon7large);
            }

            if (userImage.equals("icon8")) {
                avatarView.setImageResource(R.drawable.icon8large);
            }


        }


        // Determining whether preferences contain a username
        if (prefs.contains("pref_userName")) {

            // The n/a default is never returned here, because the key's presence was checked
            // first.
            userName = prefs.getString("pref_userName", "n/a");
            userNameView.setText(userName);
        }



        noteInput = (EditText) findViewById(R.id.getNote);

        listView = (ListView) findViewById(R.id.listView);

        listView.setOnItemClickListener(new DepListItemClickListener(this));

        listView.setOnItemLongClickListener(new DepListLongClickListener(this));

        SQLiteDatabase myDB = null;
        // Opens or creates the private database file dep. CREATE TABLE if not exists lets the
        // query below run on a first launch, when no table exists yet.
        myDB = Dep_List.this.openOrCreateDatabase("dep",MODE_PRIVATE, null);
        myDB.execSQL("CREATE TABLE if not exists depression (Id\tINTEGER NOT NULL UNIQUE PRIMARY KEY AUTOINCREMENT,depression TEXT,scale\tINTEGER );");

        // Rows come back in ascending scale order, so the list shows the lowest scale first.
        Cursor c = myDB.rawQuery("SELECT * from depression order by scale asc", new String[0]);
        int Column1 = c.getColumnIndex("Id");
        int Column2 = c.getColumnIndex("depression");

        // Example: 3 rows set the count text to 3, a space and the deptrigger string. 0 rows hide
        // the list and leave the count text as laid out.
        int count = c.getCount();
        if (count ==0){
            listView.setVisibility(View.GONE);
        }
        if (count >=1){
            countView.setText(count +" "+getString(R.string.deptrigger) );
            if (!prefs.contains("pref_stressguide")) {
                // The pulse scales the button to 90% over 2000 ms and back again, reversing
                // forever. It is started only when rows exist and pref_stressguide has never been
                // stored.
                ObjectAnimator scaleDown = ObjectAnimator.ofPropertyValuesHolder(addFab,
                        PropertyValuesHolder.ofFloat("scaleX", 0.9f),
                        PropertyValuesHolder.ofFloat("scaleY", 0.9f));                        scaleDown.setDuration(2000);

                scaleDown.setRepeatCount(ObjectAnimator.INFINITE);
                scaleDown.setRepeatMode(ObjectAnimator.REVERSE);

                scaleDown.start();
                fabPulseAnimator = scaleDown;
            }
        }




        // moveToFirst returns false on an empty cursor, so the do-while body never runs for zero
        // rows.
        if (c.moveToFirst()) {
            items.clear();
            do {
                NoteEntry ne = new NoteEntry();
                ne.equals("");
                ids.clear();
                depressions.clear();
                scales.clear();
                extras.clear();

                // getString on the integer Id gives its decimal text, which is parsed back for
                // setPosition. For example, Id 7 becomes the text 7 and then the int 7.
                ids.add(c.getString(Column1));
                depressions.add(c.getString(Column2));
                scales.add(String.valueOf(c.getInt(c.getColumnIndex("scale"))));

                // The title carries the scale as text, and the message carries the depression
                // text.
                ne.setTitle((String) scales.get(0));
                ne.setMessage((String) depressions.get(0));
                ne.setPosition(Integer.parseInt((String) ids.get(0)));
                items.add(ne);

            } while (c.moveToNext());
        }


        // The cursor and the database are closed before the adapter is built. The NoteEntry
        // objects already hold every value the list needs.
        c.close();
        myDB.close();

        // The adapter receives the same items list object that the loop filled.
        itemAdapter = new ListRowAdapter3(this, items);
        itemAdapter.notifyDataSetChanged();

        listView.setAdapter(itemAdapter);

        // Persian display language uses the bundled font
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {

            // Locale.getDefault reflects any code that loadLanguage applied, so a saved Persian
            // code turns this on. The font goes to four views; titleView keeps its default
            // typeface.
            Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");
            countView.setTypeface(myTypeface);
            userNameView.setTypeface(myTypeface);
            addButton.setTypeface(myTypeface);
            readMoreButton.setTypeface(myTypeface);
        }
    }
}
