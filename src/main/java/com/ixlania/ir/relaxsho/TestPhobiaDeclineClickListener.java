/*
 * Records that the phobia test was declined by storing 1 under pref_notjoinpho, then replaces this
 * screen with Phobia with no transition animation.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class TestPhobiaDeclineClickListener implements View.OnClickListener{
    final TestPhobia testPhobia;

    TestPhobiaDeclineClickListener(TestPhobia testPhobia) {
        this.testPhobia = testPhobia;
    }

    @Override
    public void onClick(View view) {
        testPhobia.prefsEditor.putInt("pref_notjoinpho", 1);
        testPhobia.prefsEditor.commit();
        // No intent flags are set, so Phobia is started as a new activity on the current task.
        Intent mainActivity = new Intent(testPhobia, Phobia.class);
        testPhobia.finish();
        testPhobia.overridePendingTransition(0, 0);
        testPhobia.startActivity(mainActivity);
        testPhobia.overridePendingTransition(0, 0);
    }
}
