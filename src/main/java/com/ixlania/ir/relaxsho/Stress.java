/*
 * Shows an information screen about stress, with two WebViews of HTML text and five buttons that
 * lead onward through listener objects. onCreate first applies the language stored in the
 * "language" preferences and only then inflates the layout, so the resources and the default
 * locale reflect that choice before any text is read. The default locale then selects one of two
 * builds. One is hard-coded Persian HTML laid out right-to-left in a bundled asset font, with the
 * Farsi listener classes. The other is left-to-right HTML assembled from string resources, with
 * the other listener classes. The default shared preferences decide whether the join button is
 * made visible.
 */
package com.ixlania.ir.relaxsho;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import java.util.Locale;

public class Stress extends Activity {
	/**
	 * Views looked up in onCreate after setContentView; each gets a click listener there, and in
	 * the Persian branch the buttons and title also get their text and typeface.
	 */
	TextView titleView;
	Button firstButton,secondButton,thirdButton,fourthButton,joinButton;
    /**
     * Default shared preferences, a different file from the "language" one used by the language
     * methods; onCreate reads them to decide the join button's visibility.
     */
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;

	/**
	 * Reads the choice stored under "languageToLoad" and passes it to applyLanguage; when nothing
	 * is stored, the empty default makes applyLanguage do nothing, so the device locale stays in
	 * effect.
	 */
	public void loadLanguage() {
		SharedPreferences prefs = getSharedPreferences("language",
				MODE_PRIVATE);
		String languageToLoad = prefs.getString("languageToLoad", ""); // Empty if
																	// no language
																	// chosen yet
		applyLanguage(languageToLoad);
	}

	/**
	 * An empty string skips both saving and applying; any other code, for example "en", is first
	 * saved and then applied by API level. Below API 24 a fresh Configuration holding only the
	 * locale is pushed into the base context's resources. From API 24 upward, the activity's
	 * current configuration is changed in place with setLocale. Every branch also sets the JVM
	 * default locale.
	 */
	public void applyLanguage(String languageToLoad) {
		// This code will apply the language selected to the current session
		if (!languageToLoad.equalsIgnoreCase("")) {
			saveLanguage(languageToLoad);
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) { // this code runs if Android version less than 24
				Locale locale = new Locale(languageToLoad);
				Locale.setDefault(locale);
				Configuration config = new Configuration();
				config.locale = locale;
				getBaseContext()
						.getResources()
						.updateConfiguration(
								config,
								getBaseContext().getResources()
										.getDisplayMetrics());
			} else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) { // this code runs only if Android version is 24 or equal (this will not run if Android version is bigger than 24)
				Locale locale = new Locale(languageToLoad);
				Resources res = getResources();
				Configuration conf = res.getConfiguration();
				DisplayMetrics dm = res.getDisplayMetrics();
				conf.setLocale(locale);
				// Setting the default locale matters beyond the resources, because onCreate
				// chooses its Persian or resource-based content from Locale.getDefault(), not from
				// the resource configuration.
				Locale.setDefault(locale);
				res.updateConfiguration(conf, dm);
			} else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) { // this code will run only if Android version is bigger than 24
				Locale locale = new Locale(languageToLoad);
				Resources res = getResources();
				Configuration conf = res.getConfiguration();
				res.getDisplayMetrics();
				conf.setLocale(locale);
				Locale.setDefault(locale); res.updateConfiguration(conf, res.getDisplayMetrics());
			}
		}
	}

	/**
	 * commit writes synchronously and returns only after the write has finished; the value is
	 * stored under the key "Language".
	 */
	public void saveLanguage(String languageToSave) {
		// Saves the language to the "language" preferences
		SharedPreferences pref = getSharedPreferences("language", MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putString("Language", languageToSave);
		editor.commit();
	}
    
    
    /**
     * finish follows the superclass handling, and the transition override comes right after finish
     * so that the slide pair replaces the default exit animation for this activity.
     */
    @Override
    public void onBackPressed() {
    	super.onBackPressed();
    	
    	this.finish();
    	overridePendingTransition(R.anim.pull_in_left,R.anim.push_out_right);
    }
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // This must run before setContentView, so that the inflated layout and every later
        // getString call resolve resources in the chosen locale.
        loadLanguage();
       
        setContentView(R.layout.stressovercome);
        
        
        firstButton = (Button) findViewById(R.id.stresstestbtn);
        secondButton = (Button) findViewById(R.id.stresstestbtn2);
        thirdButton = (Button) findViewById(R.id.stresstestbtn3);
        fourthButton = (Button) findViewById(R.id.stresstestbtn4);
        titleView=(TextView)findViewById(R.id.stresstitle);
        joinButton=(Button)findViewById(R.id.stressjoinbtn);
        
        // Only the presence of the key pref_notjoinstress is checked and its stored value is never
        // read, so any value shows the button. Without the key, the button keeps whatever
        // visibility the layout gives it.
        prefs=PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = prefs.edit();
        
        
        if(prefs.contains("pref_notjoinstress")){
        	
        	joinButton.setVisibility(View.VISIBLE);
		}
        
        // getDisplayLanguage() names the default locale's language in that same locale, so this
        // matches only when the default locale is Persian. All paths of applyLanguage but the N
        // one call Locale.setDefault.
        if(Locale.getDefault().getDisplayLanguage().equals("فارسی"))
        {

            // Both WebViews get 10-pixel side margins. The cast to MarginLayoutParams holds only
            // if the parent layout supplies that type; otherwise it throws a ClassCastException.
            WebView textContent = (WebView)findViewById(R.id.textContent);
            WebView textContent2 = (WebView)findViewById(R.id.textContent2);
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) textContent.getLayoutParams();
            mlp.leftMargin = 10;  // left
            mlp.rightMargin = 10;
            textContent.setLayoutParams(mlp);
            String htmlText = "<html><head><style type=\"text/css\">@font-face {font-family: MyFont;src: url(\"file:///android_asset/fonts/tz.ttf\")}body {font-family:MyFont;direction:rtl;font-size: 1.1em;text-align: justify;} p{font-family:MyFont;direction:rtl;color:#3d3d3d; }</style></head>"
                    + "<body><p>";
            htmlText = htmlText + "استرس پاسخ ذهنی ، احساسی و فیزیکی ما به فشار هست. احساس میکنیم که خواسته ها بیش از حد توان ماست. این فشار به فاکتورهای خارجی مثل اتفاقات زندگی ، بیماری ( خودمان یا آشنایان ما) ، شغل ، خانه و خانواده ، تحصیل ، نبود امکانات ، یا توقعاتی که خودمان از خودمان داریم وابسته است.\n"
                    + "حتی کارهای لذت بخشی که انجام میدهیم هم میتواند استرس زا باشد ، مانند رفتن به تعطیلات ، جا به جایی خانه ، عوض کردن شغل ، باردار شدن ، وظایف پدرانه یا مادرانه ، مراسم سال نو و...\n";
            htmlText += "</p></body></html>";
            // With a null base URL the page has no origin of its own, so the font is reached only
            // through its absolute asset URL. The charset in the MIME string and the utf-8
            // encoding argument keep the Persian characters intact.
            textContent.loadDataWithBaseURL(null, htmlText,
                    "text/html; charset=UTF-8", "utf-8", null);


            ViewGroup.MarginLayoutParams mlp2 = (ViewGroup.MarginLayoutParams) textContent2.getLayoutParams();
mlp2.leftMargin = 10;  // left
mlp2.rightMargin = 10;
textContent2.setLayoutParams(mlp2);

            String htmlText2 = "<html><head><style type=\"text/css\">@font-face {font-family: MyFont;src: url(\"file:///android_asset/fonts/tz.ttf\")}body {font-family:MyFont;direction:rtl;font-size: 1.1em;text-align: justify;} p{font-family:MyFont;direction:rtl;color:#3d3d3d; }</style></head>"
                    + "<body><p>";
            // The second page is built in four sections, each a bold heading followed by li items
            // with no enclosing list element, separated by br tags. Newlines render as plain
            // spaces in HTML, so only the br tags create vertical gaps.
            htmlText2 = htmlText2 + "<strong>افکار رایج در هنگام استرس:</strong>" +
                    "<li>این دیگه خیلی زیاده! نمی تونم تحمل کنم!</li>\n"+
                    " <li>عادلانه نیست! یکی باید کمکم کنه!</li>\n"+
                    "  <li>کلی کار هست که باید تو این زمان کم انجامش بدم!</li>\n" +
                    "  <li>عمرا اگه بتونم این کار رو تموم کنم!</li>\n" +
                    "    <li>باید این کارو هرجوری شده انجام بدم!</li>";
            htmlText2 = htmlText2 + "</br>\n\n\n\n<strong>احساسات:</strong>" +
                    "   <li>تحریک پذیر </li>\n"+
                    "     <li> بد اخلاق</li>\n"+
                    "     <li>نگران</li>\n"+
                    "     <li>عصبانی</li>\n"+
                    "    <li>بی طاقت</li>\n"+
                    "    <li>غمگین</li>\n"+
                    "    <li>ناامید</li>";
            htmlText2 = htmlText2 + "</br>\n\n\n<strong>تاثیر فیزیکی:</strong></br>\nپاسخدهی فیزیکی به استرس توسط آدرنالین انجام می شود. سیگنال هشداردهی بدن در هنگام مواجه شدن با تهدید عکس العمل نشان می دهد!\n"
                    + "</br>\n"+

                    "    <li>افزایش شدید ضربان قلب </li>\n"+
                    "   <li>سریعتر نفس کشیدن</li>\n"+
                    "    <li>سفت شدن عضلات گردن ، شانه و شکم</li>\n"+
                    "   <li>احساس گرما کردن ، عرق کردن</li>\n"+
                    "    <li>سردرد</li>\n   "
                    + " <li>دشوار شدن تمرکز کردن</li>\n"+
                    "    <li>فراموشکاری</li>\n"+
                    "    <li>مضطرب بودن ، بی قرار بودن</li>\n";

            htmlText2 = htmlText2 + "\n\n\n<strong>رفتار:</strong></br>\n\n" +
                    "    <li>ناتوانی در حل کردن مشکل ، مدام مشغولیت فکری داشتن!</li>\n"+
                    "    <li>عجله داشتن! </li>\n"+
                    "    <li>اختلالات خواب </li>\n"+
                    "   <li> داد زدن ، جر و بحث کردن </li>\n"+
                    "   <li>بیشتر یا کمتر از حد معمول غذا خوردن </li>\n"+
                    "    <li>بیشتر نوشیدن </li>\n"+
                    "   <li>بیشتر سیگار کشیدن  </li>\n"+
                    "   <li>گریه کردن </li>\n\n";
            htmlText2 += "</p></body></html>";
            textContent2.loadDataWithBaseURL(null, htmlText2,
                    "text/html; charset=UTF-8", "utf-8", null);



                // The same asset font used inside the WebViews is loaded here as a Typeface, so
                // the native title and buttons match the web text.
                Typeface myFont = Typeface.createFromAsset(
                        getAssets(), "fonts/tz.ttf");

            // Button labels are set in code only in this branch; in the other branch the buttons
            // keep the text their layout gives them.
            firstButton.setText("آیا من هم مشکل استرس دارم؟");
            firstButton.setTypeface(myFont);
            firstButton.setOnClickListener(new FarsiFirstButtonListener(this));

            secondButton.setText("چگونه بر استرس غلبه کنیم؟");
            secondButton.setTypeface(myFont);
            secondButton.setOnClickListener(new FarsiSecondButtonListener(this));
            thirdButton.setText("چگونه به فردی که استرس دارد کمک کنیم؟");
            thirdButton.setTypeface(myFont);
            thirdButton.setOnClickListener(new FarsiThirdButtonListener(this));
            fourthButton.setText("کمک به فرزندی که به استرس دچار است!");
            fourthButton.setTypeface(myFont);
            titleView.setText("استرس");
            titleView.setTypeface(myFont);
            fourthButton.setOnClickListener(new FarsiFourthButtonListener(this));
            joinButton.setText("شروع مراحل ارزیابی و مدیریت استرس!");
            joinButton.setTypeface(myFont);
            joinButton.setOnClickListener(new FarsiJoinButtonListener(this));



        }else{
            // Every default locale other than Persian lands here. The text comes from string
            // resources, which resolve through the configuration that loadLanguage set.
            WebView textContent = (WebView)findViewById(R.id.textContent);
            WebView textContent2 = (WebView)findViewById(R.id.textContent2);
            
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) textContent.getLayoutParams();
            mlp.leftMargin = 10;  // left
            mlp.rightMargin = 10;
            textContent.setLayoutParams(mlp);
    		String htmlText;
    		// This style uses system font families and left-to-right direction instead of an asset
    		// font, so no asset URL is needed even though the base URL is null.
    		htmlText = "<html><head><style type=\"text/css\">body {font-family:sans-serif-light;direction:ltr;font-size: medium;text-align: justify;}  h4,li{color:#3d3d3d;} strong{font-size: 18px;font-family: sans-serif-smallcaps;color:#3d3d3d;} p{padding-left:15dp;color:#3d3d3d; text-align: justify;}</style></head>"
                +"<body><p>";
            htmlText = htmlText + getString(R.string.stressp1);
            htmlText += "</p></body></html>";
			textContent.loadDataWithBaseURL(null, htmlText,
                "text/html; charset=UTF-8", "utf-8", null);
	
			
			ViewGroup.MarginLayoutParams mlp2 = (ViewGroup.MarginLayoutParams) textContent2.getLayoutParams();
mlp2.leftMargin = 10;  // left
mlp2.rightMargin = 10;
textContent2.setLayoutParams(mlp2);
			
            String htmlText2 = "<html><head><style type=\"text/css\">body {font-family:sans-serif-light;direction:ltr;font-size: medium;text-align: justify;}  h4,li{color:#3d3d3d;} strong{font-size: 18px;font-family: sans-serif-smallcaps;color:#3d3d3d;} p{padding-left:15dp;color:#3d3d3d; text-align: justify;}</style></head>"
                    + "<body><p>";
            // The same four headed sections as the Persian page are assembled here, each from a
            // resource heading and resource list items, joined with the same li and br structure.
            htmlText2 = htmlText2 + "<strong>"+getString(R.string.stressp2)+"</strong><li>"+getString(R.string.stressp3)+"</li>\n"+
                 " <li>"+getString(R.string.stressp33)+"</li>\n"+
                    "  <li>"+getString(R.string.stressp4)+"</li>\n" +
                    "  <li>"+getString(R.string.stressp5)+"</li>\n" +
                    "    <li>"+getString(R.string.stressp6)+"</li>";
            htmlText2 = htmlText2 + "</br>\n\n\n\n<strong>"+getString(R.string.stressp7)+"</strong>" +
                    "   <li>"+getString(R.string.stressp8)+"</li>\n"+
                    "     <li>Anxious</li>\n"+
                    "     <li>"+getString(R.string.stressp10)+"</li>\n"+
                    "     <li>"+getString(R.string.stressp11)+"</li>\n"+
                    "    <li>"+getString(R.string.stressp12)+"</li>";
            htmlText2 = htmlText2 + "</br>\n\n\n<strong>"+getString(R.string.stressp13)+"</strong></br>\n"
            + getString(R.string.stressp14)+"\n</br>\n" +
                    "    <li>"+getString(R.string.stressp15)+"</li>\n" +
                    "   <li>"+getString(R.string.stressp16)+" </li>\n" +
                    "    <li>"+getString(R.string.stressp166)+"</li>\n" +
                    "   <li>"+getString(R.string.stressp17)+" </li>\n" +
                    "    <li>"+getString(R.string.stressp18)+"</li>\n" +
                    "    <li>"+getString(R.string.stressp19)+"</li>\n"
                    + "    <li>"+getString(R.string.stressp20)+"</li>\n"+
                    "    <li>"+getString(R.string.stressp21)+"</li>\n"+
                    "    <li>"+getString(R.string.stressp22)+"</li>";
            htmlText2 = htmlText2 + "</br>\n\n\n\n<strong>"+getString(R.string.stressp23)+"</strong></br>\n\n" +
                    "    <li>"+getString(R.string.stressp24)+"</li>\n" +
                    "    <li>"+getString(R.string.stressp25)+"</li>\n" +
                    "    <li>"+getString(R.string.stressp26)+"</li>\n" +
                    "   <li> "+getString(R.string.stressp27)+"</li>\n"+
                    "   <li>"+getString(R.string.stressp28)+"</li>\n" +
                    "    <li>"+getString(R.string.stressp29)+"</li>\n" +
                    "   <li>"+getString(R.string.stressp30)+" </li>\n"+
                    "   <li>"+getString(R.string.stressp31)+" </li>\n"+
                    "    <li>"+getString(R.string.stressp32)+"</li>\n";
            htmlText2 += "</p></body></html>";
            textContent2.loadDataWithBaseURL(null, htmlText2,
                    "text/html; charset=UTF-8", "utf-8", null);
            
        		// The non-Farsi listener classes are attached here; like the Farsi ones, each
        		// receives this activity. No text or typeface is set on the buttons in this
        		// branch.
        		firstButton.setOnClickListener(new FirstButtonListener(this));
	        	secondButton.setOnClickListener(new SecondButtonListener(this));
	        	thirdButton.setOnClickListener(new ThirdButtonListener(this));
	        	fourthButton.setOnClickListener(new FourthButtonListener(this));
	        	joinButton.setOnClickListener(new JoinButtonListener(this));
        }
    }
}
