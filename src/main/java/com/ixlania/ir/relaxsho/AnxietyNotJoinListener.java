/*
 * Click handler for SelectMH2 that stores 1 under pref_notjoinanx through the activity's shared
 * preference editor, then replaces SelectMH2 with the Anxiety screen.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class AnxietyNotJoinListener implements View.OnClickListener{
	final SelectMH2 activity;
	
	AnxietyNotJoinListener(SelectMH2 activity){
		this.activity = activity;
	}
	
	public void onClick(View v) 
	{
		activity.prefEditor.putInt("pref_notjoinanx", 1);
		// commit writes synchronously, so the flag is saved before Anxiety starts.
		activity.prefEditor.commit();
		Intent i = new Intent(activity, Anxiety.class);
		activity.finish();
		activity.startActivity(i);
		activity.overridePendingTransition(R.anim.pull_in_right,
				R.anim.push_out_left);
	}
}
