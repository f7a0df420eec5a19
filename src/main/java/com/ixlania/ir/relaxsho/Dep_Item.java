/*
 * Shows one item from a list: its name, the list label, a details text chosen by the item name,
 * and whether the item is enabled. The label and item come from the dep_label and dep_item intent
 * extras. The enabled state is read from the default SharedPreferences under the item name
 * followed by depenable, and only the string true counts as enabled. The yes and maybe views get
 * EnableClickListener and DisableClickListener built with this activity, and Back returns to
 * Dep_List_Over with the same label.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Dep_Item extends AppCompatActivity {

    TextView titleView, detailsView, itemView, yesButton, maybeButton;
    LinearLayout topLayout;
    ImageView statusImage;
    String depLabel, depItem;
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;

    /**
     * Stays a single space when no preference is stored, which onCreate shows as disabled.
     */
    String enabledState = " ";

    /**
     * An empty code is ignored. Otherwise the code is saved and set as the default Locale, through
     * the base context's resources before Android N and through this activity's resources from N
     * on.
     */
    public void setAppLanguage(String languageToLoad) {
        if (!languageToLoad.equalsIgnoreCase("")) {
            saveLanguagePref(languageToLoad);

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                Locale locale = new Locale(languageToLoad);
                Locale.setDefault(locale);
                Configuration config = new Configuration();
                config.locale = locale;
                getBaseContext().getResources().updateConfiguration(config,
                        getBaseContext().getResources().getDisplayMetrics());
            } else {

                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                    Locale locale = new Locale(languageToLoad);
                    Resources res = getResources();
                    Configuration configuration = res.getConfiguration();
                    DisplayMetrics displayMetrics = res.getDisplayMetrics();
                    configuration.setLocale(locale);
                    Locale.setDefault(locale);
                    res.updateConfiguration(configuration, displayMetrics);
                } else {
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                        Locale locale = new Locale(languageToLoad);
                        Resources res = getResources();
                        Configuration configuration = res.getConfiguration();
                        DisplayMetrics displayMetrics = res.getDisplayMetrics();
                        configuration.setLocale(locale);
                        Locale.setDefault(locale); res.updateConfiguration(configuration, displayMetrics);
                    }
                }
            }
        }
    }

    public void saveLanguagePref(String lang) {
        SharedPreferences.Editor editor = getSharedPreferences("language", MODE_PRIVATE).edit();
        editor.putString("Language", lang);
        editor.commit();
    }

    /**
     * An empty or missing stored value leaves the locale as it is.
     */
    public void loadSavedLanguage() {
        SharedPreferences prefs = getSharedPreferences("language", MODE_PRIVATE);
        String languageToLoad = prefs.getString("languageToLoad", "");
        setAppLanguage(languageToLoad);
    }

    /**
     * Finishes this screen and reopens Dep_List_Over with depLabel passed back as dep_label, using
     * the left slide animations.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();
        Intent intent = new Intent(this, Dep_List_Over.class);
        intent.putExtra("dep_label", depLabel);
        finish();
        startActivity(intent);
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    private List unusedItems = new ArrayList();
    ArrayList spareList1 = new ArrayList();
    ArrayList spareList2 = new ArrayList();
    ArrayList spareList3 = new ArrayList();
    ArrayList spareList4 = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView so the layout inflates with the saved locale.
        loadSavedLanguage();

        setContentView(R.layout.stressitem);

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = prefs.edit();

        titleView = (TextView) findViewById(R.id.mtitle);
        itemView = (TextView) findViewById(R.id.mitem);
        detailsView = (TextView) findViewById(R.id.details);
        topLayout = (LinearLayout) findViewById(R.id.laytop);
        yesButton = (TextView) findViewById(R.id.yeap);
        maybeButton = (TextView) findViewById(R.id.maybe);
        statusImage = (ImageView) findViewById(R.id.imageView3);
        // The dep_item value is needed below: it is compared with string resources and used to
        // build the preference key.
        Intent intent = getIntent();
        depLabel = intent.getStringExtra("dep_label");
        depItem = intent.getStringExtra("dep_item");

        titleView.setText(depItem);
        itemView.setText(depLabel);

        // Each check compares the item name with one string resource and sets the matching details
        // text. If none matches, the details view keeps its layout text.
        if (depItem.equals(getString(R.string.deliminate))) {
            detailsView.setText(getString(R.string.deliminate2));
        }
        if (depItem.equals(getString(R.string.dmaintain))) {
            detailsView.setText(getString(R.string.dmaintain2));
        }
        if (depItem.equals(getString(R.string.dfill))) {
            detailsView.setText(getString(R.string.dfill2));
        }
        if (depItem.equals(getString(R.string.dfind))) {
            detailsView.setText(getString(R.string.dfind2));
        }
        if (depItem.equals(getString(R.string.dbemore))) {
            detailsView.setText(getString(R.string.dbemore2));
        }

        // An item named X is stored under the key Xdepenable.
        if (prefs.contains(depItem + "depenable")) {
            enabledState = prefs.getString(depItem + "depenable", null);
        }
        // Green with the checked icon when the value is true; grey with the disabled icon for any
        // other value.
        if (enabledState.equals("true")) {
            topLayout.setBackgroundColor(Color.parseColor("#80d232"));
            statusImage.setImageResource(R.drawable.checked);
        } else {
            topLayout.setBackgroundColor(Color.parseColor("#adadad"));
            statusImage.setImageResource(R.drawable.checkeddis);
        }

        yesButton.setOnClickListener(new EnableClickListener(this));
        maybeButton.setOnClickListener(new DisableClickListener(this));

        Locale locale = Locale.getDefault();
        String currLang = locale.getDisplayLanguage();
        // When the default locale's display language is Persian, all five text views switch to the
        // bundled tz.ttf font.
        if (currLang.equals("فارسی")) {
            Typeface font = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");
            titleView.setTypeface(font);
            itemView.setTypeface(font);
            detailsView.setTypeface(font);
            yesButton.setTypeface(font);
            maybeButton.setTypeface(font);
        }
    }
}
