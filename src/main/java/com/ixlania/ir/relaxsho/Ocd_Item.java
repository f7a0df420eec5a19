/*
 * Shows one item chosen from a list. The item title and its list label arrive as intent extras,
 * and the title picks which string resource fills the details text. The stored language is
 * reapplied before inflation, so the string resources compared against match the language of the
 * passed title. A per-item flag in the default shared preferences picks the header's enabled or
 * disabled look. The two action views get click listeners built with this activity, and pressing
 * back reopens the list activity for the same label with a slide transition.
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
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Ocd_Item extends AppCompatActivity {
	TextView titleView;
	TextView detailsView;
	TextView itemView;
	TextView yeapView;
	TextView maybeView;
	LinearLayout layoutTop;
	ImageView imageView;
	/**
	 * Starts as a single space, so when no flag is stored the "true" test below fails and the
	 * disabled look is shown.
	 */
	String status = " ";
	String itemName;
	String label;
	SharedPreferences prefs;
	SharedPreferences.Editor editor;
	private List extraItems = new ArrayList();
	ArrayList firstList = new ArrayList();
	ArrayList secondList = new ArrayList();
	ArrayList thirdList = new ArrayList();
	ArrayList fourthList = new ArrayList();
	
	/**
	 * Switches the default Locale and this activity's resources to the given code, and does
	 * nothing on an empty code.
	 */
	public void setLanguage(String language) {
		if (!language.equalsIgnoreCase("")) {

			saveLanguage(language);

			// Change lang for older APIs
			if(Build.VERSION.SDK_INT < 24) {
				final Locale locale = new Locale(language);
				Locale.setDefault(locale);
				final Configuration config = new Configuration();
				config.locale = locale;
				getBaseContext().getResources()
								.updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

				// Change lang for API 24 only
			} else if (Build.VERSION.SDK_INT == 24) {
				Locale locale = new Locale(language);
				Resources resources = getResources();
				Configuration configuration = resources.getConfiguration();
				DisplayMetrics displayMetrics = resources.getDisplayMetrics();
				configuration.setLocale(locale);
				Locale.setDefault(locale);
				resources.updateConfiguration(configuration, displayMetrics);

				// Change lang for API above or equal 25
			} else  if (Build.VERSION.SDK_INT > 24) {
				Locale locale = new Locale(language);
				Resources resources = getResources();
				Configuration configuration = resources.getConfiguration();
				DisplayMetrics displayMetrics = resources.getDisplayMetrics();
				configuration.setLocale(locale);
				Locale.setDefault(locale); resources.updateConfiguration(configuration, displayMetrics);
			}
		}
	}
	public void saveLanguage(String language) {
		SharedPreferences mSharedPreferences = getSharedPreferences("language", Context.MODE_PRIVATE);
		SharedPreferences.Editor mEditor = mSharedPreferences.edit();
		mEditor.putString("Language", language);
		mEditor.commit();
	}
	/**
	 * Reads the code saved under "languageToLoad" in the "language" file, with "" as the default
	 * when it is missing.
	 */
	public void applyStoredLanguage() {
		SharedPreferences mSharedPreferences = getSharedPreferences("language", Context.MODE_PRIVATE);
		String language = mSharedPreferences.getString("languageToLoad", "");
		setLanguage(language);
	}
	@Override
	public void onBackPressed(){
		super.onBackPressed();
		Intent intent= new Intent(Ocd_Item.this, Ocd_List_Over.class);
		intent.putExtra("ocd_label", label);
		finish();
		startActivity(intent);
		// Called after startActivity and finish so the slide-in-from-left and push-out-right
		// animations replace the default transition.
		overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Runs before inflation and before any getString below, so the comparisons use the same
		// language as the list that sent the title.
		applyStoredLanguage();
		setContentView(R.layout.stressitem);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		editor = prefs.edit();

		titleView=(TextView)findViewById(R.id.mtitle);
		itemView=(TextView)findViewById(R.id.mitem);
		detailsView=(TextView)findViewById(R.id.details);
		layoutTop=(LinearLayout)findViewById(R.id.laytop);
		yeapView=(TextView)findViewById(R.id.yeap);
		maybeView=(TextView)findViewById(R.id.maybe);	
		imageView=(ImageView)findViewById(R.id.imageView3);
		
		Intent intent=getIntent();
		// Both extras are expected; a missing "ocd_item" leaves itemName null and the first equals
		// call below throws NullPointerException.
		label=intent.getStringExtra("ocd_label");
		itemName=intent.getStringExtra("ocd_item");

		titleView.setText(itemName);
		itemView.setText(label);

		// Eight independent tests compare the title with resource strings and set the matching
		// detail text; if none matches, the details view keeps its layout text.
		if(itemName.equals(getString(R.string.oaccept)))
		detailsView.setText(getString(R.string.oaccept2));

		if(itemName.equals(getString(R.string.oestablish)))
		detailsView.setText(getString(R.string.oestablish2));
		
		if(itemName.equals(getString(R.string.oprepare)))
		detailsView.setText(getString(R.string.oprepare2));
		
		if(itemName.equals(getString(R.string.oexpose)))
		detailsView.setText(getString(R.string.oexpose2));
		
		if(itemName.equals(getString(R.string.odorelax)))
		detailsView.setText(getString(R.string.odorelax2));
		
		if(itemName.equals(getString(R.string.omindbuly)))
		detailsView.setText(getString(R.string.omindbuly2));

		if(itemName.equals(getString(R.string.omindful)))
			detailsView.setText(getString(R.string.omindful2));

		if(itemName.equals(getString(R.string.ostopp)))
			detailsView.setText(getString(R.string.ostopp2));
		
	// Uses the same display-language test as the article screen to give the five text views the
	// bundled tz.ttf typeface.
	if (Locale.getDefault().getDisplayLanguage().equals("\u0641\u0627\u0631\u0633\u06cc")) {
			
			final Typeface myfont=Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");
			titleView.setTypeface(myfont);
			itemView.setTypeface(myfont);
			detailsView.setTypeface(myfont);
			yeapView.setTypeface(myfont);
			maybeView.setTypeface(myfont);
			
		}
		
		
	// The flag key is the title plus "ocdenable", so a title "X" reads "Xocdenable"; the contains
	// check keeps status non-null.
	if (prefs.contains(itemName+"ocdenable")){
		status=prefs.getString(itemName+"ocdenable", null);
	}
	
	// Only the exact string "true" gives the green header and checked image; any other value, or
	// no value, gives grey and the disabled image.
	if (status.equals("true")){
		layoutTop.setBackgroundColor(Color.parseColor("#80d232"));
		imageView.setImageResource(R.drawable.checked);
	}else{
	layoutTop.setBackgroundColor(Color.parseColor("#adadad"));
	imageView.setImageResource(R.drawable.checkeddis);	
	}
		
	// Both listeners receive this activity and are attached after the header state is set.
	yeapView.setOnClickListener(new OcdItemEnableListener(this));
	maybeView.setOnClickListener(new OcdItemDisableListener(this));
		
	}

	
 
	
}
