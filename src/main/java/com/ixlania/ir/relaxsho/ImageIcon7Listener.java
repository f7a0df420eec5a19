/*
 * Click handler for the seventh profile icon: it stores "icon7" under "pref_userImage" in default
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

class ImageIcon7Listener implements View.OnClickListener{

    final WelcomePagerAdapter phost;
    ImageIcon7Listener(WelcomePagerAdapter chost){
        this.phost= chost;
    }

    @Override
    public void onClick(View v) {

        // The activity's preferences field is reassigned here, so SaveUserNameListener's later
        // check reads the default store.
        phost.activity.preferences = PreferenceManager
                .getDefaultSharedPreferences(phost.activity);
        SharedPreferences.Editor editor = phost.activity.preferences.edit();
        editor.putString("pref_userImage",  "icon7");
        editor.commit();

        // The multiply tint marks the pick; the clears below undo any earlier pick, such as icon5.
        phost.activity.icon7View.getDrawable().setColorFilter(Color.parseColor("#701f59ff"), PorterDuff.Mode.MULTIPLY);

        phost.activity.icon1View.getDrawable().setColorFilter(null);
        phost.activity.icon2View.getDrawable().setColorFilter(null);
        phost.activity.icon4View.getDrawable().setColorFilter(null);
        phost.activity.icon5View.getDrawable().setColorFilter(null);
        phost.activity.icon6View.getDrawable().setColorFilter(null);
        phost.activity.icon3View.getDrawable().setColorFilter(null);
        phost.activity.icon8View.getDrawable().setColorFilter(null);
    }
}
