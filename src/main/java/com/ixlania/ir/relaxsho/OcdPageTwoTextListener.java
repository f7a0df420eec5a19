/*
 * Click handler that stores page 2 in pref_ocd1page and restarts SelectMH4; it writes the same
 * value as OcdPageTwoListener.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class OcdPageTwoTextListener implements View.OnClickListener{
	final SelectMH4 activity;
	
	OcdPageTwoTextListener(SelectMH4 activity){
		this.activity = activity;
	}
	
	public void onClick(View v) 
	{
		activity.editor.putInt("pref_ocd1page", 2);
		activity.editor.commit();
		Intent i = new Intent(activity, SelectMH4.class);
		activity.finish();
		activity.startActivity(i);
		// This sets the someoneocd string on the current instance's question text, which finish
		// has already marked to close.
		activity.questionText.setText(activity.getString(R.string.someoneocd));
		activity.overridePendingTransition(R.anim.pull_in_right,
				R.anim.push_out_left);
		
	}
}
