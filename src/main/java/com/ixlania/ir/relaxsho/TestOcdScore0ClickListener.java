/*
 * Records a 0-point answer in the OCD test. It rewrites pref_ocdscore unchanged, advances the
 * activity's currentPage, stores it as pref_ocdpage, and relaunches the activity without
 * animation.
 */
package com.ixlania.ir.relaxsho;

import android.view.View;

class TestOcdScore0ClickListener implements View.OnClickListener{
    final TestOcd testOcd;

    TestOcdScore0ClickListener(TestOcd testOcd) {
        this.testOcd = testOcd;
    }

    @Override
    public void onClick(View v) {
        int score = testOcd.preferences.getInt("pref_ocdscore", 0) + 0;
        testOcd.prefsEditor.putInt("pref_ocdscore", score);
        testOcd.prefsEditor.commit();
        // currentPage is incremented in memory before being stored, so page 3 is saved as 4.
        testOcd.currentPage++;
        testOcd.prefsEditor.putInt("pref_ocdpage", testOcd.currentPage);
        testOcd.prefsEditor.commit();
        testOcd.finish();
        testOcd.overridePendingTransition(0, 0);
        testOcd.startActivity(testOcd.getIntent());
        testOcd.overridePendingTransition(0, 0);
    }
}
