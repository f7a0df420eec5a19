/*
 * Click handler that sets pref_anx1page to 2, commits it, then finishes SelectMH2 and starts a
 * fresh SelectMH2 instance with a slide animation.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class AnxietyPageResetListener implements View.OnClickListener{
	final SelectMH2 activity;
	
	AnxietyPageResetListener(SelectMH2 activity){
		this.activity = activity;
	}
	
	public void onClick(View v) 
	{
		activity.prefEditor.putInt("pref_anx1page", 2);
		// The value is committed synchronously before the restart, so the new instance can read
		// it.
		activity.prefEditor.commit();
		Intent i = new Intent(activity, SelectMH2.class);
		activity.finish();
		activity.startActivity(i);
		activity.overridePendingTransition(R.anim.pull_in_right,
				R.anim.push_out_left);
	}
}
