/*
 * Restarts the anxiety test. The activity's current score is kept as pref_anxlastscore, the
 * running score and page keys are removed, and the activity relaunches itself without animation.
 */
package com.ixlania.ir.relaxsho;

import android.view.View;

class TestAnxietyRestartClickListener implements View.OnClickListener{
    final TestAnxiety testAnxiety;

    TestAnxietyRestartClickListener(TestAnxiety testAnxiety) {
        this.testAnxiety = testAnxiety;
    }

    @Override
    public void onClick(View view) {
        testAnxiety.editor.putInt("pref_anxlastscore", testAnxiety.score);
        testAnxiety.editor.commit();
        // Removing the keys lets reads fall back to their defaults, such as the 0 the score
        // listeners pass to getInt.
        testAnxiety.prefs.edit().remove("pref_anxscore").commit();
        testAnxiety.prefs.edit().remove("pref_anxpage").commit();
        testAnxiety.finish();
        testAnxiety.overridePendingTransition(0, 0);
        testAnxiety.startActivity(testAnxiety.getIntent());
        testAnxiety.overridePendingTransition(0, 0);
    }
}
