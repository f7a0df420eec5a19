/*
 * Form for creating or editing a journal entry made of a note and a one-to-five star rating, with
 * the rating kept as text in nameInput. onCreate applies the saved language and sets up the
 * toolbar beneath a translucent status bar. It then wires five star listeners plus send, delete
 * and long-click listeners, each constructed with this activity so they share its fields. When the
 * screen is started for a result, the entry passed in the name_label, note_label and id_label
 * extras is shown read-only, with the matching stars lit, the delete button shown and the send
 * button hidden. formattedDate is built by DateUtils.formatDate under Persian, and from day, month
 * name and year otherwise.
 */
package com.ixlania.ir.relaxsho;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Add_Journal extends android.support.v7.app.AppCompatActivity {

    TextView hintView;
    private TextView titleInfoView;
    EditText noteInput, nameInput;
    private TextView noteTitleView;
    Button sendButton,deleteButton;
    private String nameLabel,noteLabel;
    String monthName ,dayOfMonth,year,DAY, idLabel,currentUser,formattedDate,noteText;
    ImageView rateStar1,rateStar2,rateStar3,rateStar4,rateStar5;
    Intent callingIntent ;
    Typeface persianTypeface;
    /**
     * Only s3 has an explicit initializer, but as int fields all three start at zero anyway.
     */
    int s1,s2,s3 = 0;
    // scratch values of AddJournalClickListener
    String journalText, rating, unusedText3;
    int unusedCount1, entryId;

    /**
     * Gives the toolbar's title TextView the persianTypeface, but only when the default language
     * code is fa. The title view is found by scanning the toolbar's children for the first
     * TextView whose text equals the toolbar title, and the scan stops there. persianTypeface must
     * be loaded before this runs; onCreate loads it ahead of both calls.
     */
    public void applyPersianFontToToolbar(Activity activity) {
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // Look through the toolbar's children for the TextView that shows the title
            View view = toolbar.getChildAt(i);
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                if (Locale.getDefault().getLanguage().equalsIgnoreCase("fa")) {
                    // Compare the text with the title of your action bar
                    if (textView.getText().equals(toolbar.getTitle())) {
                        textView.setTypeface(persianTypeface);
                        break;
                    }
                }
            }
        }
    }

    /**
     * An empty code does nothing. Below API 24, the base context configuration is replaced with a
     * new one holding just the locale; from API 24 the current configuration is edited in place.
     * The JVM default Locale is set in every branch, and the code is saved first.
     */
    public void applyLanguage(String languageCode) {
        if (!languageCode.equalsIgnoreCase("")) {
            saveLanguage(languageCode);
            if (Build.VERSION.SDK_INT < 24) {
                //old android
                Locale locale = new Locale(languageCode);
                Locale.setDefault(locale);
                Configuration config = new Configuration();
                config.locale = locale;
                getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
            } else if (Build.VERSION.SDK_INT == 24) {
                Locale myLocale = new Locale(languageCode);
                Resources res = getResources();
                DisplayMetrics dm = res.getDisplayMetrics();
                Configuration conf = res.getConfiguration();
                conf.setLocale(myLocale);
                Locale.setDefault(myLocale);
                res.updateConfiguration(conf, dm);
            } else if (Build.VERSION.SDK_INT > 24) {
                Locale myLocale = new Locale(languageCode);
                Resources res = getResources();
                Configuration conf = res.getConfiguration();
                DisplayMetrics dm = res.getDisplayMetrics();
                conf.setLocale(myLocale);
                Locale.setDefault(myLocale); res.updateConfiguration(conf, dm);
            }
        }
    }

    /**
     * Persists the code under the Language key in the private language preferences; commit blocks
     * until the value is written.
     */
    public void saveLanguage(String languageCode) {
        SharedPreferences pref = getSharedPreferences("language", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("Language", languageCode);
        editor.commit();
    }

    /**
     * Looks up the platform dimension status_bar_height by name. When the lookup gives identifier
     * 0, the reported height is 0, so the toolbar gets no extra padding.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Reads languageToLoad with an empty default, so without a stored value the system locale is
     * left untouched.
     */
    public void loadSavedLanguage() {
        SharedPreferences pref = getSharedPreferences("language", Activity.MODE_PRIVATE);
        String languagetoload;
        languagetoload = pref.getString("languageToLoad", "");
        applyLanguage(languagetoload);
    }

    @Override
    public void onBackPressed() {
        // Back always reopens Journal_List with no animation; the transition is cleared both after
        // finish and after the new start.
        Intent intent = new Intent(Add_Journal.this, Journal_List.class);
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
        overridePendingTransition(0, 0);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so strings and layout come from the chosen language.
        loadSavedLanguage();
        setContentView(R.layout.add_journal_layout);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.addjournal));
        rateStar1 =(ImageView) findViewById(R.id.rate1);
        rateStar2 =(ImageView) findViewById(R.id.rate2);
        rateStar3 =(ImageView) findViewById(R.id.rate3);
        rateStar4 =(ImageView) findViewById(R.id.rate4);
        rateStar5 =(ImageView) findViewById(R.id.rate5);


        titleInfoView = (TextView) findViewById(R.id.titleinfo);
        Calendar calendar = Calendar.getInstance();
        hintView =(TextView) findViewById(R.id.hintet);
        System.out.println("Current time => " + calendar.getTime());

        // These formatters use the default locale just set, so the month name appears in that
        // language. The pieces are a full month name, the day without a leading zero and a
        // four-digit year.
        SimpleDateFormat monthDate = new SimpleDateFormat("MMMM");
        monthName = monthDate.format(calendar.getTime());

        SimpleDateFormat dN = new SimpleDateFormat("d");
        dayOfMonth= dN.format(calendar.getTime());

        SimpleDateFormat year1 = new SimpleDateFormat("yyyy");
        year= year1.format(calendar.getTime());

        DateUtils.formatDate();

        SimpleDateFormat dfToday = new SimpleDateFormat ("EEEE");
        Date date = new Date();
        dfToday.format(date);

        persianTypeface = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");

        // From API 21 the status bar is made translucent, so the window draws beneath it. Padding
        // the toolbar by the status bar height keeps the title below the bar.
        if (Build.VERSION.SDK_INT >= 21) {
            Window w = this.getWindow();
            w.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            toolbar.setPadding(0, getStatusBarHeight(), 0, 0);
        }
        noteInput = (EditText) findViewById(R.id.getNote);
        nameInput = (EditText) findViewById(R.id.getNAME);

        noteTitleView =(TextView) findViewById(R.id.notetitle);

        sendButton = (Button) findViewById(R.id.sendvalue);
        deleteButton = (Button) findViewById(R.id.deletevalue);
        sendButton.setVisibility(View.VISIBLE);
        // The rating text starts at one star for a new entry.
        nameInput.setText("1");

        rateStar1.setOnClickListener(new AddJournalStarsListener(this));

        rateStar2.setOnClickListener(new JournalRatingTwoListener(this));

        rateStar3.setOnClickListener(new JournalRatingThreeListener(this));

        rateStar4.setOnClickListener( new JournalStarClickListener(this));

        rateStar5.setOnClickListener(new StarRatingResetListener(this));

        // getCallingActivity is non-null only when this screen was started with
        // startActivityForResult. Here that marks editing an existing entry rather than adding
        // one.
        ComponentName callingActivity = getCallingActivity();
        applyPersianFontToToolbar(Add_Journal.this) ;
        if (callingActivity != null) {

            deleteButton.setVisibility(View.VISIBLE);
            callingIntent = getIntent();
            nameLabel =  callingIntent.getStringExtra("name_label");
            noteLabel = callingIntent.getStringExtra("note_label");
            idLabel =  callingIntent.getStringExtra("id_label");

            hintView.setVisibility(View.VISIBLE);

            nameInput.setText(nameLabel);
            noteInput.setText(noteLabel);
            noteTitleView.setText(getString(R.string.editjournal));

            // The stored rating lights that many stars from the left; for example, a label of 3
            // turns on the first three and turns off the last two. A label outside 1 to 5 matches
            // no branch, so the stars keep the layout's images while nameInput holds the raw label
            // set above. The name_label extra must be present, since a null nameLabel would throw
            // here.
            if (nameLabel.equals("1")) {
                rateStar1.setImageResource(R.drawable.staron);
                rateStar2.setImageResource(R.drawable.staroff);
                rateStar3.setImageResource(R.drawable.staroff);
                rateStar4.setImageResource(R.drawable.staroff);
                rateStar5.setImageResource(R.drawable.staroff);
                nameInput.setText("1");
            } else if (nameLabel.equals("2")) {
                rateStar1.setImageResource(R.drawable.staron);
                rateStar2.setImageResource(R.drawable.staron);
                rateStar3.setImageResource(R.drawable.staroff);
                rateStar4.setImageResource(R.drawable.staroff);
                rateStar5.setImageResource(R.drawable.staroff);
                nameInput.setText("2");
            } else if (nameLabel.equals("3")) {
                rateStar1.setImageResource(R.drawable.staron);
                rateStar2.setImageResource(R.drawable.staron);
                rateStar3.setImageResource(R.drawable.staron);
                rateStar4.setImageResource(R.drawable.staroff);
                rateStar5.setImageResource(R.drawable.staroff);
                nameInput.setText("3");
            } else if (nameLabel.equals("4")) {
                rateStar1.setImageResource(R.drawable.staron);
                rateStar2.setImageResource(R.drawable.staron);
                rateStar3.setImageResource(R.drawable.staron);
                rateStar4.setImageResource(R.drawable.staron);
                rateStar5.setImageResource(R.drawable.staroff);
                nameInput.setText("4");
            } else if (nameLabel.equals("5")) {
                rateStar1.setImageResource(R.drawable.staron);
                rateStar2.setImageResource(R.drawable.staron);
                rateStar3.setImageResource(R.drawable.staron);
                rateStar4.setImageResource(R.drawable.staron);
                rateStar5.setImageResource(R.drawable.staron);
                nameInput.setText("5");
            }

            // In edit mode both fields refuse keyboard focus, so they cannot be typed into. They
            // stay clickable for the long-click listeners attached below.
            nameInput.setFocusable(false);
            nameInput.setClickable(true);
            noteInput.setFocusable(false);
            noteInput.setClickable(true);

            // For an existing entry only the delete button remains as an action.
            sendButton.setVisibility(View.GONE);
        }

        nameInput.setOnLongClickListener(new JournalNameLongClickListener(this));
        noteInput.setOnLongClickListener(new AddJournalLongClickListener(this));

        deleteButton.setOnClickListener(new JournalDeleteClickListener(this));

        sendButton.setOnClickListener(new AddJournalClickListener(this));
        String st;
        st =  Locale.getDefault().getDisplayLanguage();
        applyPersianFontToToolbar(Add_Journal.this) ;
        // Under Persian the tz font goes on every text widget and formattedDate comes from
        // DateUtils.formatDate. Otherwise formattedDate is the day, month name and year, in that
        // order, joined by two spaces each.
        if (st.equals("فارسی")) {
            Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");
            nameInput.setTypeface(myTypeface);
            noteInput.setTypeface(myTypeface);
            noteTitleView.setTypeface(myTypeface);
            sendButton.setTypeface(myTypeface);
            hintView.setTypeface(myTypeface);
            titleInfoView.setTypeface(myTypeface);
            deleteButton.setTypeface(myTypeface);
            formattedDate = DateUtils.formatDate();
        } else {
            formattedDate = dayOfMonth + "  " + monthName + "  " + year;
        }
    }
}
