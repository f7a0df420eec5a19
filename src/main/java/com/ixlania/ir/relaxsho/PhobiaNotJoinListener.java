/*
 * Click handler for SelectMH6 that stores 1 under pref_notjoinpho through the activity's editor,
 * then replaces SelectMH6 with the Phobia screen.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class PhobiaNotJoinListener implements View.OnClickListener{
	final SelectMH6 activity;
	
	PhobiaNotJoinListener(SelectMH6 activity){
		this.activity = activity;
	}
	
	public void onClick(View v) 
	{
		activity.editor.putInt("pref_notjoinpho", 1);
		// commit writes synchronously, so the flag is saved before Phobia starts.
		activity.editor.commit();
		Intent i = new Intent(activity, Phobia.class);
		activity.finish();
		activity.startActivity(i);
		activity.overridePendingTransition(R.anim.pull_in_right,
				R.anim.push_out_left);
	}
}
