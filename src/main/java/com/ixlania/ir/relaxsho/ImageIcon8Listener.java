/*
 * Click handler for the eighth profile icon: it stores "icon8" under "pref_userImage" in default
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

class ImageIcon8Listener implements View.OnClickListener{

    final WelcomePagerAdapter qhost;
    ImageIcon8Listener(WelcomePagerAdapter dhost){
        this.qhost= dhost;
    }

    @Override
    public void onClick(View v) {

        // The activity's preferences field is reassigned here, so SaveUserNameListener's later
        // check reads the default store.
        qhost.activity.preferences = PreferenceManager
                .getDefaultSharedPreferences(qhost.activity);
        SharedPreferences.Editor editor = qhost.activity.preferences.edit();
        editor.putString("pref_userImage",  "icon8");
        editor.commit();

        // The multiply tint marks the pick; the clears below undo any earlier pick, such as icon6.
        qhost.activity.icon8View.getDrawable().setColorFilter(Color.parseColor("#701f59ff"), PorterDuff.Mode.MULTIPLY);

        qhost.activity.icon1View.getDrawable().setColorFilter(null);
        qhost.activity.icon2View.getDrawable().setColorFilter(null);
        qhost.activity.icon4View.getDrawable().setColorFilter(null);
        qhost.activity.icon5View.getDrawable().setColorFilter(null);
        qhost.activity.icon6View.getDrawable().setColorFilter(null);
        qhost.activity.icon7View.getDrawable().setColorFilter(null);
        qhost.activity.icon3View.getDrawable().setColorFilter(null);
    }
}
