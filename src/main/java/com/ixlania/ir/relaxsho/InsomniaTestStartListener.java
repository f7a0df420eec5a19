/*
 * Click handler that records page 3 in pref_ins1page, closes SelectMH5 and opens TestInsomnia.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class InsomniaTestStartListener implements View.OnClickListener{
	final SelectMH5 activity;
	
	InsomniaTestStartListener(SelectMH5 activity){
		this.activity = activity;
	}
	
	public void onClick(View v) 
	{
		activity.editor.putInt("pref_ins1page", 3);
		activity.editor.commit();
		Intent i = new Intent(activity, TestInsomnia.class);
		activity.finish();
		// The extra's key and value are the same marker string, startinstest; it is added after
		// finish but before startActivity, so it still reaches TestInsomnia.
		i.putExtra("startinstest", "startinstest");
		activity.startActivity(i);
		activity.overridePendingTransition(R.anim.pull_in_right,
				R.anim.push_out_left);
	}
}
