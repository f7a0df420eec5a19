/*
 * Three-point answer in the stress test. It adds 3 to pref_strscore, saves the incremented page as
 * pref_strpage with a second commit, and reopens the activity from its own intent.
 */
package com.ixlania.ir.relaxsho;

import android.view.View;

class StressAnswerThreeListener implements View.OnClickListener {
    final TestStress activity;

    StressAnswerThreeListener(TestStress activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // Example: a stored 4 becomes 7, and with no stored score the result is 3.
        int i = 3 + this.activity.prefs.getInt("pref_strscore", 0);
        this.activity.prefsEditor.putInt("pref_strscore", i);
        this.activity.prefsEditor.commit();
        this.activity.page++;
        this.activity.prefsEditor.putInt("pref_strpage", this.activity.page);
        this.activity.prefsEditor.commit();
        this.activity.finish();
        this.activity.overridePendingTransition(0, 0);
        this.activity.startActivity(this.activity.getIntent());
        this.activity.overridePendingTransition(0, 0);
    }
}
