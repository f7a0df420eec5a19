/*
 * Records a 0-point answer in the anxiety test. It adds nothing to pref_anxscore but still writes
 * it, advances the activity's page, stores that as pref_anxpage, and relaunches the activity
 * without animation.
 */
package com.ixlania.ir.relaxsho;

import android.view.View;

class TestAnxietyScore0ClickListener implements View.OnClickListener{
    final TestAnxiety testAnxiety;

    TestAnxietyScore0ClickListener(TestAnxiety testAnxiety) {
        this.testAnxiety = testAnxiety;
    }

    @Override
    public void onClick(View v) {
        int score = testAnxiety.prefs.getInt("pref_anxscore", 0) + 0;
        testAnxiety.editor.putInt("pref_anxscore", score);
        testAnxiety.editor.commit();
        // page is the activity's in-memory counter; it is incremented before being stored, so page
        // 2 is saved as 3.
        testAnxiety.page++;
        testAnxiety.editor.putInt("pref_anxpage", testAnxiety.page);
        testAnxiety.editor.commit();
        testAnxiety.finish();
        testAnxiety.overridePendingTransition(0, 0);
        testAnxiety.startActivity(testAnxiety.getIntent());
        testAnxiety.overridePendingTransition(0, 0);
    }
}
