/*
 * Records that the insomnia test was declined by storing 1 under pref_notjoinins, then replaces
 * this screen with Insomnia with no transition animation.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class TestInsomniaDeclineClickListener implements View.OnClickListener{
    final TestInsomnia testInsomnia;

    TestInsomniaDeclineClickListener(TestInsomnia testInsomnia) {
        this.testInsomnia = testInsomnia;
    }

    @Override
    public void onClick(View view) {
        testInsomnia.prefsEditor.putInt("pref_notjoinins", 1);
        testInsomnia.prefsEditor.commit();
        // No intent flags are set, so Insomnia is started as a new activity on the current task.
        Intent mainActivity = new Intent(testInsomnia, Insomnia.class);
        testInsomnia.finish();
        testInsomnia.overridePendingTransition(0, 0);
        testInsomnia.startActivity(mainActivity);
        testInsomnia.overridePendingTransition(0, 0);
    }
}
