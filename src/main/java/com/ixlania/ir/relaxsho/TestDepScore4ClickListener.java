/*
 * Records a 4-point answer in the depression test by adding to pref_depscore. It then advances the
 * activity's page, stores it as pref_deppage, and relaunches the activity without animation.
 */
package com.ixlania.ir.relaxsho;

import android.view.View;

class TestDepScore4ClickListener implements View.OnClickListener{
    final TestDep testDep;

    TestDepScore4ClickListener(TestDep testDep) {
        this.testDep = testDep;
    }

    @Override
    public void onClick(View view) {
        // A missing key counts as 0, so a first answer stores 4 and a stored total of 6 becomes
        // 10.
        int score = testDep.prefs.getInt("pref_depscore", 0) + 4;
        testDep.editor.putInt("pref_depscore", score);
        testDep.editor.commit();
        testDep.page++;
        testDep.editor.putInt("pref_deppage", testDep.page);
        testDep.editor.commit();
        testDep.finish();
        testDep.overridePendingTransition(0, 0);
        testDep.startActivity(testDep.getIntent());
        testDep.overridePendingTransition(0, 0);
    }
}
