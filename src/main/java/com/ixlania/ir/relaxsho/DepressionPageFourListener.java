/*
 * Click handler that sets pref_dep1page to 4, commits it, then finishes SelectMH3 and starts a
 * fresh SelectMH3 instance with a slide animation.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class DepressionPageFourListener implements View.OnClickListener{
	final SelectMH3 activity;
	
	DepressionPageFourListener(SelectMH3 activity){
		this.activity = activity;
	}
	
	public void onClick(View v) 
	{
		activity.prefEditor.putInt("pref_dep1page", 4);
		// The value is committed synchronously before the restart, so the new instance can read
		// it.
		activity.prefEditor.commit();
		Intent i = new Intent(activity, SelectMH3.class);
		activity.finish();
		activity.startActivity(i);
		activity.overridePendingTransition(R.anim.pull_in_right,
				R.anim.push_out_left);
	}
}
