/*
 * Stores stress page 3 in SelectMH's preferences, then finishes and reopens SelectMH with the
 * slide transition.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class StressPage3Listener implements View.OnClickListener {
    final SelectMH activity;

    StressPage3Listener(SelectMH activity) {
        this.activity = activity;
    }
	@Override
	public void onClick(View view) {
		activity.editor.putInt("pref_stresspage", 3);
		// Committed synchronously, so the restarted SelectMH finds page 3 already stored.
		activity.editor.commit();
		final Intent i = new Intent(activity,
				SelectMH.class);
		activity.finish();
		activity.startActivity(i);
		activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
	}
}
