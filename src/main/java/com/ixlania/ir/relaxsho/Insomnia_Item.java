/*
 * Shows one sleep tip chosen from a list. It reads the list label and item name from the launching
 * Intent, fills the title views and picks the detail text by comparing the name with localized
 * string resources. A flag stored in default SharedPreferences under the item name plus
 * "insenable" decides whether the header is green with a checked icon or gray with a disabled one.
 * The two option views get click listeners that receive this activity, and pressing back reopens
 * Insomnia_List_Over with the same label. Language handling matches Insomnia4 and must run before
 * any layout or string lookup.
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
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Insomnia_Item extends android.support.v7.app.AppCompatActivity {
	
	TextView titleView,itemView,detailsView;
	LinearLayout topLayout;
	TextView yeapView;
	TextView maybeView;
	ImageView checkImage;
	SharedPreferences prefs;
	/**
	 * Opened once in onCreate from the default preferences. Like the views, it is package-private,
	 * so classes in this package that hold the activity can use it.
	 */
	SharedPreferences.Editor prefsEditor;
	
	/**
	 * Set from the ins_label extra in onCreate and handed back to the list screen in
	 * onBackPressed; it stays null if the extra was absent.
	 */
	String listLabel = null;
	String itemName = null;
	
	ArrayList itemList = new ArrayList();
	ArrayList titleList = new ArrayList();
	ArrayList detailList = new ArrayList();
	ArrayList iconList = new ArrayList();
	/**
	 * Starts as a single space, which never equals "true", so an item with no stored flag is drawn
	 * in the disabled colors.
	 */
	String enableState = " ";
	private List pendingList = new ArrayList();

	@Override
	public void onBackPressed() {
		// super.onBackPressed() finishes this activity. The following lines start the list screen
		// explicitly so it receives ins_label, and the transition override gives that switch slide
		// animations.
		super.onBackPressed();
		Intent k = new Intent(Insomnia_Item.this,Insomnia_List_Over.class);
		k.putExtra("ins_label",listLabel);
		finish();
		startActivity(k);
		overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
	}



    /**
     * Same rules as Insomnia4.setAppLanguage: null throws, empty does nothing, and except on API
     * 24 Locale.getDefault() is changed.
     */
    public void setAppLanguage(String languageToLoad) {
        // A null code throws here, while an empty one leaves the locale alone and saves nothing.
        if (!languageToLoad.equalsIgnoreCase("")) {
            saveLanguage(languageToLoad);
            if (Build.VERSION.SDK_INT < 24) {
                Locale locale = new Locale(languageToLoad);
                // Every branch, the API 24 one included, calls Locale.setDefault, and the
                // Persian-font check in onCreate depends on that.
                Locale.setDefault(locale);
                Configuration config = new Configuration();
                config.locale = locale;
                getBaseContext().getResources().updateConfiguration(config,
                        getBaseContext().getResources().getDisplayMetrics());
            } else if (Build.VERSION.SDK_INT == 24) {

                Locale locale = new Locale(languageToLoad);
                Resources res = getResources();
                Configuration config = res.getConfiguration();
                DisplayMetrics dm = res.getDisplayMetrics();

                config.setLocale(locale);
                Locale.setDefault(locale);
                res.updateConfiguration(config, dm);
            }
            else if (Build.VERSION.SDK_INT > 24) {

                Locale locale = new Locale(languageToLoad);
                Resources res = getResources();
                Configuration config = res.getConfiguration();
                DisplayMetrics dm = res.getDisplayMetrics();

                config.setLocale(locale);

                Locale.setDefault(locale); res.updateConfiguration(config, dm);
            }
        }
    }

    public void saveLanguage(String languageToLoad) {
        SharedPreferences.Editor editor = getSharedPreferences("language", MODE_PRIVATE).edit();
        // Stored under "Language" in the private "language" file and committed synchronously.
        editor.putString("Language", languageToLoad );
        editor.commit();
    }

    public void applySavedLanguage() {
        SharedPreferences prefs = getSharedPreferences("language", MODE_PRIVATE);
        // An absent languageToLoad key gives "", which makes setAppLanguage a no-op.
        String languageToLoad = prefs.getString("languageToLoad","");
        setAppLanguage(languageToLoad);
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Runs before setContentView and before every getString call below, so both the layout and
        // the compared item names come from the newly applied locale.
        applySavedLanguage();
		setContentView(R.layout.stressitem);

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		prefsEditor = prefs.edit();

		titleView = (TextView) findViewById(R.id.mtitle);
		itemView = (TextView) findViewById(R.id.mitem);
		detailsView = (TextView) findViewById(R.id.details);
		topLayout = (LinearLayout) findViewById(R.id.laytop);
		yeapView = (TextView) findViewById(R.id.yeap);
		maybeView = (TextView) findViewById(R.id.maybe);
		checkImage = (ImageView) findViewById(R.id.imageView3);

		Intent in = getIntent();
		// Both extras come from the caller. itemName must not be null, since the first equals call
		// below would throw NullPointerException.
		listLabel =  in.getStringExtra("ins_label");
		itemName =  in.getStringExtra("ins_item");

		// set the title
		titleView.setText(itemName);
		itemView.setText(listLabel);

		// These are independent ifs, not else-if, so every comparison runs; if itemName matches
		// none, detailsView keeps its layout text. A match only happens when the caller sent the
		// name in the same language now applied, for example the ifollow text resolved under the
		// same locale.
		if (itemName.equals(getString(R.string.ifollow)))
		{
			detailsView.setText(getString(R.string.ifollow2));
		}
		if (itemName.equals(getString(R.string.ichoose)))
		{
			detailsView.setText(getString(R.string.ichoose2));
		}
		if (itemName.equals(getString(R.string.iavoid)))
		{
			detailsView.setText(getString(R.string.iavoid2));
		}
		if (itemName.equals(getString(R.string.icreate)))
		{
			detailsView.setText(getString(R.string.icreate2));
		}
		if (itemName.equals(getString(R.string.iturnoff)))
		{
			detailsView.setText(getString(R.string.iturnoff2));
		}
		if (itemName.equals(getString(R.string.ifindnoise)))
		{
			detailsView.setText(getString(R.string.ifindnoise2));
		}
		if (itemName.equals(getString(R.string.irelax)))
		{
			detailsView.setText(getString(R.string.irelax2));
		}
		if (itemName.equals(getString(R.string.itry)))
		{
			detailsView.setText(getString(R.string.itry2));
		}
		if (itemName.equals(getString(R.string.inotstress)))
		{
			detailsView.setText(getString(R.string.inotstress2));
		}
		if (itemName.equals(getString(R.string.iexerc)))
		{
			detailsView.setText(getString(R.string.iexerc2));
		}
		if (itemName.equals(getString(R.string.ilimit)))
		{
			detailsView.setText(getString(R.string.ilimit2));
		}
		if (itemName.equals(getString(R.string.iwatch)))
		{
			detailsView.setText(getString(R.string.iwatch2));
		}
		if (itemName.equals(getString(R.string.iavoidca)))
		{
			detailsView.setText(getString(R.string.iavoidca2));
		}
		if (itemName.equals(getString(R.string.ibath)))
		{
			detailsView.setText(getString(R.string.ibath2));
		}
		if (itemName.equals(getString(R.string.iherbal)))
		{
			detailsView.setText(getString(R.string.iherbal2));
		}
		if (itemName.equals(getString(R.string.ibreath)))
		{
			detailsView.setText(getString(R.string.ibreath2));
		}

		// Same Persian-name check as Insomnia4. Only then is the tz.ttf asset font set on all five
		// text views; otherwise they keep their layout fonts.
		String lang = Locale.getDefault().getDisplayLanguage();

		if (lang.equals("فارسی")){
			Typeface face=Typeface.createFromAsset(getAssets(),"fonts/tz.ttf");
			titleView.setTypeface(face);
			itemView.setTypeface(face);
			detailsView.setTypeface(face);
			yeapView.setTypeface(face);
			maybeView.setTypeface(face);
		}

		// contains() is tested first so the space default survives when nothing is stored. Any
		// stored value other than "true" also selects the disabled look.
		if(prefs.contains(itemName+"insenable")){
			enableState = prefs.getString(itemName+"insenable", null);
		}

		// set color based on the enabled state
        if(enableState.equals("true"))
        {
            topLayout.setBackgroundColor(Color.parseColor("#80d232"));
            checkImage.setImageResource(R.drawable.checked);
        }
        else
        {
            topLayout.setBackgroundColor(Color.parseColor("#adadad"));
            checkImage.setImageResource(R.drawable.checkeddis);
        }

		// Each listener is built with this activity, giving it access to the package-visible views
		// and the preference editor above.
		yeapView.setOnClickListener(new InsomniaItemEnableListener(this));
		maybeView.setOnClickListener(new InsomniaItemDisableListener(this));
	}
}
