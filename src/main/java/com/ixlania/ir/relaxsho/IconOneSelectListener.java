/*
 * Click handler for the first icon. It saves "icon1" as pref_userImage, tints icon1View with the
 * #701f59ff multiply filter and removes the filter from icons two to eight, so one icon shows as
 * selected.
 */
package com.ixlania.ir.relaxsho;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.preference.PreferenceManager;
import android.view.View;

class IconOneSelectListener implements View.OnClickListener {
    final WelcomePagerAdapter adapter;

    IconOneSelectListener(WelcomePagerAdapter welcomePagerAdapter) {
        this.adapter = welcomePagerAdapter;
    }

    public void onClick(View view) {
        this.adapter.activity.preferences = PreferenceManager.getDefaultSharedPreferences(this.adapter.activity);
        SharedPreferences.Editor editor = this.adapter.activity.preferences.edit();
        editor.putString("pref_userImage", "icon1");
        // commit writes before it returns, so the choice is already stored when the tints change.
        editor.commit();
        this.adapter.activity.icon1View.getDrawable().setColorFilter(Color.parseColor("#701f59ff"), PorterDuff.Mode.MULTIPLY);
        this.adapter.activity.icon2View.getDrawable().setColorFilter(null);
        this.adapter.activity.icon3View.getDrawable().setColorFilter(null);
        this.adapter.activity.icon4View.getDrawable().setColorFilter(null);
        this.adapter.activity.icon5View.getDrawable().setColorFilter(null);
        this.adapter.activity.icon6View.getDrawable().setColorFilter(null);
        this.adapter.activity.icon7View.getDrawable().setColorFilter(null);
        this.adapter.activity.icon8View.getDrawable().setColorFilter(null);
    }
}
