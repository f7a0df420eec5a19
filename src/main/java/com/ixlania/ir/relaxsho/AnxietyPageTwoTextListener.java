/*
 * Click handler that stores page 2 in pref_anx1page and restarts SelectMH2; it writes the same
 * value as the reset handler.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class AnxietyPageTwoTextListener implements View.OnClickListener{
	final SelectMH2 activity;
	
	AnxietyPageTwoTextListener(SelectMH2 activity){
		this.activity = activity;
	}
	
	public void onClick(View v) 
	{
		activity.prefEditor.putInt("pref_anx1page", 2);
		activity.prefEditor.commit();
		Intent i = new Intent(activity, SelectMH2.class);
		activity.finish();
		activity.startActivity(i);
		// This sets the someoneanx string on the current instance's question view, not on the new
		// one.
		activity.questionView.setText(activity.getString(R.string.someoneanx));
		activity.overridePendingTransition(R.anim.pull_in_right,
				R.anim.push_out_left);
	}
}
