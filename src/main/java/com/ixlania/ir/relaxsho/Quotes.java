/*
 * Shows motivational quotes that change on a device shake or a long press, with optional
 * background sound and a slow pulsing animation. onCreate applies the saved language and starts
 * ShakeService. It then loads 150 quote strings and a writers array, reads or initialises the
 * sound preference and starts the animation. It passes both arrays to the shake and long-press
 * listeners. The shake detector set up in onCreate listens to the accelerometer only between
 * onResume and onPause. The static SoundPlayer.player is stopped on back press and on destroy.
 * Back press also reopens MainActivity without transition animations.
 */
package com.ixlania.ir.relaxsho;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.support.design.widget.FloatingActionButton;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

public class Quotes extends Activity {
	FloatingActionButton favoritesButton;
	TextView shakeQuotesView, quoteWriterView;
	TextView natureView, healthView, reminderView;
	LinearLayout shakeScreen;
	FloatingActionButton listButton, soundButton;
	Vibrator vibrator;
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	String languageName;
	String languageCode;
	ObjectAnimator anim;
	
	/**
	 * Reads "languageToLoad" from the private "language" file. An empty default leaves the current
	 * locale unchanged.
	 */
	public void loadLanguage()
	{
		SharedPreferences preferences = getSharedPreferences("language", Context.MODE_PRIVATE);
		String lang = preferences.getString("languageToLoad", "");
		setLocale(lang);
	}

	public void setLocale(String lang)
	{
		// An empty code skips both saving and applying. Any other code is saved under "Language",
		// then applied by one of three API-level branches.
		if (!lang.equalsIgnoreCase(""))

		{
			saveLanguage(lang);
			// Below N, a fresh Configuration holding only the locale is pushed to the base
			// context's resources, and the process default Locale is replaced.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
				Locale myLocale = new Locale(lang);
				Locale.setDefault(myLocale);
				android.content.res.Configuration config = new android.content.res.Configuration();
				config.locale = myLocale;
				getBaseContext().getResources().updateConfiguration(config,
						getBaseContext().getResources().getDisplayMetrics());
			} else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
				Locale locale = new Locale(lang);
				Resources res = getResources();
				Configuration newConfig = res.getConfiguration();
				DisplayMetrics dm = res.getDisplayMetrics();
				newConfig.setLocale(locale);
				Locale.setDefault(locale);
				res.updateConfiguration(newConfig, dm);

			}
			else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
				Locale locale=new Locale(lang);
				Resources res = getResources();
				Configuration newConfig = res.getConfiguration();
				DisplayMetrics dm = res.getDisplayMetrics();
				newConfig.setLocale(locale);
				Locale.setDefault(locale); res.updateConfiguration(newConfig, dm);

			}
		}

	}

	/**
	 * commit blocks until the value is written and returns whether the write succeeded. The result
	 * is ignored here.
	 */
	public void saveLanguage(String lang)
	{
		SharedPreferences.Editor editor = getSharedPreferences("language", Context.MODE_PRIVATE).edit();
		editor.putString("Language", lang);
		editor.commit();
	}
	
	/**
	 * super.onBackPressed finishes this activity first. The static player is stopped only if it
	 * exists. The pair of overridePendingTransition(0, 0) calls around finish and startActivity
	 * suppresses the exit and enter animations when MainActivity opens.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		if(SoundPlayer.player != null) {
			SoundPlayer.player.stop();
		}
		Intent i = new Intent(Quotes.this, MainActivity.class);
		finish();
		overridePendingTransition(0, 0);
		startActivity(i);
		overridePendingTransition(0, 0);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadLanguage();
		setContentView(R.layout.quotes);
		
		// This root layout receives the long-click listener at the end of onCreate.
		shakeScreen = (LinearLayout) findViewById(R.id.shakescreen);
		
		// Start the background service
		Intent video = new Intent(this, ShakeService.class);
		// startService runs on every onCreate. If the service is already running, Android delivers
		// the new start to that instance instead of creating another one.
		startService(video);

		// Array of quotes
		final String[] quotes = { getString(R.string.q1),getString(R.string.q2),getString(R.string.q3),getString(R.string.q4),getString(R.string.q5),
				getString(R.string.q6),getString(R.string.q7),getString(R.string.q8),getString(R.string.q9),
				getString(R.string.q10),getString(R.string.q11),getString(R.string.q12),
				getString(R.string.q13),getString(R.string.q14),getString(R.string.q15),getString(R.string.q16),getString(R.string.q17),
				getString(R.string.q18),getString(R.string.q19),getString(R.string.q20),getString(R.string.q21),getString(R.string.q22),
				getString(R.string.q23),getString(R.string.q24),getString(R.string.q25),getString(R.string.q26),getString(R.string.q27),
				getString(R.string.q28),getString(R.string.q29),getString(R.string.q30),getString(R.string.q31),getString(R.string.q32),
				getString(R.string.q33),getString(R.string.q34),getString(R.string.q35),getString(R.string.q36),getString(R.string.q37),
				getString(R.string.q38),getString(R.string.q39),getString(R.string.q40),getString(R.string.q41),getString(R.string.q42),
				getString(R.string.q43),getString(R.string.q44),getString(R.string.q45),getString(R.string.q46),getString(R.string.q47),
				getString(R.string.q48),getString(R.string.q49),getString(R.string.q50),getString(R.string.q51),getString(R.string.q52),
				getString(R.string.q53),getString(R.string.q54),getString(R.string.q55),getString(R.string.q56),getString(R.string.q57),
				getString(R.string.q58),getString(R.string.q59),getString(R.string.q60),getString(R.string.q61),getString(R.string.q62),
				getString(R.string.q63),getString(R.string.q64),getString(R.string.q65),getString(R.string.q66),getString(R.string.q67),
				getString(R.string.q68),getString(R.string.q69),getString(R.string.q70),getString(R.string.q71),getString(R.string.q72),
				getString(R.string.q73),getString(R.string.q74),getString(R.string.q75),getString(R.string.q76),getString(R.string.q77),
				getString(R.string.q78),getString(R.string.q79),getString(R.string.q80),getString(R.string.q81),getString(R.string.q82),
				getString(R.string.q83),getString(R.string.q84),getString(R.string.q85),getString(R.string.q86),getString(R.string.q87),
				getString(R.string.q88),getString(R.string.q89),getString(R.string.q90),getString(R.string.q91),getString(R.string.q92),
				getString(R.string.q93),getString(R.string.q94),getString(R.string.q95),getString(R.string.q96),getString(R.string.q97),
				getString(R.string.q98),getString(R.string.q99),getString(R.string.q100),getString(R.string.q101),getString(R.string.q102),
				getString(R.string.q103),getString(R.string.q104),getString(R.string.q105),getString(R.string.q106),getString(R.string.q107),
				getString(R.string.q108),getString(R.string.q109),getString(R.string.q110),getString(R.string.q111),getString(R.string.q112),
				getString(R.string.q113),getString(R.string.q114),getString(R.string.q115),getString(R.string.q116),getString(R.string.q117),
				getString(R.string.q118),getString(R.string.q119),getString(R.string.q120),getString(R.string.q121),getString(R.string.q122),
				getString(R.string.q123),getString(R.string.q124),getString(R.string.q125),getString(R.string.q126),getString(R.string.q127),
				getString(R.string.q128),getString(R.string.q129),getString(R.string.q130),getString(R.string.q131),getString(R.string.q132),
				getString(R.string.q133),getString(R.string.q134),getString(R.string.q135),getString(R.string.q136),getString(R.string.q137),
				getString(R.string.q138),getString(R.string.q139),getString(R.string.q140),getString(R.string.q141),getString(R.string.q142),
				getString(R.string.q143),getString(R.string.q144),getString(R.string.q145),getString(R.string.q146),getString(R.string.q147),
				getString(R.string.q148),getString(R.string.q149),getString(R.string.q150)};
		
		// Array of quote writers
		final String[] writers = { "Albert Ellis \n American psychologist \n 1913-2007", "Deepak Chopra \n Physician, author, philosopher \n Born 1946",
				"Fred Alan Wolf \n Theoretical Physicist \n Born 1934", "Gretchen Rubin \n Author and former attorney  \n Born unknown",
				"Harvey B. Mackay \n Businessman and columnist \n Born 1932", "George Bernard Shaw \n Irish playwright \n1856-1950",
				"Denis Waitley Motivational speaker and author  Born 1933", "Paulo Coelho \n Brazilian novelist \n Born 1947",
				"Mark Victor Hansen \n Motivational speaker and author \n Born 1948", "Logan Olson \n Creator of Logan Magazine for youth with disabilities  Survivor of traumatic brain injury \n Born 1984",
				"Bethany Hamilton \n American surfer Survivor of a shark attack \n Born 1990 ", "Marianne Williamson \n Spiritual activist and author  \n Born 1952",
				"Wayne Dyer \n Self-help author and lecturer \n Born 1940 ", "Richard Bandler \n Co-creator of NLP psychology  \n Born 1950  ",
				"Earl Nightingale \n Dean of personal development \n 1921-1989 ", "Stuart Wilde \n Metaphysics author  \n Born 1946  ",
				"Victor Frankl \n Neurologist \n Born 1905-1997 ", "Author unknown \n ", "W. Clement Stone  \n Businessman and self-help author  \n 1902-2002 ",
				"Shakti Gawain  \n Personal development author  \n Born 1948  ", "Og Mandino  \n Author  \n 1891-1951 ",
				"Jim Collins \n Businessman and author \n Born 1958 ", "Marci Shimoff  \n Self-improvement author  \n Born unknown ",
				"Russell Conwell  \n Founder of Temple University \n 1843-1925 ", "Buddha  \n Spiritual teacher in India \n 563 BCE to 483 BCE  ",
				"Claude M. Bristol \n Author \n Born 1923-1996 ", "Charles Francis Haanel  \n New thought author \n Born 1866-1949 ",
				"M. Scott Peck  \n Psychiatrist  \n 1936-2005", "Robert Collier \n Self-help and metaphysical author \n Born 1885–1950 ",
				"Louise Hay \n Motivational author \n Born 1928 ", "Carl Jung \n Swiss psychiatrist \n 1875-1961 ", "Joseph Campbell \n American mythologist  \n 1904-1987 ",
				"Albert Schweitzer  \n Physician and philosopher  \n 1875-1965 ", "Henry Ford \n American industrialist \n 1863-1947 ",
				"Albert Ellis \n American Psychologist  \n 1913-2007 ", "Mother Teresa  \n Humanitarian and missionary  \n 1910-1997 ",
				"Martin Luther King, Jr \n Civil Rights activist \n 1929-1968 ", "Albert Einstein  \n Theoretical physicist  \n 1879-1955  ",
				"Steven Covey \n Self-improvement author  \n Born 1932 ", "Win Wenger \n Pioneer in creativity   \n Born unknown  ",
				"John Assaraf  \n Author and business coach  \n Born 1961 ", "Rainer Maria Rilke  \n Bohemian-Austrian poet \n 1875-1926 ",
				"Norman Vincent Peale \n Preacher and author \n 1898-1993 ", "Vic Conant  \n Personal development coach  \n Born unknown",
				"David J. Lieberman  \n Psychologist and author  \n Born unknown ", "Helene Hadsell \n Author and lecturer \n Born unknown  ",
				"Brian Tracy  \n Author and motivational speaker  \n Born 1944  ", "Pablo Picasso  \n Spanish painter  \n 1881-1973  ",
				"Chuck Yeager  \n First pilot to break sound barrier  \n Born 1923  ", "Stan Lee  \n Co-created Spiderman and X-men  \n Born 1922  ",
				"Esther Hicks \n Inspirational speaker and author  \n Born unknown  ", "Thomas Edison \n Inventor and scientist \n 1847-1931 ",
				"Abraham Harold Maslow \n Psychologist and author  \n 1908-1970 ", "William Glasser \n American psychiatrist \n Born 1925  ",
				"James Allen  \n Philosophical writer  \n 1864-1912  ", "Malcolm Gladwell \n Author and sociologist   \n Born 1963 ",
				"T. Harv Eker  \n Motivational speaker and author  \n Born unknown  ", "P. T. Barnum \n American showman and businessman  \n 1810-1891",
				"Don Miguel Ruiz \n New age spiritualist  \n Born 1952 ", "Jerry West \n Former NBA player \n Born 1938  ",
				"Buckminster Fuller \n Inventor and futurist  \n 1895-1983 ", "Mihaly Csikszentmihalyi \n Psychologist and author \n Born 1934 ",
				"Mohandas Gandhi \n Spiritual leader \n 1869-1948 ", "Henry David Thoreau \n Author and philosopher  \n 1817-1862 ",
				"Lewis Carroll  \n Author \n 1832-1898 ", "Franklin D. Roosevelt \n 32nd U.S. President  \n 1882-1945 ",
				"George S. Clason  \n Businessman and author  \n 1875-1957 ", "Dale Carnegie \n Self-improvement author \n 1888-1955 ",
				"John Gray \n Relationship counselor and author  \n Born 1951  ", "Anthony Robbins \n Author and motivational speaker \n Born 1960  ",
				"Daniel Goleman \n Author and psychologist \n Born 1946  ", "Les Brown \n Motivational speaker \n Born 1945  ",
				"Dr. Seuss \n Children’s author and cartoonist \n 1904-1991  ", "Napoleon Hill \n Started personal success movement  \n 1883-1970  ",
				"Abraham Lincoln \n 16th U.S. President  \n 1809-1865 ", "Oprah Winfrey \n Talk show host and philanthropist \n Born 1954  ",
				"Jack Canfield  \n Motivational speaker and author  \n Born 1944  ", "Mark Twain  \n American author  \n 1835-1910 ",
				"Brian Tracy \n Self-help author \n Born 1944  ", "Jim Rohn  \n Motivational speaker and author  \n 1930-2009 ",
				"Tim Sanders \n Author  & former executive at Yahoo  \n Born unknown  ", "Walt Disney \n Animator and entertainer  \n 1901-1966  "
				, "", "Harry S. Truman \n 33rd President of the United States   \n 1884-1972  ", "Charlie “Tremendous” Jones \n Motivational Speaker \n Born unknown   ",
				"Danny Pettry II  \n Idealist-healer and author   \n Born 1980  ", "Ralph Waldo Emerson  \n American essayist, lecturer, and poet \n 1803 - 1882",
				" "," "," "," "," "," "," "," "," "," "," "," "," "," "," "," "," "," "," "," "," "," ",
				" "," "," "," "," "," "," "," "," "," "," "," "," "," "," "," "," "," "," "," "," "," ",
				" "," "," "," "," "," "," "," "," "," "," "," "," "," "," "," "," "," "," "," "," "," "};
		
		// Initialize the Top Header Buttons
		natureView = (TextView) findViewById(R.id.nature);
		// These lookups need setContentView to have run. Each returns null if the id is absent
		// from the quotes layout.
		healthView = (TextView) findViewById(R.id.health);
		reminderView = (TextView) findViewById(R.id.reminder);
		shakeQuotesView = (TextView) findViewById(R.id.shakequotes);
		quoteWriterView = (TextView) findViewById(R.id.quoteswriter);
		listButton =  (FloatingActionButton) findViewById(R.id.quoteslist);
		favoritesButton  = (FloatingActionButton) findViewById(R.id.favquotes);
		// The accelerometer obtained here is registered in onResume and unregistered in onPause
		// with mShakeDetector.
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		soundButton = (FloatingActionButton) findViewById(R.id.quotessound);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		prefsEditor = prefs.edit();
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		prefsEditor = prefs.edit();
		String mylanguage = Locale.getDefault().getDisplayLanguage();
		
		// Show Info text
		if(!prefs.contains("pref_quotesshakeinfo")) {
			Handler handlerx = new Handler();
			handlerx.postDelayed(new ShakeHintRunnable(this), 3000);
		}
		
		// Toggle Sound Settings
				if(!prefs.contains("pref_quotessound")) {
					prefsEditor.putInt("pref_quotessound", 1);
					prefsEditor.commit();
				}
				
				// A value of 1 shows the volume-up icon and starts R.raw.quotes through
				// SoundPlayer. A value of 2 shows the volume-off icon and stops any existing
				// player. Any other stored value changes neither the icon nor the sound.
				if(prefs.contains("pref_quotessound"))  { 
					int soundChoice = prefs.getInt("pref_quotessound", 0);
					if(soundChoice==1) {
						soundButton.setImageResource(R.drawable.ic_volume_up_white_24dp);
						SoundPlayer.play(this, R.raw.quotes);
					}
					if(soundChoice==2) {
						soundButton.setImageResource(R.drawable.ic_volume_off_white_24dp);
						if(SoundPlayer.player != null) {
							SoundPlayer.player.stop();
						}
					}	
				}
				
			// Favorites and list buttons
			favoritesButton.setOnClickListener(new SaveQuoteClickListener(this));
			listButton.setOnClickListener(new OpenQuotesListListener(this));
			
			// Sound toggle
			soundButton.setOnClickListener(new ToggleQuotesSoundListener(this));
			
			// Pulse the quote text by scaling it up and down
			anim = ObjectAnimator.ofPropertyValuesHolder(shakeQuotesView, PropertyValuesHolder.ofFloat("scaleX", 1.2f),
			PropertyValuesHolder.ofFloat("scaleY", 1.2f));
			anim.setDuration(5000);
			anim.setRepeatCount(ObjectAnimator.INFINITE);
			anim.setRepeatMode(ObjectAnimator.REVERSE);
			vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
			anim.start();

			// The detector is created here, before onResume, which registers it with the sensor
			// manager. Its listener receives both arrays and this activity.
			mShakeDetector = new ShakeDetector();
			mShakeDetector.setListener(new RandomQuoteShakeListener(this, quotes, writers));

			// The asset font applies only when the default locale's display language is the
			// Persian-script name. It is set on the quote text and the three header views, but not
			// on quoteWriterView.
			if(mylanguage.equals("فارسی")) {
				Typeface myFont = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");
				shakeQuotesView.setTypeface(myFont);
				natureView.setTypeface(myFont);
				healthView.setTypeface(myFont);
				reminderView.setTypeface(myFont);
			}
			//Randomize
			shakeScreen.setOnLongClickListener(new RandomQuoteLongClickListener(this, quotes, writers));
	}	// onCreate
	
	@Override
	protected void onDestroy() {
		// The infinite animator is cancelled before teardown. The static player is stopped after
		// super.onDestroy, if it exists.
		anim.cancel();
		super.onDestroy();
		if(SoundPlayer.player != null) {
			SoundPlayer.player.stop();
		}
	}	// onDestroy

	/**
	 * These fields are assigned in onCreate and used by onPause and onResume, so those callbacks
	 * depend on onCreate having run first.
	 */
	private ShakeDetector mShakeDetector;
	private SensorManager sensorManager;
	private Sensor accelerometer;
	
	
	@Override
	public void onPause() {
		// Unregistering before super.onPause stops accelerometer callbacks while the activity is
		// not in the foreground. Each onResume registers again, so registrations do not pile up.
		sensorManager.unregisterListener(mShakeDetector);
		super.onPause();
	}	// onPause

	@Override
	public void onResume() {
		super.onResume();
		// SENSOR_DELAY_UI asks for a sampling rate suited to user-interface updates, not the
		// fastest rate.
		sensorManager.registerListener(mShakeDetector, accelerometer, SensorManager.SENSOR_DELAY_UI );
	}	// onResume
	
}	//	Activity
