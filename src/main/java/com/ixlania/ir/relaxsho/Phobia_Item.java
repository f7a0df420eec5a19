/*
 * Shows the detail screen for one phobia item. onCreate applies the saved locale, reads the item
 * name and its group label from the launching Intent, picks the matching localized description,
 * and colours the header by a stored enabled flag. That flag lives in the default
 * SharedPreferences under the item name plus "phoenable". The two buttons receive listener objects
 * built around this activity. The back key opens Phobia_List_Over and hands back the same
 * "pho_label", so that list can rebuild itself for the same label.
 */
package com.ixlania.ir.relaxsho;

import android.content.Context;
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
import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Phobia_Item extends AppCompatActivity {

    String itemName;
    TextView titleView;
    TextView itemView;
    TextView detailsView;
    TextView yesButton;
    TextView maybeButton;
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    /**
     * Stays " " when no flag is stored, which is not "true", so an item with no saved state is
     * drawn as disabled.
     */
    String enabledState= " ";
    private List unusedPhobiaList = new ArrayList();
    ArrayList unusedList1 = new ArrayList();
    ArrayList unusedList2 = new ArrayList();
    ArrayList unusedList3 = new ArrayList();
    ArrayList unusedList4 = new ArrayList();
    LinearLayout topLayout;
    ImageView checkImage;

    //////LANGUAGE//////
    public void setAppLocale(String localeCode){
        // An empty code leaves the locale untouched and saves nothing; loadLanguage passes "" when
        // no value is stored.
        if(!localeCode.equalsIgnoreCase("")){

            // On every non-empty call the code is written back under "Language" before the
            // configuration changes.
            saveLanguage(localeCode);

            // Below API 24 a fresh Configuration carrying only the locale is pushed into the base
            // context's resources. From API 24 on, the activity's current Configuration is edited
            // in place, and the == 24 and > 24 branches run identical steps.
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
                    // Locale.setDefault also changes the JVM default locale that onCreate later
                    // checks to choose the Persian font.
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
        // Reads the "languageToLoad" key of the "language" file, defaulting to "", and hands it to
        // setAppLocale, which ignores the empty default.
        String languageToLoad = prefs.getString("languageToLoad", "");
        setAppLocale(languageToLoad);
    }

    String phobiaLabel;

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes this activity; the explicit finish and the new
        // start then reopen the item list for the label that was passed in.
        super.onBackPressed();
        Intent iio = new Intent(Phobia_Item.this, Phobia_List_Over.class);
        iio.putExtra("pho_label", phobiaLabel);
        finish();
        startActivity(iio);
        // Called right after startActivity so the slide-in-from-left animation applies to this
        // transition.
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //load language
        {
            // Runs before setContentView so the inflated layout and the getString lookups below
            // resolve in the stored locale.
            loadLanguage();
        }

        setContentView(R.layout.stressitem);

        android.support.v7.widget.Toolbar myToolbar = (android.support.v7.widget.Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = prefs.edit();

        titleView = (TextView) findViewById(R.id.mtitle);
        itemView = (TextView) findViewById(R.id.mitem);
        detailsView = (TextView) findViewById(R.id.details);
        topLayout = (LinearLayout) findViewById(R.id.laytop);
        yesButton = (TextView) findViewById(R.id.yeap);
        maybeButton = (TextView) findViewById(R.id.maybe);
        checkImage = (ImageView) findViewById(R.id.imageView3);

        Intent intent = getIntent();
        // Kept in a field because onBackPressed needs it again to return to the same list.
        phobiaLabel = intent.getStringExtra("pho_label");

        // The "pho_item" extra is required: each equals check below is called on it, so a missing
        // extra throws.
        itemName = intent.getStringExtra("pho_item");
        titleView.setText(itemName);

        itemView.setText(phobiaLabel);

        // Each check compares against an item title in the current locale, so a name only matches
        // when it was produced in the same locale. With no match the details view keeps its layout
        // text. Example: an itemName equal to the phobiaitem10 string shows phobiaitem101.
        if(itemName.equals(getString(R.string.phobiaitem1)))
        { detailsView.setText(getString(R.string.phobiaitem11a)); }

        if(itemName.equals(getString(R.string.phobiaitem2)))
        { detailsView.setText(getString(R.string.phobiaitem22)); }

        if(itemName.equals(getString(R.string.phobiaitem3)))
        { detailsView.setText(getString(R.string.phobiaitem33)); }

        if(itemName.equals(getString(R.string.phobiaitem4)))
        { detailsView.setText(getString(R.string.phobiaitem44)); }

        if(itemName.equals(getString(R.string.phobiaitem5)))
        { detailsView.setText(getString(R.string.phobiaitem55)); }

        if(itemName.equals(getString(R.string.phobiaitem6)))
        { detailsView.setText(getString(R.string.phobiaitem66)); }

        if(itemName.equals(getString(R.string.phobiaitem7)))
        { detailsView.setText(getString(R.string.phobiaitem77)); }

        if(itemName.equals(getString(R.string.phobiaitem8)))
        { detailsView.setText(getString(R.string.phobiaitem88)); }

        if(itemName.equals(getString(R.string.phobiaitem9)))
        { detailsView.setText(getString(R.string.phobiaitem99)); }

        if(itemName.equals(getString(R.string.phobiaitem10)))
        { detailsView.setText(getString(R.string.phobiaitem101)); }

        if(itemName.equals(getString(R.string.phobiaitem11)))
        { detailsView.setText(getString(R.string.phobiaitem111)); }

        if(itemName.equals(getString(R.string.phobiaitem12)))
        { detailsView.setText(getString(R.string.phobiaitem121)); }

        if(itemName.equals(getString(R.string.phobiaitem13)))
        { detailsView.setText(getString(R.string.phobiaitem131)); }

        // Compares the default locale's display language with the Persian name for Persian, which
        // holds after setAppLocale has set that locale. One asset font is then loaded and applied
        // to all five text views.
        if(Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");
            titleView.setTypeface(tf);
            itemView.setTypeface(tf);
            detailsView.setTypeface(tf);
            yesButton.setTypeface(tf);
            maybeButton.setTypeface(tf);
        }


        // read the stored state for this item, if any
        if (prefs.contains(itemName+"phoenable"))
        {enabledState = prefs.getString(itemName+"phoenable", null);}

        // enabled: green header and checked image; otherwise grey header and disabled image
        if (enabledState.equals("true"))
        {topLayout.setBackgroundColor(Color.parseColor("#80d232"));
         checkImage.setImageResource(R.drawable.checked);}
        else  {topLayout.setBackgroundColor(Color.parseColor("#adadad"));
               checkImage.setImageResource(R.drawable.checkeddis);}

        //set button listeners
        yesButton.setOnClickListener(new PhobiaEnableListener(this));
        maybeButton.setOnClickListener(new PhobiaDisableListener(this));
    }


}
