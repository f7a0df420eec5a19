/*
 * Click handler for the third icon. It saves "icon3" under pref_userImage in the default
 * preferences, then tints icon3View and clears the filter on the other seven icon views reached
 * through the adapter's activity.
 */
package com.ixlania.ir.relaxsho;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.preference.PreferenceManager;
import android.view.View;

class IconThreeSelectListener implements View.OnClickListener {
    final WelcomePagerAdapter adapter;

    IconThreeSelectListener(WelcomePagerAdapter welcomePagerAdapter) {
        this.adapter = welcomePagerAdapter;
    }

    public void onClick(View view) {
        this.adapter.activity.preferences = PreferenceManager.getDefaultSharedPreferences(this.adapter.activity);
        SharedPreferences.Editor editor = this.adapter.activity.preferences.edit();
        editor.putString("pref_userImage", "icon3");
        editor.commit();
        // Example: after a click on icon four and then on this one, pref_userImage reads "icon3",
        // and icon4View loses its tint in the lines below.
        this.adapter.activity.icon3View.getDrawable().setColorFilter(Color.parseColor("#701f59ff"), PorterDuff.Mode.MULTIPLY);
        this.adapter.activity.icon2View.getDrawable().setColorFilter(null);
        this.adapter.activity.icon1View.getDrawable().setColorFilter(null);
        this.adapter.activity.icon4View.getDrawable().setColorFilter(null);
        this.adapter.activity.icon5View.getDrawable().setColorFilter(null);
        this.adapter.activity.icon6View.getDrawable().setColorFilter(null);
        this.adapter.activity.icon7View.getDrawable().setColorFilter(null);
        this.adapter.activity.icon8View.getDrawable().setColorFilter(null);
    }
}
