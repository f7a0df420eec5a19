/*
 * Records that the user declined the anxiety test by storing 1 under pref_notjoinanx, then
 * replaces this screen with Anxiety with no transition animation.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class TestAnxietyDeclineClickListener implements View.OnClickListener{
    final TestAnxiety testAnxiety;

    TestAnxietyDeclineClickListener(TestAnxiety testAnxiety) {
        this.testAnxiety = testAnxiety;
    }

    @Override
    public void onClick(View view) {
        testAnxiety.editor.putInt("pref_notjoinanx", 1);
        testAnxiety.editor.commit();
        Intent mainActivity = new Intent(testAnxiety, Anxiety.class);
        // If an Anxiety activity is already in the task, FLAG_ACTIVITY_CLEAR_TOP clears the
        // activities above it instead of stacking a new one on top.
        mainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        testAnxiety.finish();
        testAnxiety.overridePendingTransition(0, 0);
        testAnxiety.startActivity(mainActivity);
        testAnxiety.overridePendingTransition(0, 0);
    }
}
