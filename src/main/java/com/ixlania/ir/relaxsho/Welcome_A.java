package com.ixlania.ir.relaxsho;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.Locale;

/**
 * First-run welcome: a pager of nine intro pages and a setup page (avatar and name). Once the
 * first run is over it goes straight on to SplashScreen.
 */
public class Welcome_A extends android.support.v7.app.AppCompatActivity {
    ViewPager viewPager;
    LinearLayout dotsLayout;
    TextView[] dots;
    int[] pageLayouts;
    Button nextButton;
    Button skipButton;
    FirstLaunchPrefs firstLaunchPrefs;
    String displayLanguage;
    SharedPreferences preferences;
    String languageName;

    // Views of the setup page, set by WelcomePagerAdapter when it builds that page.
    RadioButton languageRadio1;
    RadioButton languageRadio2;
    Button actionButton;
    TextView skipLabel;
    ImageView icon1View;
    ImageView icon2View;
    ImageView icon3View;
    ImageView icon4View;
    ImageView icon5View;
    ImageView icon6View;
    ImageView icon7View;
    ImageView icon8View;
    EditText userNameInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The chosen language is applied before any layout is inflated.
        loadSavedLanguage();

        firstLaunchPrefs = new FirstLaunchPrefs(this);
        if (!firstLaunchPrefs.isFirstTimeLaunch()) {
            openSplash();
            return;
        }

        setContentView(R.layout.activity_welcome);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        displayLanguage = Locale.getDefault().getDisplayLanguage();

        viewPager = (ViewPager) findViewById(R.id.view_pager);
        dotsLayout = (LinearLayout) findViewById(R.id.layoutDots);
        skipButton = (Button) findViewById(R.id.btn_skip);
        nextButton = (Button) findViewById(R.id.btn_next);

        pageLayouts = new int[]{
                R.layout.welcome1,
                R.layout.welcome2,
                R.layout.welcome3,
                R.layout.welcome4,
                R.layout.welcome5,
                R.layout.welcome6,
                R.layout.welcome7,
                R.layout.welcome8,
                R.layout.welcome9,
                R.layout.welcome10};

        updateDots(0);

        viewPager.setAdapter(new WelcomePagerAdapter(this));
        viewPager.addOnPageChangeListener(new WelcomePageChangeListener(this));
        skipButton.setOnClickListener(new WelcomeSkipListener(this));
        nextButton.setOnClickListener(new WelcomeNextListener(this));
    }

    /**
     * One dot per page; the dot of currentPage is drawn in the accent colour.
     */
    void updateDots(int currentPage) {
        dots = new TextView[pageLayouts.length];
        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            dots[i].setText("\u2022");
            dots[i].setTextSize(35);
            dots[i].setTextColor(Color.parseColor("#bdbdbd"));
            dotsLayout.addView(dots[i]);
        }
        if (dots.length > 0)
            dots[currentPage].setTextColor(Color.parseColor("#1f59ff"));
    }

    int getRelativePage(int i) {
        return viewPager.getCurrentItem() + i;
    }

    /**
     * Ends the first run: later launches skip the welcome, and the splash screen comes next.
     */
    void openSplash() {
        firstLaunchPrefs.setFirstTimeLaunch(false);
        startActivity(new Intent(Welcome_A.this, SplashScreen.class));
        finish();
    }

    /**
     * Applies the code stored under "languageToLoad" in the "language" file; an empty or absent
     * value leaves the current locale.
     */
    public void loadSavedLanguage() {
        SharedPreferences sharedPreferences = getSharedPreferences("language", Context.MODE_PRIVATE);
        String languageToLoad = sharedPreferences.getString("languageToLoad", "");
        if (languageToLoad.equalsIgnoreCase(""))
            return;

        Locale locale = new Locale(languageToLoad);
        Locale.setDefault(locale);
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
