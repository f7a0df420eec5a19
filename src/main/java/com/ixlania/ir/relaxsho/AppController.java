/*
 * Process-wide Application that stores itself in a static field in onCreate, so getInstance
 * returns null until that has run. One Volley RequestQueue is created lazily on first use and then
 * reused. addToRequestQueue tags every request with TAG, so cancelPendingRequests(TAG) cancels
 * them all, and it does nothing while no queue exists yet.
 */
package com.ixlania.ir.relaxsho;

import android.app.Application;

public class AppController extends Application {

    public static final String TAG = AppController.class
            .getSimpleName();
    private static AppController instance;
    private com.android.volley.RequestQueue requestQueue;

    public static synchronized AppController getInstance() {
        return instance;
    }

    public void addToRequestQueue(com.android.volley.Request req) {
        req.setTag(TAG);
        getRequestQueue().add(req);
    }

    public void cancelPendingRequests(Object tag) {
        if (requestQueue != null) {
            requestQueue.cancelAll(tag);
        }
    }

    public com.android.volley.RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(getApplicationContext());
        }

        return requestQueue;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

}
