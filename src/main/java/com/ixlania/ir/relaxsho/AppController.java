package com.ixlania.ir.relaxsho;

import android.app.Application;

public class AppController extends Application {

    public static final String TAG = AppController.class
            .getSimpleName();
    private static AppController instance;
    private com.a.a.s requestQueue;

    /**
     * Returns null until onCreate has run, because the instance is assigned only there.
     */
    public static synchronized AppController getInstance() {
        return instance;
    }

    public void addToRequestQueue(com.a.a.p req) {
        req.a((Object) TAG);
        getRequestQueue().a(req);
    }

    public void cancelPendingRequests(Object tag) {
        // Does nothing if no queue has been created yet.
        if (requestQueue != null) {
            requestQueue.a(tag);
        }
    }

    /**
     * Created on first call from the application context and reused afterwards.
     */
    public com.a.a.s getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = com.a.a.a.q.a(getApplicationContext());
        }

        return requestQueue;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

}
