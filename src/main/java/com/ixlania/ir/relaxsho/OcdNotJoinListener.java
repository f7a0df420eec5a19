/*
 * Click handler for SelectMH4 that stores 1 under pref_notjoinocd through the activity's editor,
 * then replaces SelectMH4 with the Ocd screen.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class OcdNotJoinListener implements View.OnClickListener{
	final SelectMH4 activity;
	
	OcdNotJoinListener(SelectMH4 activity){
		this.activity = activity;
	}
	
	public void onClick(View v) 
    {
		
		activity.editor.putInt("pref_notjoinocd", 1);
		// commit writes synchronously, so the flag is saved before Ocd starts.
		activity.editor.commit();
		Intent i = new Intent(activity, Ocd.class);
		activity.finish();
		activity.startActivity(i);
		activity.overridePendingTransition(R.anim.pull_in_right,
				R.anim.push_out_left);
	}
}
