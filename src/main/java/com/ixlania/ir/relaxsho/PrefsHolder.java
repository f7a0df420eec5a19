package com.ixlania.ir.relaxsho;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Easy access to shared preferences for storing reference to shared preferences.
 */
public class PrefsHolder{
    private SharedPreferences prefs;

    public PrefsHolder(Context context){
        // This uses the default preferences file shared app-wide for this context.
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }


}
