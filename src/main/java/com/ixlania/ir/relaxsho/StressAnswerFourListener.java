/*
 * Four-point answer in the stress test. It adds 4 to pref_strscore, where a missing key counts as
 * 0, then increments the page, saves it as pref_strpage, and finishes and relaunches the activity.
 */
package com.ixlania.ir.relaxsho;

import android.view.View;

class StressAnswerFourListener implements View.OnClickListener {
    final TestStress activity;

    StressAnswerFourListener(TestStress activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        int i = 4 + this.activity.prefs.getInt("pref_strscore", 0);
        this.activity.prefsEditor.putInt("pref_strscore", i);
        this.activity.prefsEditor.commit();
        this.activity.page++;
        this.activity.prefsEditor.putInt("pref_strpage", this.activity.page);
        this.activity.prefsEditor.commit();
        // finish comes before startActivity with the same intent, so the current screen is
        // replaced by a new instance rather than stacked under it.
        this.activity.finish();
        this.activity.overridePendingTransition(0, 0);
        this.activity.startActivity(this.activity.getIntent());
        this.activity.overridePendingTransition(0, 0);
    }
}
