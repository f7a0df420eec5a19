/*
 * Click handler that sets pref_ocd1page back to 2, commits it, then restarts SelectMH4; it writes
 * the same value as OcdPageTwoListener.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class OcdPageResetListener implements View.OnClickListener{
	final SelectMH4 activity;
	
	OcdPageResetListener(SelectMH4 activity){
		this.activity = activity;
	}
	
	public void onClick(View v) 
	{
		
		activity.editor.putInt("pref_ocd1page", 2);
		// commit writes synchronously, before the new instance is started.
		activity.editor.commit();
		Intent i = new Intent(activity, SelectMH4.class);
		activity.finish();
		activity.startActivity(i);
		activity.overridePendingTransition(R.anim.pull_in_right,
				R.anim.push_out_left);
	}
}
