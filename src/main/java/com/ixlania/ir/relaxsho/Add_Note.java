/*
 * Form for adding or editing a note made of a name typed into nameInput and a body in noteInput.
 * onCreate applies the saved language and places the toolbar under a translucent status bar. It
 * then hands this activity to SaveNoteListener on the send button and NoteDeleteListener on the
 * delete button, so both share its fields. When started for a result, the name, body and id from
 * the name_label, note_label and id_label extras prefill the form and the delete button is shown.
 * In that mode the fields stay editable and send stays visible.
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
import android.widget.TextView;

import java.util.Locale;

public class Add_Note extends android.support.v7.app.AppCompatActivity {

    EditText noteInput,nameInput;
    private TextView noteTitleView;
    Button sendButton,deleteButton;
    private String nameLabel,noteLabel;
    String idLabel,currentUser,noteText;
    Intent callingIntent ;
    Typeface persianTypeface;
    int s1,s2,s3 = 0;
    String title;
    // scratch values of SaveNoteListener and NoteDeleteListener
    String notetitle, notemsg, notte, unusedText1, unusedText2;
    int Id1, updateidd, unusedCount3;

    /**
     * Scans the toolbar's children for the first TextView showing the toolbar title and sets
     * persianTypeface on it. It does nothing unless the default language code is fa. onCreate
     * loads persianTypeface before calling this.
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
     * An empty code leaves resources alone. Otherwise the code is saved, the JVM default Locale is
     * set, and resources are updated. Below API 24 this goes through a new Configuration holding
     * only the locale on the base context. From API 24 it edits the activity's current
     * configuration, so its other settings remain.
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
     * Writes the code under the Language key and commits synchronously.
     */
    public void saveLanguage(String languageCode) {
        SharedPreferences pref = getSharedPreferences("language", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("Language", languageCode);
        editor.commit();
    }

    /**
     * Returns the pixel height of the platform status_bar_height dimension, or 0 when no such
     * resource is found.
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
     * A missing languageToLoad entry yields the empty string, which applyLanguage ignores.
     */
    public void loadSavedLanguage() {
        SharedPreferences pref = getSharedPreferences("language", Activity.MODE_PRIVATE);
        String languagetoload;
        languagetoload = pref.getString("languageToLoad", "");
        applyLanguage(languagetoload);
    }

    @Override
    public void onBackPressed() {
        // Back reopens Note_List with both transitions suppressed.
        Intent intent = new Intent(Add_Note.this, Note_List.class);
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
        overridePendingTransition(0, 0);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        // Applied ahead of setContentView so the inflated layout and strings use the saved
        // language.
        loadSavedLanguage();
        setContentView(R.layout.add_note_layout);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.addnewnote));

        persianTypeface = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");

        // The translucent status bar lets the window extend under it, so the toolbar is padded
        // down by the bar's height.
        if (Build.VERSION.SDK_INT >= 21) {
            Window w = this.getWindow();
            w.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            toolbar.setPadding(0, getStatusBarHeight(), 0, 0);
        }
        noteInput = (EditText) findViewById(R.id.getNote);
        nameInput = (EditText) findViewById(R.id.getNAME);
        nameInput.requestFocus();
        noteTitleView = (TextView) findViewById(R.id.notetitle);

        sendButton = (Button) findViewById(R.id.sendvalue);
        deleteButton = (Button) findViewById(R.id.deletevalue);

        // Non-null only for a startActivityForResult launch, which switches the form into edit
        // mode.
        ComponentName callingActivity = getCallingActivity();
        applyPersianFontToToolbar(Add_Note.this) ;
        if (callingActivity != null) {

            deleteButton.setVisibility(View.VISIBLE);
            callingIntent = getIntent();
            nameLabel =  callingIntent.getStringExtra("name_label");
            noteLabel = callingIntent.getStringExtra("note_label");
            idLabel =  callingIntent.getStringExtra("id_label");

            nameInput.setText(nameLabel);
            noteInput.setText(noteLabel);
            noteTitleView.setText(getString(R.string.editnote));
        }

        deleteButton.setOnClickListener(new NoteDeleteListener(this));

        sendButton.setOnClickListener(new SaveNoteListener(this));
        String st;
        st =  Locale.getDefault().getDisplayLanguage();
        applyPersianFontToToolbar(Add_Note.this) ;
        // This comparison works because getDisplayLanguage names the language in the default
        // locale itself, which yields this Persian word only under a Persian locale.
        if (st.equals("فارسی")) {
            Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");
            nameInput.setTypeface(myTypeface);
            noteInput.setTypeface(myTypeface);
            noteTitleView.setTypeface(myTypeface);
            sendButton.setTypeface(myTypeface);
            deleteButton.setTypeface(myTypeface);
        }
    }
}
