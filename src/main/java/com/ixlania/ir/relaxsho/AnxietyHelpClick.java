package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

/**
 * Help button of the TestAnxiety result page: saves the score as the last score, resets score and page,
 * then opens AddAnxiety to start a personal list.
 */
class AnxietyHelpClick implements View.OnClickListener {
    final TestAnxiety testAnxiety;

    AnxietyHelpClick(TestAnxiety testAnxiety) {
        this.testAnxiety = testAnxiety;
    }

    @Override
    public void onClick(View view) {
        // Score and last score go into one commit, and the page reset follows in a second.
        testAnxiety.editor.putInt("pref_anxscore", 0);
        testAnxiety.editor.putInt("pref_anxlastscore", testAnxiety.score);
        testAnxiety.editor.commit();
        testAnxiety.editor.putInt("pref_anxpage", 1);
        testAnxiety.editor.commit();
        Intent exitquiz = new Intent(testAnxiety, AddAnxiety.class);
        testAnxiety.finish();
        testAnxiety.overridePendingTransition(0, 0);
        testAnxiety.startActivity(exitquiz);
        testAnxiety.overridePendingTransition(0, 0);
    }
}
