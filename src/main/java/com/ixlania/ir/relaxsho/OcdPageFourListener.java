/*
 * Click handler that sets pref_ocd1page to 4, commits it, then finishes SelectMH4 and starts a
 * fresh SelectMH4 instance with a slide animation.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class OcdPageFourListener implements View.OnClickListener{
	final SelectMH4 activity;
	
	OcdPageFourListener(SelectMH4 activity){
		this.activity = activity;
	}
	
	public void onClick(View v) 
	{
		activity.editor.putInt("pref_ocd1page", 4);
		// The value is committed synchronously before the restart.
		activity.editor.commit();
		Intent i = new Intent(activity, SelectMH4.class);
		activity.finish();
		activity.startActivity(i);
		activity.overridePendingTransition(R.anim.pull_in_right,
				R.anim.push_out_left);
	}
}
