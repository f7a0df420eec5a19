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

    public void onClick(View paramView) {
        // The default store is assigned before the write, so later reads of activity.preferences
        // include "icon4".
        this.adapter.activity.preferences = PreferenceManager.getDefaultSharedPreferences(this.adapter.activity);
        SharedPreferences.Editor localEditor = this.adapter.activity.preferences.edit();
        localEditor.putString("pref_userImage", "icon4");
        localEditor.commit();
        // slideImage1 holds the fourth icon and gets the selection tint, ARGB #701f59ff.
        this.adapter.activity.slideImage1.getDrawable().setColorFilter(Color.parseColor("#701f59ff"), PorterDuff.Mode.MULTIPLY);
        // All other icons are cleared, so the tint never stays on two at once.
        this.adapter.activity.pageImage2.getDrawable().setColorFilter(null);
        this.adapter.activity.pageImage1.getDrawable().setColorFilter(null);
        this.adapter.activity.pageImage3.getDrawable().setColorFilter(null);
        this.adapter.activity.slideImage2.getDrawable().setColorFilter(null);
        this.adapter.activity.slideImage3.getDrawable().setColorFilter(null);
        this.adapter.activity.slideImage4.getDrawable().setColorFilter(null);
        this.adapter.activity.slideImage5.getDrawable().setColorFilter(null);
    }
}
