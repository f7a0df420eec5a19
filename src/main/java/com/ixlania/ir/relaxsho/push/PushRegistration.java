package com.ixlania.ir.relaxsho.push;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.content.LocalBroadcastManager;

/**
 * The app's registration with its push service: stores the token under "regId" in the
 * "ah_firebase" preferences and announces it with the local broadcast "registrationComplete".
 */
public class PushRegistration {

    public static void refresh(Context context) {
        String token = PushTokenSource.getToken();

        SharedPreferences pref = context.getSharedPreferences("ah_firebase", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("regId", token);
        editor.commit();

        Intent registrationComplete = new Intent("registrationComplete");
        registrationComplete.putExtra("token", token);
        LocalBroadcastManager.getInstance(context).sendBroadcast(registrationComplete);
    }
}
