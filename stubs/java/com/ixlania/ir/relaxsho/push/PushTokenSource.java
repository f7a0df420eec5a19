// Stand-in for the push service's (Firebase) token, which cannot be had here: hands out one
// token per process, made from a random UUID.
package com.ixlania.ir.relaxsho.push;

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
}
