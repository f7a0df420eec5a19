/*
 * Records that the OCD test was declined by storing 1 under pref_notjoinocd, then replaces this
 * screen with Ocd without transition animation.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class TestOcdDeclineClickListener implements View.OnClickListener{
    final TestOcd testOcd;

    TestOcdDeclineClickListener(TestOcd testOcd) {
        this.testOcd = testOcd;
    }

    @Override
    public void onClick(View view) {
        testOcd.prefsEditor.putInt("pref_notjoinocd", 1);
        testOcd.prefsEditor.commit();
        // No intent flags are set, so Ocd is started as a new activity on the current task.
        Intent mainActivity = new Intent(testOcd, Ocd.class);
        testOcd.finish();
        testOcd.overridePendingTransition(0, 0);
        testOcd.startActivity(mainActivity);
        testOcd.overridePendingTransition(0, 0);
    }
}
