/*
 * Click handler that stores page 2 in pref_dep1page and restarts SelectMH3; it writes the same
 * value as DepressionPageTwoListener.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class DepressionPageTwoTextListener implements View.OnClickListener{
	final SelectMH3 activity;
	
	DepressionPageTwoTextListener(SelectMH3 activity){
		this.activity = activity;
	}
	
	public void onClick(View v) 
	{
		activity.prefEditor.putInt("pref_dep1page", 2);
		activity.prefEditor.commit();
		Intent i = new Intent(activity, SelectMH3.class);
		activity.finish();
		activity.startActivity(i);
		// This sets the someonedep string on the current instance's question view, which finish
		// has already marked to close.
		activity.questionView.setText(activity.getString(R.string.someonedep));
		activity.overridePendingTransition(R.anim.pull_in_right,
				R.anim.push_out_left);
	}
}
