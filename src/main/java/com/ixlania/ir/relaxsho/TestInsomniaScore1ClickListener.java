/*
 * Records a 1-point answer in the insomnia test. It reads pref_insscore through preferences and
 * writes the sum through prefsEditor. It then advances currentPage, stores it as pref_inspage, and
 * relaunches the activity without animation.
 */
package com.ixlania.ir.relaxsho;

import android.view.View;

class TestInsomniaScore1ClickListener implements View.OnClickListener{
    final TestInsomnia testInsomnia;

    TestInsomniaScore1ClickListener(TestInsomnia testInsomnia) {
        this.testInsomnia = testInsomnia;
    }

    @Override
    public void onClick(View view) {
        // A missing key counts as 0, so a first answer stores 1 and a stored total of 3 becomes 4.
        int score = testInsomnia.preferences.getInt("pref_insscore", 0) + 1;
        testInsomnia.prefsEditor.putInt("pref_insscore", score);
        testInsomnia.prefsEditor.commit();
        testInsomnia.currentPage++;
        testInsomnia.prefsEditor.putInt("pref_inspage", testInsomnia.currentPage);
        testInsomnia.prefsEditor.commit();
        testInsomnia.finish();
        testInsomnia.overridePendingTransition(0, 0);
        testInsomnia.startActivity(testInsomnia.getIntent());
        testInsomnia.overridePendingTransition(0, 0);
    }
}
