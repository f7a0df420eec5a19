/*
 * Shows every saved quote from the local SQLite database "qdb" in a list under a toolbar whose
 * title font changes for Persian. onCreate first applies the language read from the private
 * "language" preferences, then builds the layout and pads the toolbar by the status-bar height on
 * API 21 and above. It then reads every row of the quotes table into NoteEntry objects and hands
 * them to an ItemListAdapter. setLanguage, saveLanguage and loadSavedLanguage share that
 * preferences file, and applyTitleTypeface needs persianTypeface to be assigned before it runs.
 */
package com.ixlania.ir.relaxsho;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Quotes_List extends android.support.v7.app.AppCompatActivity {
    private CoordinatorLayout coordinatorLayout;
    TextView titleView;
    Typeface persianTypeface;

    private ItemListAdapter adapter;
    private ListView listView;
    /**
     * Holds one NoteEntry per database row, in cursor order, and is the list the adapter shows.
     */
    private List quotes = new ArrayList();
    /**
     * ids, quoteTexts and writers serve as one-row buffers: each loop pass clears them, adds the
     * current row and reads index 0 back.
     */
    ArrayList ids = new ArrayList();
    ArrayList quoteTexts = new ArrayList();
    ArrayList writers = new ArrayList();
    ArrayList tempList = new ArrayList();
    EditText noteInput;


    /**
     * Scans the toolbar's children for the TextView whose text equals the toolbar title, gives it
     * persianTypeface and stops at the first match. Nothing changes unless the default locale's
     * language code is "fa".
     */
    public void applyTitleTypeface(Activity activity) {
        Toolbar tb = (Toolbar) activity.findViewById(R.id.toolbar);
        for (int i = 0; i < tb.getChildCount(); i++) {
            View v = tb.getChildAt(i);
            if (v instanceof TextView) {
                TextView tv = (TextView) v;
                if (Locale.getDefault().getLanguage().equalsIgnoreCase("fa")) {
                    if (tv.getText().equals(tb.getTitle())) {
                        tv.setTypeface(persianTypeface);
                        break;
                    }
                }

            }
        }
    }

    /**
     * An empty code is ignored and nothing is saved. Below API 24 the process default locale is
     * replaced too; from 24 on, the configuration is changed as well.
     */
    public void setLanguage(String lang) {
        if(!lang.equalsIgnoreCase("")){
            saveLanguage(lang);
            if(Build.VERSION.SDK_INT < 24) {
                Locale locale = new Locale(lang);
                Locale.setDefault(locale);
                android.content.res.Configuration config = new android.content.res.Configuration();
                config.locale = locale;
                getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
            }
            else if(Build.VERSION.SDK_INT == 24) {
                Locale locale = new Locale(lang);
                Resources resources = getResources();
                Configuration configuration = resources.getConfiguration();
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                configuration.setLocale(locale);
                Locale.setDefault(locale);
                resources.updateConfiguration(configuration,displayMetrics);
            }
            else if (Build.VERSION.SDK_INT > 24){
                Locale locale = new Locale(lang);
                Resources resources = getResources();
                Configuration configuration = resources.getConfiguration();
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                configuration.setLocale(locale);
                Locale.setDefault(locale); resources.updateConfiguration(configuration, displayMetrics);
            }
        }
    }

    /**
     * Writes lang under the key "Language" in the private "language" file; commit writes
     * synchronously before returning.
     */
    public void saveLanguage(String lang){
        SharedPreferences prefs = getSharedPreferences("language",Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString("Language",lang);
        edit.commit();
    }

    /**
     * Reads the key "languageToLoad" from the same file and defaults to an empty string, which
     * setLanguage ignores, so with no stored value the locale stays as it is.
     */
    public void loadSavedLanguage(){
        SharedPreferences prefs = getSharedPreferences("language",Context.MODE_PRIVATE);
        String loadLang = prefs.getString("languageToLoad", "");
        setLanguage(loadLang);
    }

    /**
     * Looks up the platform dimension "status_bar_height" by name and returns 0 when the
     * identifier isn't found, in which case the toolbar gets no extra padding.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so that the inflated layout and getString below resolve
        // resources in the chosen locale.
        loadSavedLanguage();
        setContentView(R.layout.quotes_list);
        titleView = (TextView)findViewById(R.id.plctitle);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.myquotes));
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);
        // A translucent status bar lets the layout extend under it, so the toolbar is padded down
        // by the bar's height.
        if( Build.VERSION.SDK_INT >= 21){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            toolbar.setPadding(0, getStatusBarHeight(), 0, 0);
        }
        noteInput = (EditText)findViewById(R.id.getNote);
        listView = (ListView)findViewById(R.id.listView);
        listView.setOnItemClickListener(new QuotesListItemClickListener(this));


        SQLiteDatabase mydatabase = openOrCreateDatabase("qdb",MODE_PRIVATE,null);
        // Creates the table on first run so that the query below has a table to read; Id is
        // auto-incremented.
        mydatabase.execSQL("CREATE TABLE if not exists quotes (Id\tINTEGER NOT NULL UNIQUE PRIMARY KEY AUTOINCREMENT," +
                "quotes TEXT," +
                "writer\tTEXT );");

        Cursor s = mydatabase.rawQuery("Select * from quotes", null);
        int nOfRows = s.getCount();
        mydatabase.close();
        // An empty table hides the list view.
        if(nOfRows == 0)
            listView.setVisibility(View.GONE);

        //load data from sqlite database to listview object
        if (s != null  && s.moveToFirst()) {
            quotes.clear();
            do {
                NoteEntry entry = new NoteEntry();
                String text = "";
                entry.equals(text);
                ids.clear();
                quoteTexts.clear();
                writers.clear();
                tempList.clear();

                ids.add(s.getString(s.getColumnIndex("Id")));
                quoteTexts.add(s.getString(s.getColumnIndex("quotes")));
                writers.add(s.getString(s.getColumnIndex("writer")));

                entry.setTitle((String) quoteTexts.get(0));
                entry.setMessage((String) writers.get(0));
                // Id comes back as a string and is parsed to an int for the position. Example: a
                // row with Id 7, quote "Be calm" and writer "X" becomes title "Be calm", message
                // "X", position 7.
                entry.setPosition(Integer.parseInt((String) ids.get(0)));
                quotes.add(entry);

            } while (s.moveToNext());

        }
        s.close();
        // The adapter is built after the loop, so it sees the full list; for an empty table it
        // gets an empty list.
        adapter = new ItemListAdapter(this, quotes);
        adapter.notifyDataSetChanged();
        listView.setAdapter(adapter);



        String defLanguage = Locale.getDefault().getDisplayLanguage();
        // persianTypeface must be assigned here, before applyTitleTypeface runs, or the title
        // would be given a null typeface.
        persianTypeface = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");
        applyTitleTypeface(this);
        // getDisplayLanguage names the default language in that same language, so this matches a
        // Persian default locale and gives the plctitle view the same font.
        if (defLanguage.equals("فارسی")){
            Typeface fontFace = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");
            titleView.setTypeface(fontFace);
        }


    }




}
