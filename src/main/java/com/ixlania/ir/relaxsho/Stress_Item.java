/*
 * Shows one stress-coping item. The item title and its category label arrive as the "stress_item"
 * and "stress_label" intent extras, and the title is matched against localized string resources to
 * pick its longer detail text. A per-item flag in the default shared preferences, keyed by the
 * title plus "stressenable", decides whether the header is drawn green with a check mark or grey.
 * Two buttons are given to separate click listener classes along with this activity. Going back
 * reopens Stress_List_Over with the same label.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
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

public class Stress_Item extends android.support.v7.app.AppCompatActivity {

	/**
	 * An empty code changes nothing and saves nothing. Every branch also sets
	 * Locale.getDefault, which the Persian typeface check further down reads.
	 */
	public void setLanguage(String lang) {
		if (!lang.equalsIgnoreCase("")) {
			saveLanguage(lang);
			if (android.os.Build.VERSION.SDK_INT < 24) {
				Locale myLocale = new Locale(lang);
				Locale.setDefault(myLocale);
				Configuration config = new Configuration();
				config.locale = myLocale;
				getBaseContext()
						.getResources()
						.updateConfiguration(config,
								getBaseContext().getResources()
										.getDisplayMetrics());
			} else if (android.os.Build.VERSION.SDK_INT == 24) {
				Locale myLocale = new Locale(lang);
				Resources res = getResources();
				Configuration conf = res.getConfiguration();
				DisplayMetrics dm = res.getDisplayMetrics();
				conf.setLocale(myLocale);
				Locale.setDefault(myLocale);
				res.updateConfiguration(conf, dm);
			} else if (android.os.Build.VERSION.SDK_INT > 24) {

				Locale locale = new Locale(lang);
				Resources resources = getResources();
				Configuration configuration = resources.getConfiguration();
				resources.getDisplayMetrics();
				configuration.setLocale(locale);
				Locale.setDefault(locale); resources.updateConfiguration(configuration, resources.getDisplayMetrics());
			}

		}
	}

	/**
	 * Stores the code under "Language" with a synchronous commit.
	 */
	public void saveLanguage(String lang) {
		SharedPreferences.Editor editor = getSharedPreferences("language",
				MODE_PRIVATE).edit();
		editor.putString("Language", lang);
		editor.commit();
	}

	/**
	 * Reads "languageToLoad" with an empty default, so setLanguage does nothing until a code has
	 * been stored under that key.
	 */
	public void loadLanguage() {
		SharedPreferences pref = getSharedPreferences("language", MODE_PRIVATE);
		String language = pref.getString("languageToLoad", "");
		setLanguage(language);

	}
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	LinearLayout topLayout;
	ImageView statusImage;
	/**
	 * Defaults to a single space so that, when no flag is stored, the equals("true") test fails
	 * and the item shows as disabled without needing a null check.
	 */
	String enabledFlag =" ";
	String stressItem;
	TextView yeapButton,maybeButton;
	String stressLabel;
	TextView titleView,labelView,detailsView;
	ArrayList labelList = new ArrayList();
	ArrayList idList = new ArrayList();
	ArrayList stressList = new ArrayList();
	ArrayList scaleList = new ArrayList();
	private List items = new ArrayList();
	   @Override
	    public void onBackPressed() {
		   // super.onBackPressed already finishes this activity. The explicit finish and the new
		   // Stress_List_Over start carry stressLabel back so that screen can show the same
		   // category, with a slide-in-from-left transition.
		   super.onBackPressed();
		   Intent intent = new Intent(this,Stress_List_Over.class);
		   intent.putExtra("stress_label", stressLabel);
		   finish();
		   startActivity(intent);
		   overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);

	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before setContentView and before the getString comparisons, so the layout and the
		// resources compared against both use the chosen language.
		loadLanguage();
		setContentView(R.layout.stressitem);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		prefs = PreferenceManager
				.getDefaultSharedPreferences(Stress_Item.this);
		topLayout = (LinearLayout) findViewById(R.id.laytop);
		yeapButton = (TextView) findViewById(R.id.yeap);
		maybeButton = (TextView) findViewById(R.id.maybe);

		prefsEditor = prefs.edit();
		titleView = (TextView) findViewById(R.id.mtitle);
		labelView = (TextView) findViewById(R.id.mitem);
		statusImage = (ImageView) findViewById(R.id.imageView3);
		detailsView = (TextView) findViewById(R.id.details);
		Intent intent = getIntent();
		// The caller must supply both extras, since stressItem is dereferenced in the comparisons
		// below.
		stressLabel = intent.getStringExtra("stress_label");
		stressItem = intent.getStringExtra("stress_item");
		titleView.setText(stressItem);
		labelView.setText(stressLabel);
		// Each check compares the title with a localized resource, so the title passed in must be
		// in the current language. At most one branch matches, and a title matching none keeps the
		// layout's default detail text. For example, a title equal to R.string.journaling shows
		// R.string.journaling2.
		if(stressItem.equals(getString(R.string.onething))){
			detailsView.setText(getString(R.string.onething2));
		}
		if(stressItem.equals(getString(R.string.writeanything))){
			detailsView.setText(getString(R.string.writeanything2));
		}
		if(stressItem.equals(getString(R.string.keepyourdaily))){
			detailsView.setText(getString(R.string.keepyourdaily2));
		}
		if(stressItem.equals(getString(R.string.makemountain))){
			detailsView.setText(getString(R.string.makemountain2));
		}
		if(stressItem.equals(getString(R.string.askinstead))){
			detailsView.setText(getString(R.string.askinstead2));
		}
		if(stressItem.equals(getString(R.string.avoidstress))){
			detailsView.setText(getString(R.string.avoidstress2));
		}
		if(stressItem.equals(getString(R.string.changestress))){
			detailsView.setText(getString(R.string.changestress2));
		}
		if(stressItem.equals(getString(R.string.breakstress))){
			detailsView.setText(getString(R.string.breakstress2));
		}
		if(stressItem.equals(getString(R.string.journaling))){
			detailsView.setText(getString(R.string.journaling2));
		}
		if(stressItem.equals(getString(R.string.exerciseregu))){
			detailsView.setText(getString(R.string.exerciseregu2));
		}
		if(stressItem.equals(getString(R.string.beten))){
			detailsView.setText(getString(R.string.beten2));
		}
		if(stressItem.equals(getString(R.string.controlbreathing))){
			detailsView.setText(getString(R.string.controlbreathing2));
		}
		if(stressItem.equals(getString(R.string.maketime))){
			detailsView.setText(getString(R.string.maketime2));
		}
		if(stressItem.equals(getString(R.string.identifystress))){
			detailsView.setText(getString(R.string.identifystress2));
		}
		if(stressItem.equals(getString(R.string.avoidnegetive))){
			detailsView.setText(getString(R.string.avoidnegetive2));
		}
		if(stressItem.equals(getString(R.string.organizelife))){
			detailsView.setText(getString(R.string.organizelife2));
		}
		// The same typeface is applied to all five text views, including the two buttons.
		if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {

			Typeface myTypeface = Typeface.createFromAsset(getAssets(),
					"fonts/tz.ttf");
			titleView.setTypeface(myTypeface);
			labelView.setTypeface(myTypeface);
			detailsView.setTypeface(myTypeface);
			yeapButton.setTypeface(myTypeface);
			maybeButton.setTypeface(myTypeface);

		}
		// Guarded by contains, so the null default of getString is never returned here.
		if (prefs.contains(stressItem+"stressenable")) {
			enabledFlag = prefs
					.getString(stressItem+"stressenable", null);
		}
		// Only the exact string "true" counts as enabled: green #80d232 with the checked icon.
		// Anything else, including the space default, gives grey #adadad with the disabled icon.
		if(enabledFlag.equals("true")){
			topLayout.setBackgroundColor(Color
					.parseColor("#80d232"));
			statusImage.setImageResource(R.drawable.checked);
		}else{
			topLayout.setBackgroundColor(Color
					.parseColor("#adadad"));
			statusImage.setImageResource(R.drawable.checkeddis);
		}
		// The listeners get this activity as context. What each button does is defined in those
		// classes.
		yeapButton.setOnClickListener(new ItemYeapClickListener(Stress_Item.this));
		maybeButton.setOnClickListener(new ItemMaybeClickListener(Stress_Item.this));

	}
}
