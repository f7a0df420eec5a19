package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

/**
 * Leave from the result page of TestStress: resets score and page, then goes home to MainActivity.
 */
class StressLeaveListener implements View.OnClickListener {
    final TestStress testStress;

    StressLeaveListener(TestStress testStress) {
        this.testStress = testStress;
    }

    @Override
    public void onClick(View view) {
        // Leaving clears the run but keeps the previous last score.
        testStress.prefsEditor.putInt("pref_strscore", 0);
        testStress.prefsEditor.commit();
        testStress.prefsEditor.putInt("pref_strpage", 1);
        testStress.prefsEditor.commit();
        Intent leave = new Intent(testStress, MainActivity.class);
        testStress.finish();
        testStress.overridePendingTransition(0, 0);
        testStress.startActivity(leave);
        testStress.overridePendingTransition(0, 0);
    }
}
