/*
 * Records a 0-point answer in the depression test. It rewrites pref_depscore unchanged, advances
 * the activity's page, stores that as pref_deppage, and relaunches the activity without animation.
 */
package com.ixlania.ir.relaxsho;

import android.view.View;

class TestDepScore0ClickListener implements View.OnClickListener{
    final TestDep testDep;

    TestDepScore0ClickListener(TestDep testDep) {
        this.testDep = testDep;
    }

    @Override
    public void onClick(View view) {
        int score = testDep.prefs.getInt("pref_depscore", 0) + 0;
        testDep.editor.putInt("pref_depscore", score);
        testDep.editor.commit();
        // The in-memory page is incremented before it is stored, so page 4 is saved as 5.
        testDep.page++;
        testDep.editor.putInt("pref_deppage", testDep.page);
        testDep.editor.commit();
        testDep.finish();
        testDep.overridePendingTransition(0, 0);
        testDep.startActivity(testDep.getIntent());
        testDep.overridePendingTransition(0, 0);
    }
}
