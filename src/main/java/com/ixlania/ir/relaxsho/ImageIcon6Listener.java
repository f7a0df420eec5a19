/*
 * Click handler for the sixth profile icon: it stores "icon6" under "pref_userImage" in default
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

class ImageIcon6Listener implements View.OnClickListener{

    final WelcomePagerAdapter ohost;
    ImageIcon6Listener(WelcomePagerAdapter bhost){
        this.ohost= bhost;
    }

    @Override
    public void onClick(View v) {
        // The activity's preferences field is reassigned here, so SaveUserNameListener's later
        // check reads the default store.
        ohost.activity.preferences = PreferenceManager
                .getDefaultSharedPreferences(ohost.activity);
        SharedPreferences.Editor editor = ohost.activity.preferences.edit();
        editor.putString("pref_userImage",  "icon6");
        editor.commit();

        // The multiply tint marks the pick; the clears below undo any earlier pick, such as icon1.
        ohost.activity.icon6View.getDrawable().setColorFilter(Color.parseColor("#701f59ff"), PorterDuff.Mode.MULTIPLY);

        ohost.activity.icon1View.getDrawable().setColorFilter(null);
        ohost.activity.icon2View.getDrawable().setColorFilter(null);
        ohost.activity.icon4View.getDrawable().setColorFilter(null);
        ohost.activity.icon5View.getDrawable().setColorFilter(null);
        ohost.activity.icon3View.getDrawable().setColorFilter(null);
        ohost.activity.icon7View.getDrawable().setColorFilter(null);
        ohost.activity.icon8View.getDrawable().setColorFilter(null);
    }
}
