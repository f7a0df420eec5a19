/*
 * Zero-point answer handler for the phobia test. The score is written back unchanged, the page
 * counter advances and is saved as pref_phopage, and the activity relaunches from its own intent
 * with animations suppressed.
 */
package com.ixlania.ir.relaxsho;

import android.view.View;

class PhobiaAnswerZeroListener implements View.OnClickListener {
    final TestPhobia activity;

    PhobiaAnswerZeroListener(TestPhobia activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // A missing key reads as 0 and is then stored explicitly.
        int i = this.activity.prefs.getInt("pref_phoscore", 0) + 0;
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
