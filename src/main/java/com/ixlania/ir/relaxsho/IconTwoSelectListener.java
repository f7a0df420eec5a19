/*
 * Click handler for the second icon. It commits "icon2" as pref_userImage, applies the multiply
 * tint to icon2View and sets a null color filter on icons one and three to eight.
 */
package com.ixlania.ir.relaxsho;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.preference.PreferenceManager;
import android.view.View;

class IconTwoSelectListener implements View.OnClickListener {
    final WelcomePagerAdapter adapter;

    IconTwoSelectListener(WelcomePagerAdapter welcomePagerAdapter) {
        this.adapter = welcomePagerAdapter;
    }

    public void onClick(View view) {
        // The default preferences are fetched again and kept on the activity, so the editor below
        // always writes to that shared file.
        this.adapter.activity.preferences = PreferenceManager.getDefaultSharedPreferences(this.adapter.activity);
        SharedPreferences.Editor editor = this.adapter.activity.preferences.edit();
        editor.putString("pref_userImage", "icon2");
        editor.commit();
        this.adapter.activity.icon2View.getDrawable().setColorFilter(Color.parseColor("#701f59ff"), PorterDuff.Mode.MULTIPLY);
        this.adapter.activity.icon3View.getDrawable().setColorFilter(null);
        this.adapter.activity.icon1View.getDrawable().setColorFilter(null);
        this.adapter.activity.icon4View.getDrawable().setColorFilter(null);
        this.adapter.activity.icon5View.getDrawable().setColorFilter(null);
        this.adapter.activity.icon6View.getDrawable().setColorFilter(null);
        this.adapter.activity.icon7View.getDrawable().setColorFilter(null);
        this.adapter.activity.icon8View.getDrawable().setColorFilter(null);
    }
}
