/*
 * Records a 1-point answer in the anxiety test by adding to the running total in pref_anxscore. It
 * then advances the activity's page, stores it as pref_anxpage, and relaunches the activity
 * without animation.
 */
package com.ixlania.ir.relaxsho;

import android.view.View;

class TestAnxietyScore1ClickListener implements View.OnClickListener{
    final TestAnxiety testAnxiety;

    TestAnxietyScore1ClickListener(TestAnxiety testAnxiety) {
        this.testAnxiety = testAnxiety;
    }

    @Override
    public void onClick(View view) {
        // A missing key counts as 0, so a first answer stores 1 and a stored total of 5 becomes 6.
        int score = testAnxiety.prefs.getInt("pref_anxscore", 0) + 1;
        testAnxiety.editor.putInt("pref_anxscore", score);
        testAnxiety.editor.commit();
        testAnxiety.page++;
        testAnxiety.editor.putInt("pref_anxpage", testAnxiety.page);
        testAnxiety.editor.commit();
        testAnxiety.finish();
        testAnxiety.overridePendingTransition(0, 0);
        testAnxiety.startActivity(testAnxiety.getIntent());
        testAnxiety.overridePendingTransition(0, 0);
    }
}
