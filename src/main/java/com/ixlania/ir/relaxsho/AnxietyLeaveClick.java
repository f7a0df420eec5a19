package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

/**
 * Leave from the result page of TestAnxiety: resets score and page, then goes home to MainActivity.
 */
class AnxietyLeaveClick implements View.OnClickListener {
    final TestAnxiety testAnxiety;

    AnxietyLeaveClick(TestAnxiety testAnxiety) {
        this.testAnxiety = testAnxiety;
    }

    @Override
    public void onClick(View view) {
        // Leaving clears the run but keeps the previous last score.
        testAnxiety.editor.putInt("pref_anxscore", 0);
        testAnxiety.editor.commit();
        testAnxiety.editor.putInt("pref_anxpage", 1);
        testAnxiety.editor.commit();
        Intent leave = new Intent(testAnxiety, MainActivity.class);
        testAnxiety.finish();
        testAnxiety.overridePendingTransition(0, 0);
        testAnxiety.startActivity(leave);
        testAnxiety.overridePendingTransition(0, 0);
    }
}
