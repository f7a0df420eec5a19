/*
 * Routes MainActivity's local broadcasts by action string; any other action, or a null one,
 * matches neither branch because the constant is the receiver of equals.
 */
package com.ixlania.ir.relaxsho;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * Takes MainActivity's local broadcasts: "registrationComplete" logs the stored push token, and
 * "pushNotification" shows the message it carries.
 */
class MainPushReceiver extends BroadcastReceiver {
    final MainActivity activity;

    MainPushReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("registrationComplete".equals(intent.getAction())) {
            activity.logRegistrationId();
        } else if ("pushNotification".equals(intent.getAction())) {
            // A broadcast without a "message" extra gives null here, and the toast then shows the
            // text null.
            String message = intent.getStringExtra("message");
            Toast.makeText(activity.getApplicationContext(), "Push notification: " + message, Toast.LENGTH_LONG).show();
        }
    }
}
