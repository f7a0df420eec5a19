/*
 * Click handler that stores page 2 in pref_pho1page and restarts SelectMH6; it writes the same
 * value as PhobiaPageTwoListener.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class PhobiaPageTwoTextListener implements View.OnClickListener{
	final SelectMH6 activity;
	
	PhobiaPageTwoTextListener(SelectMH6 activity){
		this.activity = activity;
	}
	
	public void onClick(View v) 
	{
		activity.editor.putInt("pref_pho1page", 2);
		activity.editor.commit();
		Intent i = new Intent(activity, SelectMH6.class);
		activity.finish();
		activity.startActivity(i);
		// This sets the someonepho string on the current instance's question text, which finish
		// has already marked to close.
		activity.questionText.setText(activity.getString(R.string.someonepho));
		activity.overridePendingTransition(R.anim.pull_in_right,
				R.anim.push_out_left);
		
	}
}
