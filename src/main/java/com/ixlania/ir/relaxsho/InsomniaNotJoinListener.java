/*
 * Click handler for SelectMH5 that stores 1 under pref_notjoinins through the activity's editor,
 * then replaces SelectMH5 with the Insomnia screen.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class InsomniaNotJoinListener implements View.OnClickListener{
	final SelectMH5 activity;
	
	InsomniaNotJoinListener(SelectMH5 activity){
		this.activity = activity;
	}
	
	public void onClick(View v) 
	{
		activity.editor.putInt("pref_notjoinins", 1);
		// commit writes synchronously, so the flag is saved before Insomnia starts.
		activity.editor.commit();
		Intent i = new Intent(activity, Insomnia.class);
		activity.finish();
		activity.startActivity(i);
		activity.overridePendingTransition(R.anim.pull_in_right,
				R.anim.push_out_left);
	}
}
