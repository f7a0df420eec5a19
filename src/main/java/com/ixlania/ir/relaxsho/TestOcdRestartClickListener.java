/*
 * Restarts the OCD test. The activity's currentScore is kept as pref_ocdlastscore, pref_ocdscore
 * and pref_ocdpage are removed, and the activity relaunches itself without animation.
 */
package com.ixlania.ir.relaxsho;

import android.view.View;

class TestOcdRestartClickListener implements View.OnClickListener{
    final TestOcd testOcd;

    TestOcdRestartClickListener(TestOcd testOcd) {
        this.testOcd = testOcd;
    }

    @Override
    public void onClick(View v1) {
        testOcd.prefsEditor.putInt("pref_ocdlastscore", testOcd.currentScore);
        testOcd.prefsEditor.commit();
        // Removing rather than zeroing lets later getInt calls fall back to their own defaults.
        testOcd.preferences.edit().remove("pref_ocdscore").commit();
        testOcd.preferences.edit().remove("pref_ocdpage").commit();
        testOcd.finish();
        testOcd.overridePendingTransition(0, 0);
        testOcd.startActivity(testOcd.getIntent());
        testOcd.overridePendingTransition(0, 0);
    }
}
