/*
 * Wraps one private preferences file that holds a single boolean flag recording whether the app is
 * being launched for the first time.
 */
package com.ixlania.ir.relaxsho;

import android.content.Context;
import android.content.SharedPreferences;

public class FirstLaunchPrefs {

    Context context;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;

    // shared pref mode
    int mode = 0;

    public FirstLaunchPrefs(Context context) {
        this.context = context;
        // Mode 0 is the value of Context.MODE_PRIVATE, so only this app can read the file.
        prefs = this.context.getSharedPreferences(
                "androidhive-welcome", mode);
        editor = prefs.edit();
    }

    public void setFirstTimeLaunch(boolean isFirstTime) {
        editor.putBoolean("IsFirstTimeLaunch", isFirstTime);
        editor.commit();
    }

    public boolean isFirstTimeLaunch() {
        // Defaults to true, so the flag reads as a first launch until setFirstTimeLaunch(false)
        // has been committed.
        return prefs.getBoolean("IsFirstTimeLaunch", true);
    }
}
