/*
 * Restarts the depression test. The activity's current score is kept as pref_deplastscore,
 * pref_depscore and pref_deppage are removed, and the activity relaunches itself without
 * animation.
 */
package com.ixlania.ir.relaxsho;

import android.view.View;

class TestDepRestartClickListener implements View.OnClickListener{
    final TestDep testDep;

    TestDepRestartClickListener(TestDep testDep) {
        this.testDep = testDep;
    }

    @Override
    public void onClick(View view) {
        testDep.editor.putInt("pref_deplastscore", testDep.score);
        testDep.editor.commit();
        // Removing the keys lets later reads fall back to their defaults, such as 0 for the score.
        testDep.prefs.edit().remove("pref_depscore").commit();
        testDep.prefs.edit().remove("pref_deppage").commit();
        testDep.finish();
        testDep.overridePendingTransition(0, 0);
        testDep.startActivity(testDep.getIntent());
        testDep.overridePendingTransition(0, 0);
    }
}
