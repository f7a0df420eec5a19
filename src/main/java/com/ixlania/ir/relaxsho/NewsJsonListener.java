package com.ixlania.ir.relaxsho;

import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the downloaded news array on the screen and lists each item's "title" and "body" in the
 * response view.
 */
class NewsJsonListener implements com.android.volley.Response.Listener<JSONArray> {
    final News activity;

    NewsJsonListener(News activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray response) {
        activity.newsArray = response;
        try {
            String text = "";
            for (int i = 0; i < response.length(); i++) {
                JSONObject item = (JSONObject) response.get(i);
                text += item.getString("title") + "\n" + item.getString("body") + "\n\n";
            }
            activity.responseView.setText(text);
        } catch (JSONException e) {
            Toast.makeText(activity, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
