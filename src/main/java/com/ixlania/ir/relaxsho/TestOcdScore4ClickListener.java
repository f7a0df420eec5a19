/*
 * Records a 4-point answer in the OCD test by adding to pref_ocdscore. It then advances the
 * activity's currentPage, stores it as pref_ocdpage, and relaunches the activity without
 * animation.
 */
package com.ixlania.ir.relaxsho;

import android.view.View;

class TestOcdScore4ClickListener implements View.OnClickListener{
    final TestOcd testOcd;

    TestOcdScore4ClickListener(TestOcd testOcd) {
        this.testOcd = testOcd;
    }

    @Override
    public void onClick(View v) {
        // A missing key counts as 0, so a first answer stores 4 and a stored total of 8 becomes
        // 12.
        int score = testOcd.preferences.getInt("pref_ocdscore", 0) + 4;
        testOcd.prefsEditor.putInt("pref_ocdscore", score);
        testOcd.prefsEditor.commit();
        testOcd.currentPage++;
        testOcd.prefsEditor.putInt("pref_ocdpage", testOcd.currentPage);
        testOcd.prefsEditor.commit();
        testOcd.finish();
        testOcd.overridePendingTransition(0, 0);
        testOcd.startActivity(testOcd.getIntent());
        testOcd.overridePendingTransition(0, 0);
    }
}
