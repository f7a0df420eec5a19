/*
 * Same effect as StressPage2Listener: stores stress page 2 in SelectMH's preferences, then
 * finishes and reopens SelectMH with the slide transition.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class StressPage2ResetListener implements View.OnClickListener {
    final SelectMH activity;

    StressPage2ResetListener(SelectMH activity) {
        this.activity = activity;
    }
	@Override
	public void onClick(View v) {
		activity.editor.putInt("pref_stresspage", 2);
		// Written synchronously so the new SelectMH instance reads page 2.
		activity.editor.commit();
		final Intent i = new Intent(activity,
				SelectMH.class);
		activity.finish();
		activity.startActivity(i);		
		activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
	}
}
