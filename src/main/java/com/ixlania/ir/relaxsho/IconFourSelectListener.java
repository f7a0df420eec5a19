/*
 * Click handler for the fourth icon on the welcome setup page. It stores "icon4" under
 * pref_userImage in the default shared preferences, then tints that icon and clears the color
 * filter on the other seven. It reaches the activity's preferences and icon views through the
 * adapter it was built with.
 */
package com.ixlania.ir.relaxsho;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.preference.PreferenceManager;
import android.view.View;

class IconFourSelectListener implements View.OnClickListener {
    final WelcomePagerAdapter adapter;

    IconFourSelectListener(WelcomePagerAdapter welcomePagerAdapter) {
        this.adapter = welcomePagerAdapter;
    }

    public void onClick(View view) {
        // Reassigns the activity's preferences field on every click, so the edit never depends on
        // that field having been set earlier.
        this.adapter.activity.preferences = PreferenceManager.getDefaultSharedPreferences(this.adapter.activity);
        SharedPreferences.Editor editor = this.adapter.activity.preferences.edit();
        editor.putString("pref_userImage", "icon4");
        editor.commit();
        // icon4View holds the fourth icon and gets the selection tint, ARGB #701f59ff.
        this.adapter.activity.icon4View.getDrawable().setColorFilter(Color.parseColor("#701f59ff"), PorterDuff.Mode.MULTIPLY);
        // Clearing all seven other icons leaves this one as the only tinted icon.
        this.adapter.activity.icon2View.getDrawable().setColorFilter(null);
        this.adapter.activity.icon1View.getDrawable().setColorFilter(null);
        this.adapter.activity.icon3View.getDrawable().setColorFilter(null);
        this.adapter.activity.icon5View.getDrawable().setColorFilter(null);
        this.adapter.activity.icon6View.getDrawable().setColorFilter(null);
        this.adapter.activity.icon7View.getDrawable().setColorFilter(null);
        this.adapter.activity.icon8View.getDrawable().setColorFilter(null);
    }
}
