/*
 * Two-point answer in the stress test. The stored pref_strscore rises by 2, the activity's page is
 * incremented and committed as pref_strpage, and the screen is rebuilt by finishing and restarting
 * it.
 */
package com.ixlania.ir.relaxsho;

import android.view.View;

class StressAnswerTwoListener implements View.OnClickListener {
    final TestStress activity;

    StressAnswerTwoListener(TestStress activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // Example: a stored 10 becomes 12.
        int i = 2 + this.activity.prefs.getInt("pref_strscore", 0);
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
