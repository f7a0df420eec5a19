/*
 * Records joining the stress test by storing 1 under pref_notjoinstress, then leaves this screen
 * for the Stress activity without transition animations.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class StressJoinListener implements View.OnClickListener {
    final TestStress activity;

    StressJoinListener(TestStress activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.prefsEditor.putInt("pref_notjoinstress", 1);
        this.activity.prefsEditor.commit();
        Intent intent = new Intent(this.activity, Stress.class);
        // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing Stress instance in the
        // task instead of stacking a new one on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.activity.finish();
        this.activity.overridePendingTransition(0, 0);
        this.activity.startActivity(intent);
        this.activity.overridePendingTransition(0, 0);
    }
}
