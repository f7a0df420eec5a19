package com.ixlania.ir.relaxsho.push;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

/**
 * The app's receiving side of its push service: hands each arriving message on with the local
 * broadcast "pushNotification", its text in the extra "message", for the screen in the foreground.
 */
public class PushMessages {

    public static void onMessageReceived(Context context, String message) {
        Intent pushNotification = new Intent("pushNotification");
        pushNotification.putExtra("message", message);
        LocalBroadcastManager.getInstance(context).sendBroadcast(pushNotification);
    }
}
