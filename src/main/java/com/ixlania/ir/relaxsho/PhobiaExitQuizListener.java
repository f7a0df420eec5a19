package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

/**
 * "Help me overcome" button of the phobia result page: stores the score as the last score,
 * resets score and page, and opens AddPhobia.
 */
class PhobiaExitQuizListener implements View.OnClickListener {
    final TestPhobia testPhobia;

    PhobiaExitQuizListener(TestPhobia testPhobia) {
        this.testPhobia = testPhobia;
    }

    @Override
    public void onClick(View view) {
        testPhobia.prefsEditor.putInt("pref_phoscore", 0);
        testPhobia.prefsEditor.putInt("pref_pholastscore", testPhobia.score);
        testPhobia.prefsEditor.commit();
        testPhobia.prefsEditor.putInt("pref_phopage", 1);
        testPhobia.prefsEditor.commit();
        Intent exitquiz = new Intent(testPhobia, AddPhobia.class);
        testPhobia.finish();
        testPhobia.overridePendingTransition(0, 0);
        testPhobia.startActivity(exitquiz);
        testPhobia.overridePendingTransition(0, 0);
    }
}
