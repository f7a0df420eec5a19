/*
 * Builds the home screen each time its view is created. It inflates the layout, counts rows in
 * three local SQLite databases for the notes, journal and quote labels, shows the date, and shows
 * the stored alarm time from a fourth database. Each tile and floating button gets a listener
 * object that holds this fragment. Those listeners read the package-visible preferences and
 * preferencesEditor fields, so both must be assigned in onCreateView before any tap can happen.
 * When the default locale's display language equals the fixed name tested below, an asset font and
 * larger sizes are applied; onResume attaches BackKeyListener to the root view, and onDestroyView
 * cancels the timer started with the view.
 */
package com.ixlania.ir.relaxsho;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class HomeFragment extends android.support.v4.app.Fragment {

    DrawerLayout drawerLayout;
    /**
     * Static, so a single value is shared by every instance of this fragment and outlives each
     * view.
     */
    public static int index = 0;
    String language;
    TextView clockText;
    TextView clockAmPm;
    TextView selfImprovement;
    TextView selfImprovementTwo;
    TextView inspirational;
    TextView inspirationalTwo;
    LinearLayout mentalHealthLayout;
    LinearLayout therapyTechLayout;
    LinearLayout selfImproLayout;
    LinearLayout quotesLayout;
    /**
     * Created and started in onCreateView and cancelled in onDestroyView, so one timer runs for
     * each live view.
     */
    CountDownTimer timer;
    /**
     * Assigned in onCreateView. The click listeners that hold this fragment read and write their
     * per-day keys through these two fields.
     */
    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;
    private FloatingActionButton fabOne;
    private FloatingActionButton fabTwo;
    private FloatingActionButton fabThree;
    private FloatingActionButton fabFour;
    private PrefsHolder settings;
    private TextView todayText;
    private TextView reminderEvent;
    private TextView journalsCount;
    private TextView readingText;
    private TextView readingTwo;
    private TextView notesCount;
    private TextView therapy;
    private TextView therapyTwo;
    private TextView quotesCount;
    private TextView bedtime;
    private TextView health;
    private TextView reminder;
    private TextView nature;
    long timestamp = 0;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.fragment_home, container, false);

        todayText = (TextView) view.findViewById(R.id.today);
        clockAmPm = (TextView) view.findViewById(R.id.clocktextampm);
        readingText = (TextView) view.findViewById(R.id.reading);
        notesCount = (TextView) view.findViewById(R.id.notes);
        selfImprovement = (TextView) view.findViewById(R.id.selfimprovement);
        inspirational = (TextView) view.findViewById(R.id.inspirational);
        journalsCount = (TextView) view.findViewById(R.id.journalscount);
        selfImprovementTwo = (TextView) view.findViewById(R.id.selfimprovement2);
        inspirationalTwo = (TextView) view.findViewById(R.id.inspirational2);
        readingTwo = (TextView) view.findViewById(R.id.reading2);
        therapy = (TextView) view.findViewById(R.id.therapy);
        therapyTwo = (TextView) view.findViewById(R.id.therapy2);
        quotesCount = (TextView) view.findViewById(R.id.daily);
        reminderEvent = (TextView) view.findViewById(R.id.reminderevent);
        bedtime = (TextView) view.findViewById(R.id.bedtime);
        nature = (TextView) view.findViewById(R.id.nature);
        health = (TextView) view.findViewById(R.id.health);
        reminder = (TextView) view.findViewById(R.id.reminder);

        drawerLayout = (DrawerLayout) view.findViewById(R.id.drawer_layout);


        settings = new PrefsHolder(getActivity());
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        preferencesEditor = preferences.edit();
        // A missing languageToLoad key yields n/a.
        language = preferences.getString("languageToLoad", "n/a");

        // One Calendar snapshot feeds every date part below, so month, day and year all come from
        // the same instant.
        final Calendar c = Calendar.getInstance();
        System.out.println("Current time => " + c.getTime());

        mentalHealthLayout = (LinearLayout) view.findViewById(R.id.mentalhealth);
        therapyTechLayout = (LinearLayout) view.findViewById(R.id.therapytech);
        selfImproLayout = (LinearLayout) view.findViewById(R.id.selfimpro);
        quotesLayout = (LinearLayout) view.findViewById(R.id.quotes);

        // Tapping this tile runs NotesClickListener, which leads to Note_List or to HealthIntro
        // with a note extra.
        therapyTechLayout.setOnClickListener(new NotesClickListener(HomeFragment.this));

        String mName = new SimpleDateFormat("MMMM").format(c.getTime());
        String dayName = new SimpleDateFormat("d").format(c.getTime());
        String yearName = new SimpleDateFormat("yyyy").format(c.getTime());
        // Patterns M and d give unpadded numbers that parse straight to ints. For the ninth
        // month's fifth day they give 9 and 5, which are passed after the year.
        String dd = new SimpleDateFormat("M").format(c.getTime());
        String yy = new SimpleDateFormat("yyyy").format(c.getTime());
        CalendarDate calendarDate = new CalendarDate(Integer.parseInt(yy), Integer.parseInt(dd), Integer.parseInt(dayName));
        String today = calendarDate.getDateText();
        System.out.println(today);
        // CREATE TABLE IF NOT EXISTS lets the count run on a first launch, where the new empty
        // table gives 0 and the label ends in ': 0'. The cursor and the database are closed as
        // soon as the count is read.
        SQLiteDatabase mydatabase = getActivity().openOrCreateDatabase("pdb",
                Context.MODE_PRIVATE, null);
        mydatabase
                .execSQL("CREATE TABLE if not exists notes (Id\tINTEGER NOT NULL UNIQUE PRIMARY KEY AUTOINCREMENT,notetitle TEXT,notemsg\tTEXT );");
        final Cursor c1 = mydatabase.rawQuery("Select * from notes", null);
        int count = c1.getCount();
        notesCount.setText(getString(R.string.notes) + ": " + String.valueOf(count));
        c1.close();
        mydatabase.close();


        // Same pattern for the journal database; only the row count of jrn is used.
        SQLiteDatabase myDB3 = getActivity().openOrCreateDatabase("Journals",
                Context.MODE_PRIVATE, null);
        myDB3
                .execSQL("CREATE TABLE if not exists jrn(Id\tINTEGER NOT NULL UNIQUE PRIMARY KEY AUTOINCREMENT,fullday TEXT,day TEXT,month TEXT,year TEXT,jtitle TEXT,rate\tTEXT );");
        final Cursor d1 = myDB3.rawQuery("Select * from jrn", null);
        int count3 = d1.getCount();
        journalsCount.setText(getString(R.string.journal) + ": " + String.valueOf(count3));
        d1.close();
        myDB3.close();


        SQLiteDatabase quotesDB = getActivity().openOrCreateDatabase("qdb",
                Context.MODE_PRIVATE, null);
        quotesDB
                .execSQL("CREATE TABLE if not exists quotes (Id\tINTEGER NOT NULL UNIQUE PRIMARY KEY AUTOINCREMENT,quotes TEXT,writer\tTEXT );");
        // Only the row count of quotes is used; no column values are read.
        final Cursor c5 = quotesDB.rawQuery("Select * from quotes", null);
        int count7 = c5.getCount();
        quotesCount.setText(getString(R.string.quotes3) + ": " + String.valueOf(count7));

        // Read once here and compared below to decide on the asset font.
        String languageArg = Locale.getDefault().getDisplayLanguage();

        c5.close();
        quotesDB.close();


        SQLiteDatabase db = getActivity().openOrCreateDatabase("dba",
                Context.MODE_PRIVATE, null);
        db
                .execSQL("CREATE TABLE IF NOT EXISTS alarmsetwake (Id\tINTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,time TEXT,timeid\tINTEGER );");
        // Only the time column is selected, so getColumnIndex below finds it at index 0.
        final Cursor k = db.rawQuery("Select time from alarmsetwake", null);
        int coun = k.getCount();
        // With no alarm rows, the label shows only the not-set text.
        if (coun == 0) {

            reminderEvent.setText(getString(R.string.notset));

            if(languageArg.equals("\u0641\u0627\u0631\u0633\u06cc")){
                Typeface tf = Typeface.createFromAsset(getActivity().getAssets(),"fonts/tz.ttf");
                reminderEvent.setTypeface(tf);
            }


        } else {

            reminderEvent.setText(getString(R.string.notset) + ": " + String.valueOf(coun));
            // Show the last stored alarm time
            if (k.moveToFirst()) {
                // Each pass overwrites the label, so it ends with the time from the last row the
                // cursor returns. With no ORDER BY, that is SQLite's row order: rows 07:00 then
                // 06:30 leave 06:30.
                do {
                    String timeKey = k.getString(k
                            .getColumnIndex("time"));

                    if(languageArg.equals("\u0641\u0627\u0631\u0633\u06cc")){

                            // Null selects the system default typeface, so the stored time is
                            // drawn without the asset font.
                            reminderEvent.setTypeface(null);

                    }

                    reminderEvent.setText(timeKey);

                } while (k.moveToNext());
            }
        }
        k.close();
        db.close();


        clockText = (TextView) view.findViewById(R.id.clocktext);

        Date date1 = new Date();
        // SimpleDateFormat without a Locale uses the default one, so weekday and month names
        // follow the device language.
        String dayOfWeek = new SimpleDateFormat("EEEE").format(date1);
        if(languageArg.equals("\u0641\u0627\u0631\u0633\u06cc")){
            String persianDate = DateUtils.formatDate();
            todayText.setText(persianDate + " - " + dayOfWeek);
        }else {
            // Other languages show month name, day, year and weekday in the shape 'MMMM d, yyyy -
            // EEEE'.
            todayText.setText(mName + " " + dayName + ", " + yearName + " - " + dayOfWeek);
        }

        mentalHealthLayout.setOnClickListener(new ReadingClickListener(HomeFragment.this));

        selfImproLayout.setOnClickListener(new SelfImproClickListener(HomeFragment.this));

        quotesLayout.setOnClickListener(new QuotesButtonListener(HomeFragment.this));

        // Started at once with this fragment and the values 1000000000 and 1000. onDestroyView
        // cancels it, so it must exist before the view is torn down.
        timer = new ClockTimer(HomeFragment.this, 1000000000L, 1000);
        timer.start();
        // Each floating button gets its own listener object holding this fragment.
        fabOne = (FloatingActionButton) view.findViewById(R.id.fab);
        fabOne.setOnClickListener(new BedTimeButtonListener(HomeFragment.this));
        fabTwo = (FloatingActionButton) view.findViewById(R.id.fab2);
        fabTwo.setOnClickListener(new NatureButtonListener(HomeFragment.this));
        fabThree = (FloatingActionButton) view.findViewById(R.id.fab3);

        fabThree.setOnClickListener(new HealthButtonListener(HomeFragment.this));

        fabFour = (FloatingActionButton) view.findViewById(R.id.fab4);
        fabFour.setOnClickListener(new ReminderButtonListener(HomeFragment.this));

        Boolean shouldRestart = false;

        // Same value as languageArg; both come from the default locale at view creation.
        String currentLanguage = Locale.getDefault().getDisplayLanguage();

        // Persian locale uses its own font and sizes
        if(currentLanguage.equals("\u0641\u0627\u0631\u0633\u06cc")){
            // setTextSize(float) takes scaled pixels, so these sizes still follow the user's
            // font-size setting.
            Typeface tf=Typeface.createFromAsset(getActivity().getAssets(),"fonts/tz.ttf");
            todayText.setTypeface(tf);
            todayText.setTextSize(16);

            clockAmPm.setTypeface(tf);
            clockAmPm.setTextSize(16);

            readingText.setTypeface(tf);
            readingText.setTextSize(18);

            notesCount.setTypeface(tf);

            selfImprovement.setTypeface(tf);
            selfImprovement.setTextSize(18);

            inspirational.setTypeface(tf);
            inspirational.setTextSize(18);

            clockText.setTypeface(tf);
            clockText.setTextSize(50);

            journalsCount.setTypeface(tf);

            selfImprovementTwo.setTypeface(tf);

            inspirationalTwo.setTypeface(tf);

            readingTwo.setTypeface(tf);

            therapyTwo.setTypeface(tf);

            therapy.setTypeface(tf);
            therapy.setTextSize(18);

            quotesCount.setTypeface(tf);

            bedtime.setTypeface(tf);
            bedtime.setTextSize(16);

            health.setTypeface(tf);
            health.setTextSize(16);

            nature.setTypeface(tf);
            nature.setTextSize(16);

            reminder.setTypeface(tf);
            reminder.setTextSize(16);


        }


        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus in touch mode lets the root view receive key events, which the key listener needs.
        // Doing this in onResume restores focus when another screen returns here, and each resume
        // installs a new BackKeyListener that replaces the previous one.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new BackKeyListener(HomeFragment.this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the timer started in onCreateView so its callbacks end with this view.
        timer.cancel();

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
