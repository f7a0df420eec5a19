/*
 * Answer handler worth four points in the phobia test. It adds 4 to the stored pref_phoscore,
 * advances the activity's page and saves it as pref_phopage, then restarts the same activity
 * without transition animations.
 */
package com.ixlania.ir.relaxsho;

import android.view.View;

class PhobiaAnswerFourListener implements View.OnClickListener {
    final TestPhobia activity;

    PhobiaAnswerFourListener(TestPhobia activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // Example: a stored score of 7 becomes 11, and a missing key counts as 0.
        int i = 4 + this.activity.prefs.getInt("pref_phoscore", 0);
        this.activity.prefsEditor.putInt("pref_phoscore", i);
        this.activity.prefsEditor.commit();
        this.activity.page++;
        this.activity.prefsEditor.putInt("pref_phopage", this.activity.page);
        this.activity.prefsEditor.commit();
        this.activity.finish();
        this.activity.overridePendingTransition(0, 0);
        this.activity.startActivity(this.activity.getIntent());
        this.activity.overridePendingTransition(0, 0);
    }
}
