package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

/**
 * Leave from the result page of TestDep: resets score and page, then goes home to MainActivity.
 */
class DepressionLeaveClick implements View.OnClickListener {
    final TestDep testDep;

    DepressionLeaveClick(TestDep testDep) {
        this.testDep = testDep;
    }

    @Override
    public void onClick(View view) {
        // Leaving clears the run but keeps the previous last score.
        testDep.editor.putInt("pref_depscore", 0);
        testDep.editor.commit();
        testDep.editor.putInt("pref_deppage", 1);
        testDep.editor.commit();
        Intent leave = new Intent(testDep, MainActivity.class);
        testDep.finish();
        testDep.overridePendingTransition(0, 0);
        testDep.startActivity(leave);
        testDep.overridePendingTransition(0, 0);
    }
}
