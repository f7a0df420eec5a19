/*
 * Shows a language choice screen with an image that pulses between full and 90% scale and
 * Persian-script labels set in the tz.ttf font. The default shared preferences and an editor on
 * them are opened first, and the two choices hand this activity to EnglishLanguageListener and
 * PersianLanguageListener. Pressing back leaves this screen and opens MainActivity with no
 * transition animation.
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

public class SelectLanguage extends android.support.v7.app.AppCompatActivity {
    private TextView englishButton;
    private TextView persianButton;
    SharedPreferences preferences;
    Typeface typeface;
    SharedPreferences.Editor preferencesEditor;
    TextView chooseLabel;

    @Override
    public void onBackPressed() {
        // The intent is built before super.onBackPressed, which finishes the activity, and
        // MainActivity is started afterwards. overridePendingTransition(0, 0) before and after
        // suppresses both the exit and entry animations.
        Intent intent = new Intent(this, MainActivity.class);
        super.onBackPressed();
        finish();

        overridePendingTransition(0, 0);
        startActivity(intent);
        overridePendingTransition(0,0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selectlanguage_act);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        preferencesEditor = preferences.edit();

        englishButton = (TextView)findViewById(R.id.englishlang);
        persianButton = (TextView)findViewById(R.id.persianlang);
        chooseLabel = (TextView) findViewById(R.id.chooselang2);


        ImageView exit = (ImageView) findViewById(R.id.pic9);

        ObjectAnimator scaleDown = ObjectAnimator.ofPropertyValuesHolder(exit,
                PropertyValuesHolder.ofFloat("scaleX", 0.9f),
                PropertyValuesHolder.ofFloat("scaleY", 0.9f));
        // One 3000 ms pass shrinks the image to 0.9. REVERSE with INFINITE grows it back on the
        // next pass, so a full pulse takes 6000 ms and never ends.
        scaleDown.setDuration(3000);

        scaleDown.setRepeatCount(ObjectAnimator.INFINITE);
        scaleDown.setRepeatMode(ObjectAnimator.REVERSE);

        scaleDown.start();

        typeface = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");

        persianButton.setTypeface(face);
        chooseLabel.setTypeface(face);

        englishButton.setOnClickListener(new EnglishLanguageListener(this));
        persianButton.setOnClickListener(new PersianLanguageListener(this));

    }

}
