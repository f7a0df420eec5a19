package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

/**
 * Help button of the TestDep result page: saves the score as the last score, resets score and page,
 * then opens AddDep to start a personal list.
 */
class DepressionHelpClick implements View.OnClickListener {
    final TestDep testDep;

    DepressionHelpClick(TestDep testDep) {
        this.testDep = testDep;
    }

    @Override
    public void onClick(View view) {
        // Score and last score go into one commit, and the page reset follows in a second.
        testDep.editor.putInt("pref_depscore", 0);
        testDep.editor.putInt("pref_deplastscore", testDep.score);
        testDep.editor.commit();
        testDep.editor.putInt("pref_deppage", 1);
        testDep.editor.commit();
        Intent exitquiz = new Intent(testDep, AddDep.class);
        testDep.finish();
        testDep.overridePendingTransition(0, 0);
        testDep.startActivity(exitquiz);
        testDep.overridePendingTransition(0, 0);
    }
}
