/*
 * Click handler for SelectMH3 that stores 1 under pref_notjoindep through the activity's shared
 * preference editor, then replaces SelectMH3 with the Depression screen.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class DepressionNotJoinListener implements View.OnClickListener{
	final SelectMH3 activity;
	
	DepressionNotJoinListener(SelectMH3 activity){
		this.activity = activity;
	}
	
	public void onClick(View v) 
	{
		activity.prefEditor.putInt("pref_notjoindep", 1);
		// commit writes synchronously, so the flag is saved before Depression starts.
		activity.prefEditor.commit();
		Intent i = new Intent(activity, Depression.class);
		activity.finish();
		activity.startActivity(i);
		activity.overridePendingTransition(R.anim.pull_in_right,
				R.anim.push_out_left);
	}
}
