// Stand-in for the push service (Firebase), which cannot be had here: hands out one token per
// process, made from a random UUID, and delivers a message sent through sendMessage to the app's
// receiving side (PushMessages), as the service does for an app that holds a token.
package com.ixlania.ir.relaxsho.push;

import android.content.Context;

import java.util.UUID;

public final class PushTokenSource {
    private static String token;

    private PushTokenSource() {
    }

    public static synchronized String getToken() {
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return token;
    }

    /** Delivers a message to the app; nothing arrives before the app has taken its token. */
    public static synchronized void sendMessage(Context context, String message) {
        if (token != null) {
            PushMessages.onMessageReceived(context.getApplicationContext(), message);
        }
    }
}
