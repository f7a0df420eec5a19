package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

/**
 * Help button of the TestStress result page: saves the score as the last score, resets score and page,
 * then opens AddStress to start a personal list.
 */
class StressExitQuizListener implements View.OnClickListener {
    final TestStress testStress;

    StressExitQuizListener(TestStress testStress) {
        this.testStress = testStress;
    }

    @Override
    public void onClick(View view) {
        // Score and last score go into one commit, and the page reset follows in a second.
        testStress.prefsEditor.putInt("pref_strscore", 0);
        testStress.prefsEditor.putInt("pref_strlastscore", testStress.score);
        testStress.prefsEditor.commit();
        testStress.prefsEditor.putInt("pref_strpage", 1);
        testStress.prefsEditor.commit();
        Intent exitquiz = new Intent(testStress, AddStress.class);
        testStress.finish();
        testStress.overridePendingTransition(0, 0);
        testStress.startActivity(exitquiz);
        testStress.overridePendingTransition(0, 0);
    }
}
