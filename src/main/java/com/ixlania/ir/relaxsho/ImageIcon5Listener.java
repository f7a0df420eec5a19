/*
 * Click handler for the fifth profile icon: it stores "icon5" under "pref_userImage" in default
 * shared preferences, then tints that icon and clears the tint on the other seven. The result is
 * one highlighted icon, and the stored key is what SaveUserNameListener checks before it accepts a
 * name.
 */
package com.ixlania.ir.relaxsho;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.preference.PreferenceManager;
import android.view.View;

class ImageIcon5Listener implements View.OnClickListener{

    final WelcomePagerAdapter shost;
    ImageIcon5Listener(WelcomePagerAdapter ahost){
        this.shost= ahost;
    }

    @Override
    public void onClick(View v) {
        // The activity's preferences field is reassigned here, so SaveUserNameListener's later
        // check reads the default store.
        shost.activity.preferences = PreferenceManager
                .getDefaultSharedPreferences(shost.activity);
        SharedPreferences.Editor editor = shost.activity.preferences.edit();
        editor.putString("pref_userImage",  "icon5");
        editor.commit();

        // The multiply tint marks the pick; the clears below undo any earlier pick, such as icon2.
        shost.activity.icon5View.getDrawable().setColorFilter(Color.parseColor("#701f59ff"), PorterDuff.Mode.MULTIPLY);
        shost.activity.icon1View.getDrawable().setColorFilter(null);
        shost.activity.icon2View.getDrawable().setColorFilter(null);
        shost.activity.icon4View.getDrawable().setColorFilter(null);
        shost.activity.icon3View.getDrawable().setColorFilter(null);
        shost.activity.icon6View.getDrawable().setColorFilter(null);
        shost.activity.icon7View.getDrawable().setColorFilter(null);
        shost.activity.icon8View.getDrawable().setColorFilter(null);
    }
}
