/*
 * Handles the decline button of the TestDep screen, recording the choice in shared preferences
 * through the activity's editor before leaving for Depression.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class TestDepDeclineClickListener implements View.OnClickListener{
    final TestDep testDep;

    TestDepDeclineClickListener(TestDep testDep) {
        this.testDep = testDep;
    }

    @Override
    public void onClick(View view) {
        // Stores 1 under pref_notjoindep, then closes this activity and opens Depression with both
        // transitions suppressed.
        testDep.editor.putInt("pref_notjoindep", 1);
        testDep.editor.commit();
        Intent mainActivity = new Intent(testDep, Depression.class);
        // If a Depression activity is already in the task, FLAG_ACTIVITY_CLEAR_TOP clears the
        // activities above it rather than stacking a new one on top.
        mainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        testDep.finish();
        testDep.overridePendingTransition(0, 0);
        testDep.startActivity(mainActivity);
        testDep.overridePendingTransition(0, 0);
    }
}
