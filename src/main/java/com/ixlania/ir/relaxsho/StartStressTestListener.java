/*
 * From SelectMH, stores stress page 3, then replaces the screen with TestStress and passes the
 * startstresstest extra.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class StartStressTestListener implements View.OnClickListener {
    final SelectMH activity;

    StartStressTestListener(SelectMH activity) {
        this.activity = activity;
    }
	@Override
	public void onClick(View view) {
		activity.editor.putInt("pref_stresspage", 3);
		activity.editor.commit();
		final Intent i = new Intent(activity, TestStress.class);
		activity.finish();
		// Adding the extra after finish still works, because the intent is only read when
		// startActivity is called.
		i.putExtra("startstresstest", "startstresstest");
		activity.startActivity(i);
		activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
	}
}
