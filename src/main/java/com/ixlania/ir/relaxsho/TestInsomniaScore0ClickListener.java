/*
 * Records a 0-point answer in the insomnia test. It reads pref_insscore through preferences and
 * writes it back unchanged through prefsEditor. It then advances currentPage, stores it as
 * pref_inspage, and relaunches the activity without animation.
 */
package com.ixlania.ir.relaxsho;

import android.view.View;

class TestInsomniaScore0ClickListener implements View.OnClickListener{
    final TestInsomnia testInsomnia;

    TestInsomniaScore0ClickListener(TestInsomnia testInsomnia) {
        this.testInsomnia = testInsomnia;
    }

    @Override
    public void onClick(View view) {
        int score = testInsomnia.preferences.getInt("pref_insscore", 0) + 0;
        testInsomnia.prefsEditor.putInt("pref_insscore", score);
        testInsomnia.prefsEditor.commit();
        // currentPage lives in the activity and is incremented before storing, so page 1 is saved
        // as 2.
        testInsomnia.currentPage++;
        testInsomnia.prefsEditor.putInt("pref_inspage", testInsomnia.currentPage);
        testInsomnia.prefsEditor.commit();
        testInsomnia.finish();
        testInsomnia.overridePendingTransition(0, 0);
        testInsomnia.startActivity(testInsomnia.getIntent());
        testInsomnia.overridePendingTransition(0, 0);
    }
}
