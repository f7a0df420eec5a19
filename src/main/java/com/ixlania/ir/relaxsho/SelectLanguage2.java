/*
 * Language choice screen laid out like SelectLanguage, except that once the default preferences
 * contain "pref_langpage" it opens Welcome_A and finishes itself. Otherwise the English and
 * Persian labels get EnglishWelcomeListener and PersianWelcomeListener, each given this activity.
 * Back falls through to the default behaviour.
 */
package com.ixlania.ir.relaxsho;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.TextView;

public class SelectLanguage2 extends android.support.v7.app.AppCompatActivity {
    private TextView englishButton;
    private TextView persianButton;
    SharedPreferences preferences;
    Typeface typeface;
    SharedPreferences.Editor preferencesEditor;
    TextView chooseLabel;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selectlanguage2_act);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        preferencesEditor = preferences.edit();

        englishButton = (TextView)findViewById(R.id.englishlang);
        persianButton = (TextView)findViewById(R.id.persianlang);
        chooseLabel = (TextView)findViewById(R.id.chooselang2);

        ImageView exit = (ImageView) findViewById(R.id.pic9);

        ObjectAnimator scaleDown = ObjectAnimator.ofPropertyValuesHolder(exit,
                PropertyValuesHolder.ofFloat("scaleX", 0.9f),
                PropertyValuesHolder.ofFloat("scaleY", 0.9f));
        // Scales the image from 1.0 to 0.9 over 3000 ms and back again, with no end count.
        scaleDown.setDuration(3000);

        scaleDown.setRepeatCount(ObjectAnimator.INFINITE);
        scaleDown.setRepeatMode(ObjectAnimator.REVERSE);

        scaleDown.start();

        typeface = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");

        // startActivity and finish don't return from onCreate, so the fonts and listeners below
        // are still set on this finishing activity.
        if (preferences.contains("pref_langpage")){
            Intent intent = new Intent(SelectLanguage2.this, Welcome_A.class);
            startActivity(intent);
            finish();

        }



        persianButton.setTypeface(face);
        chooseLabel.setTypeface(face);

        englishButton.setOnClickListener(new EnglishWelcomeListener(this));
        persianButton.setOnClickListener(new PersianWelcomeListener(this));
    }

}
