/*
 * Click handler that stores page 2 in pref_ins1page and restarts SelectMH5; it writes the same
 * value as InsomniaPageTwoListener.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class InsomniaPageTwoTextListener implements View.OnClickListener{
	final SelectMH5 activity;
	
	InsomniaPageTwoTextListener(SelectMH5 activity){
		this.activity = activity;
	}
	
	public void onClick(View v) 
	{
		activity.editor.putInt("pref_ins1page", 2);
		activity.editor.commit();
		Intent i = new Intent(activity, SelectMH5.class);
		activity.finish();
		activity.startActivity(i);
		// This sets the someoneins string on the current instance's question text, which finish
		// has already marked to close.
		activity.questionText.setText(activity.getString(R.string.someoneins));
		activity.overridePendingTransition(R.anim.pull_in_right,
				R.anim.push_out_left);
	}
}
