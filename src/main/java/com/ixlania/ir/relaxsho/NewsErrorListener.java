/*
 * Volley error callback for the News screen: a failed request is reported in a short toast built
 * from the error's toString text.
 */
package com.ixlania.ir.relaxsho;

import android.widget.Toast;

/**
 * Shows a failed news request as a toast.
 */
class NewsErrorListener implements com.android.volley.Response.ErrorListener {
    final News activity;

    NewsErrorListener(News activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        Toast.makeText(activity, "Error: " + error.toString(), Toast.LENGTH_SHORT).show();
    }
}
