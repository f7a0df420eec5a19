/*
 * One-point answer in the stress test. pref_strscore grows by 1, so a stored 5 becomes 6, and the
 * page is then advanced and saved as pref_strpage before the activity restarts itself without
 * animation.
 */
package com.ixlania.ir.relaxsho;

import android.view.View;

class StressAnswerOneListener implements View.OnClickListener {
    final TestStress activity;

    StressAnswerOneListener(TestStress activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // A missing score key counts as 0, so a first answer stores 1.
        int i = 1 + this.activity.prefs.getInt("pref_strscore", 0);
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
