/*
 * Click handler that records page 3 in pref_ocd1page, closes SelectMH4 and opens TestOcd.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class OcdTestStartListener implements View.OnClickListener{
	final SelectMH4 activity;
	
	OcdTestStartListener(SelectMH4 activity){
		this.activity = activity;
	}
	
	public void onClick(View v) 
	{
		
		activity.editor.putInt("pref_ocd1page", 3);
		activity.editor.commit();
		Intent i = new Intent(activity, TestOcd.class);
		activity.finish();
		// The extra's key and value are the same marker string, startocdtest; it is added after
		// finish but before startActivity, so it still reaches TestOcd.
		i.putExtra("startocdtest", "startocdtest");
		activity.startActivity(i);
		activity.overridePendingTransition(R.anim.pull_in_right,
				R.anim.push_out_left);
	}
}
