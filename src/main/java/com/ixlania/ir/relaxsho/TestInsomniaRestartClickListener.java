/*
 * Restarts the insomnia test. The activity's currentScore is kept as pref_inslastscore,
 * pref_insscore and pref_inspage are removed, and the activity relaunches itself without
 * animation.
 */
package com.ixlania.ir.relaxsho;

import android.view.View;

class TestInsomniaRestartClickListener implements View.OnClickListener{
    final TestInsomnia testInsomnia;

    TestInsomniaRestartClickListener(TestInsomnia testInsomnia) {
        this.testInsomnia = testInsomnia;
    }

    @Override
    public void onClick(View view) {
        testInsomnia.prefsEditor.putInt("pref_inslastscore", testInsomnia.currentScore);
        testInsomnia.prefsEditor.commit();
        // Each removal goes through a fresh editor from preferences and is committed right away,
        // so both keys are gone before the relaunch reads them.
        testInsomnia.preferences.edit().remove("pref_insscore").commit();
        testInsomnia.preferences.edit().remove("pref_inspage").commit();
        testInsomnia.finish();
        testInsomnia.overridePendingTransition(0, 0);
        testInsomnia.startActivity(testInsomnia.getIntent());
        testInsomnia.overridePendingTransition(0, 0);
    }
}
