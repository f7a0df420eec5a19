package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

/**
 * Leave button of the phobia result page: clears the run and goes home. The previous last score
 * is kept, because only PhobiaExitQuizListener writes "pref_pholastscore".
 */
class PhobiaLeaveListener implements View.OnClickListener {
    final TestPhobia testPhobia;

    PhobiaLeaveListener(TestPhobia testPhobia) {
        this.testPhobia = testPhobia;
    }

    @Override
    public void onClick(View view) {
        testPhobia.prefsEditor.putInt("pref_phoscore", 0);
        testPhobia.prefsEditor.commit();
        testPhobia.prefsEditor.putInt("pref_phopage", 1);
        testPhobia.prefsEditor.commit();
        Intent leave = new Intent(testPhobia, MainActivity.class);
        testPhobia.finish();
        testPhobia.overridePendingTransition(0, 0);
        testPhobia.startActivity(leave);
        testPhobia.overridePendingTransition(0, 0);
    }
}
