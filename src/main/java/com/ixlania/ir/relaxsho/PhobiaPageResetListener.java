/*
 * Click handler that sets pref_pho1page back to 2, commits it, then restarts SelectMH6; it writes
 * the same value as PhobiaPageTwoListener.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class PhobiaPageResetListener implements View.OnClickListener{
	final SelectMH6 activity;
	
	PhobiaPageResetListener(SelectMH6 activity){
		this.activity = activity;
	}
	
	public void onClick(View v) 
	{
		activity.editor.putInt("pref_pho1page", 2);
		// commit writes synchronously, before the new instance is started.
		activity.editor.commit();
		Intent i = new Intent(activity, SelectMH6.class);
		activity.finish();
		activity.startActivity(i);
		activity.overridePendingTransition(R.anim.pull_in_right,
				R.anim.push_out_left);
	}
}
