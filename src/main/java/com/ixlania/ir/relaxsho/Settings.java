/*
 * Profile settings screen. onCreate applies the stored language, loads name, password state,
 * profile icon and role from default shared preferences into the views, and hides the backup
 * controls unless the role string contains true. It also sets up a toolbar padded below a
 * translucent status bar. Name, password and icon actions go to listener objects built with this
 * activity. The icon choice comes back through onActivityResult, which maps choices 1 to 8 to
 * drawables and stores them as iconN under pref_userImage. Back always opens MainActivity and
 * finishes this screen.
 */
package com.ixlania.ir.relaxsho;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Locale;

public class Settings extends AppCompatActivity {
    SharedPreferences preferences;
    String userPass;
    String userImage;
    String userRole;
    long clickTime = 0;
    /**
     * Default choice; onActivityResult overwrites it with the returned icon extra, which may be
     * null.
     */
    String selectedImage = "1";
    TextView roleTitle;
    ImageView profileImage;
    String selectionFilter = "all";
    EditText nameEdit;
    EditText passEdit;
    String languageToLoad;
    EditText newPassEdit;
    EditText confirmPassEdit;
    String userName;
    Button changeNameButton;
    Button changePassButton;
    TextView passwordLabel;
    TextView passwordHintLabel;
    TextView removePassLabel;
    TextView nameLabel;
    TextView roleLabel;
    TextView profileLabel;
    TextView infoLabel;
    TextView backupDataLabel;
    TextView backupDataTextView;
    Button backupButton;
    View backupView;
    /**
     * Loaded in onCreate before applyToolbarFont runs; it stays null until then.
     */
    Typeface persianTypeface;

    /**
     * Acts only when the default locale's language is fa. It walks the toolbar's direct children,
     * gives the first TextView whose text equals the toolbar title the stored typeface, and stops
     * there. The title must already be set and persianTypeface loaded, otherwise no child matches
     * or a null typeface is applied.
     */
    public void applyToolbarFont(Activity view) {
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);

        for (int i = 0; i < toolbar.getChildCount(); i++) {
            final View vchild = toolbar.getChildAt(i);

            if (vchild instanceof TextView) {
                TextView textViewChild = (TextView) vchild;

                if (Locale.getDefault().getLanguage().equalsIgnoreCase("fa")) {
                    if (textViewChild.getText().equals(toolbar.getTitle())) {
                        textViewChild.setTypeface(persianTypeface);
                        break;

                    }
                }
            }
        }
    }

    /**
     * Skips an empty code and otherwise saves and applies it. For example "" leaves everything
     * unchanged, while "fa" is stored under Language and becomes both the default Locale and the
     * resources' locale.
     */
    public void applyLanguage(String languageCode) {
        String languageToLoad;
        if (languageCode.equalsIgnoreCase("")) {
            languageToLoad = "";
        } else {
            languageToLoad = null;
        }

        Locale locale;
        if (!(languageToLoad != null)) {
            saveLanguage(languageCode);
            // Below API 24 a new Configuration holding only the locale updates the base context's
            // resources. From API 24 on, the current configuration gets setLocale, and the two
            // later branches do identical work.
            if (Build.VERSION.SDK_INT < 24) {
                locale = new Locale(languageCode);
                Locale.setDefault(locale);
                Configuration config = new Configuration();
                config.locale = locale;
                getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
            } else if (Build.VERSION.SDK_INT == 24) {
                locale = new Locale(languageCode);
                Resources resources = getResources();
                Configuration configuration = resources.getConfiguration();
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                configuration.setLocale(locale);
                Locale.setDefault(locale);
                resources.updateConfiguration(configuration, displayMetrics);
            } else if (Build.VERSION.SDK_INT > 24) {
                locale = new Locale(languageCode);
                Resources resources = getResources();
                Configuration configuration = resources.getConfiguration();
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                configuration.setLocale(locale);
                Locale.setDefault(locale); resources.updateConfiguration(configuration, displayMetrics);
            }
        }
    }

    /**
     * Synchronous commit of the code under key Language in the private language file. The boolean
     * result is not checked.
     */
    public void saveLanguage(String languageToLoad) {
        android.content.SharedPreferences languageSettingsPref = getSharedPreferences("language",
                android.content.Context.MODE_PRIVATE);

        android.content.SharedPreferences.Editor editor = languageSettingsPref.edit();

        editor.putString("Language", languageToLoad);
        editor.commit();
    }

    /**
     * An absent languageToLoad key yields "", which applyLanguage treats as nothing to apply.
     */
    public void applyStoredLanguage() {
        // Get the preferences
        android.content.SharedPreferences languageSettingsPref = getSharedPreferences("language",
                android.content.Context.MODE_PRIVATE);
        String languageToLoad = languageSettingsPref.getString("languageToLoad", "");
        applyLanguage(languageToLoad);
    }

    /**
     * Looks up the platform dimension status_bar_height by name. getIdentifier returns 0 when it
     * is not found, so the method then returns 0 and the toolbar gets no extra top padding.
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Accepted when either the request code is 100 or the result is RESULT_OK, provided an
        // intent came back. A null icon extra or a value outside 1 to 8 changes nothing.
        if ((requestCode == 100 || resultCode == RESULT_OK) && data != null) {

            selectedImage = data.getStringExtra("icon");

            if (selectedImage != null) {
                // For example a returned "3" matches only the third block: the view shows icon3,
                // pref_userImage becomes icon3 and one toast appears. Each block tests its own
                // value, so at most one matches.
                if (selectedImage.equals("1")) {
                    profileImage.setImageResource(R.drawable.icon1);
                    // Re-fetching default preferences here replaces the field with the same
                    // default file that onCreate uses, then writes the new icon key synchronously.
                    preferences = PreferenceManager.getDefaultSharedPreferences(this);
                    final android.content.SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("pref_userImage", "icon1");
                    editor.commit();

                    Toast.makeText(Settings.this, getString(R.string.photoupdated), Toast.LENGTH_LONG).show();
                }
            }

            if (selectedImage != null) {
                if (selectedImage.equals("2")) {
                    profileImage.setImageResource(R.drawable.icon2);
                    preferences = PreferenceManager.getDefaultSharedPreferences(this);
                    final android.content.SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("pref_userImage", "icon2");
                    editor.commit();
                    Toast.makeText(Settings.this, getString(R.string.photoupdated), Toast.LENGTH_LONG).show();
                }
            }

            if (selectedImage != null) {
                if (selectedImage.equals("3")) {
                    profileImage.setImageResource(R.drawable.icon3);
                    preferences = PreferenceManager.getDefaultSharedPreferences(this);
                    final android.content.SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("pref_userImage", "icon3");
                    editor.commit();
                    Toast.makeText(Settings.this, getString(R.string.photoupdated), Toast.LENGTH_LONG).show();
                }
            }

            if (selectedImage != null) {
                if (selectedImage.equals("4")) {
                    profileImage.setImageResource(R.drawable.icon4);
                    preferences = PreferenceManager.getDefaultSharedPreferences(this);
                    final android.content.SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("pref_userImage", "icon4");
                    editor.commit();
                    Toast.makeText(Settings.this, getString(R.string.photoupdated), Toast.LENGTH_LONG).show();
                }
            }

            if (selectedImage != null) {
                if (selectedImage.equals("5")) {
                    profileImage.setImageResource(R.drawable.icon5);
                    preferences = PreferenceManager.getDefaultSharedPreferences(this);
                    final android.content.SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("pref_userImage", "icon5");
                    editor.commit();
                    Toast.makeText(Settings.this, getString(R.string.photoupdated), Toast.LENGTH_LONG).show();
                }
            }

            if (selectedImage != null) {
                if (selectedImage.equals("6")) {
                    profileImage.setImageResource(R.drawable.icon6);
                    preferences = PreferenceManager.getDefaultSharedPreferences(this);
                    final android.content.SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("pref_userImage", "icon6");
                    editor.commit();
                    Toast.makeText(Settings.this, getString(R.string.photoupdated), Toast.LENGTH_LONG).show();
                }
            }

            if (selectedImage != null) {
                if (selectedImage.equals("7")) {
                    profileImage.setImageResource(R.drawable.icon7);
                    preferences = PreferenceManager.getDefaultSharedPreferences(this);
                    final android.content.SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("pref_userImage", "icon7");
                    editor.commit();
                    Toast.makeText(Settings.this, getString(R.string.photoupdated), Toast.LENGTH_LONG).show();
                }
            }

            if (selectedImage != null) {
                if (selectedImage.equals("8")) {
                    profileImage.setImageResource(R.drawable.icon8);
                    preferences = PreferenceManager.getDefaultSharedPreferences(this);
                    final android.content.SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("pref_userImage", "icon8");
                    editor.commit();
                    Toast.makeText(Settings.this, getString(R.string.photoupdated), Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Instead of returning to whatever was below, it starts MainActivity and finishes this
     * activity.
     */
    @Override
    public void onBackPressed() {
        Intent myIntent = new Intent(Settings.this, MainActivity.class);
        // Passing 0 for both animations suppresses the transition, once before and once after
        // starting the next activity.
        overridePendingTransition(0, 0);
        startActivity(myIntent);
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must precede setContentView so the layout and string lookups use the stored language.
        applyStoredLanguage();

        setContentView(R.layout.settings);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The n/a default does not contain true, so a missing role hides the backup section
        // further down.
        userRole = preferences.getString("pref_role", "n/a");

        roleTitle = (TextView) findViewById(R.id.plctitle);

        profileImage = (ImageView) findViewById(R.id.profile);
        nameEdit = (EditText) findViewById(R.id.editText);
        changeNameButton = (Button) findViewById(R.id.changename);
        changePassButton = (Button) findViewById(R.id.changepass);
        passEdit = (EditText) findViewById(R.id.editTextp);
        newPassEdit = (EditText) findViewById(R.id.editTexts);
        confirmPassEdit = (EditText) findViewById(R.id.editTextsa);
        passwordLabel = (TextView) findViewById(R.id.textView14);
        passwordHintLabel = (TextView) findViewById(R.id.textView17);
        removePassLabel = (TextView) findViewById(R.id.textView18);
        nameLabel = (TextView) findViewById(R.id.textView15);
        roleLabel = (TextView) findViewById(R.id.textView16);
        profileLabel = (TextView) findViewById(R.id.textView11);
        infoLabel = (TextView) findViewById(R.id.textView12);
        String displayLanguage = Locale.getDefault().getDisplayLanguage();
        // This compares the display name of the default locale with a fixed literal. A match gives
        // all listed fields and labels the tz.ttf asset font.
        if(displayLanguage.equals("فارسی")) {
            Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");
            nameEdit.setTypeface(typeface);
            changeNameButton.setTypeface(typeface);
            changePassButton.setTypeface(typeface);
            passEdit.setTypeface(typeface);
            newPassEdit.setTypeface(typeface);
            confirmPassEdit.setTypeface(typeface);
            passwordLabel.setTypeface(typeface);
            passwordHintLabel.setTypeface(typeface);
            removePassLabel.setTypeface(typeface);
            nameLabel.setTypeface(typeface);
            roleLabel.setTypeface(typeface);
            profileLabel.setTypeface(typeface);
            infoLabel.setTypeface(typeface);
        }

        // Maps a stored value icon1 to icon8 to its drawable. The n/a default or any other value
        // matches none, and the layout's own image stays.
        if (preferences.contains("pref_userImage")) {
            userImage = preferences.getString("pref_userImage", "n/a");
            if (userImage.equals("icon1")) {
                profileImage.setImageResource(R.drawable.icon1);
            }

            if (userImage.equals("icon2")) {
                profileImage.setImageResource(R.drawable.icon2);
            }

            if (userImage.equals("icon3")) {
                profileImage.setImageResource(R.drawable.icon3);
            }

            if (userImage.equals("icon4")) {
                profileImage.setImageResource(R.drawable.icon4);
            }

            if (userImage.equals("icon5")) {
                profileImage.setImageResource(R.drawable.icon5);
            }

            if (userImage.equals("icon6")) {
                profileImage.setImageResource(R.drawable.icon6);
            }

            if (userImage.equals("icon7")) {
                profileImage.setImageResource(R.drawable.icon7);
            }

            if (userImage.equals("icon8")) {
                profileImage.setImageResource(R.drawable.icon8);
            }
        }

        // With a stored password the section switches to removal mode: the labels and button text
        // change, and both new-password fields and the remove label are hidden.
        if (preferences.contains("pref_userPass")) {
            userPass = preferences.getString("pref_userPass", "n/a");
            passwordLabel.setText(getString(R.string.removepass));
            passwordHintLabel.setText(getString(R.string.removepass2));
            newPassEdit.setVisibility(View.GONE);
            confirmPassEdit.setVisibility(View.GONE);
            newPassEdit.setHint(getString(R.string.removepass3));
            changePassButton.setText(getString(R.string.removepass));
            removePassLabel.setVisibility(View.GONE);
        }
        // Prefills the name box only when a name was saved; otherwise the field keeps its layout
        // text.
        if (preferences.contains("pref_userName")) {
            userName = preferences.getString("pref_userName", "n/a");
            nameEdit.setText(userName);
        }

        changeNameButton.setOnClickListener(new UserNameSaveListener(this));

        changePassButton.setOnClickListener(new PasswordSaveListener(this));

        profileImage.setOnClickListener(new IconPickerClickListener(this));
        backupDataLabel = (TextView) findViewById(R.id.backupdata);
        backupDataTextView = (TextView) findViewById(R.id.backupdatatxt);
        backupButton = (Button) findViewById(R.id.backupdatabtn);
        backupView = findViewById(R.id.backupview);

        // Loaded before applyToolbarFont runs, which needs this typeface whenever the language is
        // fa.
        persianTypeface = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Read from default preferences, not the private language file, with n/a when absent.
        languageToLoad = preferences.getString("languageToLoad", "n/a");
        // The check is a substring test, so any role value containing true keeps the four backup
        // views visible.
        if (!userRole.contains("true")) {
            backupDataLabel.setVisibility(View.GONE);
            backupDataTextView.setVisibility(View.GONE);
            backupView.setVisibility(View.GONE);
            backupButton.setVisibility(View.GONE);
        }
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // ADJUST_PAN shifts the window so the focused edit field stays visible above the keyboard
        // instead of resizing the layout.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The title must be set before applyToolbarFont, which matches toolbar children against
        // this title text.
        Settings.this.getSupportActionBar().setTitle(getString(R.string.settings));

        setSupportActionBar(toolbar);

        // From API 21 the status bar is made translucent so the window draws beneath it. Padding
        // the toolbar top by the status bar height keeps its content from sitting under the bar.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            toolbar.setPadding(0, getStatusBarHeight(), 0, 0);
        }
        // Runs after the title, typeface and toolbar setup above; called earlier it would find no
        // matching title or apply a null typeface.
        applyToolbarFont(Settings.this);
        if (displayLanguage.equals("فارسی")) {
            Typeface typeface = Typeface.createFromAsset(getAssets(),
                    "fonts/tz.ttf");
        }
        // Leaves userName at n/a when no name was stored, even though the name box stays empty in
        // that case.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        userName = preferences.getString("pref_userName", "n/a");

    }
}
