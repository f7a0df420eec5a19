/*
 * Click handler that sets pref_ins1page to 2, commits it, then finishes SelectMH5 and starts a
 * fresh SelectMH5 instance with a slide animation.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class InsomniaPageTwoListener implements View.OnClickListener{
	final SelectMH5 activity;
	
	InsomniaPageTwoListener(SelectMH5 activity){
		this.activity = activity;
	}
	
	public void onClick(View v) 
	{
		activity.editor.putInt("pref_ins1page", 2);
		// The value is committed synchronously before the restart, so the new instance can read
		// it.
		activity.editor.commit();
		Intent i = new Intent(activity, SelectMH5.class);
		activity.finish();
		activity.startActivity(i);
		activity.overridePendingTransition(R.anim.pull_in_right,
				R.anim.push_out_left);
		
	}
}
