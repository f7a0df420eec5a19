/*
 * Click handler that sets pref_pho1page to 3, commits it, then finishes SelectMH6 and starts a
 * fresh SelectMH6 instance with a slide animation.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class PhobiaPageThreeListener implements View.OnClickListener{
	final SelectMH6 activity;
	
	PhobiaPageThreeListener(SelectMH6 activity){
		this.activity = activity;
	}
	
	public void onClick(View v) 
	{
		activity.editor.putInt("pref_pho1page", 3);
		// The value is committed synchronously before the restart.
		activity.editor.commit();
		Intent i = new Intent(activity, SelectMH6.class);
		activity.finish();
		activity.startActivity(i);
		activity.overridePendingTransition(R.anim.pull_in_right,
				R.anim.push_out_left);
	}
}
