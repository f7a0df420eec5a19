/*
 * Restart handler for the stress test. It saves the activity's score as pref_strlastscore, removes
 * pref_strscore and pref_strpage, and relaunches the activity.
 */
package com.ixlania.ir.relaxsho;

import android.view.View;

class StressResetListener implements View.OnClickListener {
    final TestStress activity;

    StressResetListener(TestStress activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // The score is saved before the removals, so it survives the reset, and later reads of
        // both removed keys fall back to their defaults.
        this.activity.prefsEditor.putInt("pref_strlastscore", this.activity.score);
        this.activity.prefsEditor.commit();
        this.activity.prefs.edit().remove("pref_strscore").commit();
        this.activity.prefs.edit().remove("pref_strpage").commit();
        this.activity.finish();
        this.activity.overridePendingTransition(0, 0);
        this.activity.startActivity(this.activity.getIntent());
        this.activity.overridePendingTransition(0, 0);
    }
}
