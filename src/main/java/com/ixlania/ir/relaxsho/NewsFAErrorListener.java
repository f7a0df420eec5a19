/*
 * Volley error callback for the NewsFA screen: a failed request is reported in a short toast built
 * from the error's toString text.
 */
package com.ixlania.ir.relaxsho;

import android.widget.Toast;

/**
 * Shows a failed news request as a toast.
 */
class NewsFAErrorListener implements com.android.volley.Response.ErrorListener {
    final NewsFA activity;

    NewsFAErrorListener(NewsFA activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        Toast.makeText(activity, "Error: " + error.toString(), Toast.LENGTH_SHORT).show();
    }
}
