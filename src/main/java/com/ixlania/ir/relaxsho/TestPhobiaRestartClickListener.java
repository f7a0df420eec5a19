/*
 * Restarts the phobia test. The activity's score is kept as pref_pholastscore, pref_phoscore and
 * pref_phopage are removed, and the activity relaunches itself without animation.
 */
package com.ixlania.ir.relaxsho;

import android.view.View;

class TestPhobiaRestartClickListener implements View.OnClickListener{
    final TestPhobia testPhobia;

    TestPhobiaRestartClickListener(TestPhobia testPhobia) {
        this.testPhobia = testPhobia;
    }

    @Override
    public void onClick(View view) {
        testPhobia.prefsEditor.putInt("pref_pholastscore", testPhobia.score);
        testPhobia.prefsEditor.commit();
        // The removals are committed before finish() and startActivity(), so the relaunched screen
        // does not see the old score or page.
        testPhobia.prefs.edit().remove("pref_phoscore").commit();
        testPhobia.prefs.edit().remove("pref_phopage").commit();
        testPhobia.finish();
        testPhobia.overridePendingTransition(0, 0);
        testPhobia.startActivity(testPhobia.getIntent());
        testPhobia.overridePendingTransition(0, 0);
    }
}
