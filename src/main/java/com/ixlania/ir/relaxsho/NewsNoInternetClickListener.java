package com.ixlania.ir.relaxsho;

import android.view.View;

/**
 * Retry button shown when offline: restarts the screen with its own intent and no animation, so
 * the connection is checked and the news requested again.
 */
class NewsNoInternetClickListener implements View.OnClickListener {
    final News activity;

    NewsNoInternetClickListener(News activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        activity.overridePendingTransition(0, 0);
        activity.startActivity(activity.getIntent());
        activity.overridePendingTransition(0, 0);
    }
}
