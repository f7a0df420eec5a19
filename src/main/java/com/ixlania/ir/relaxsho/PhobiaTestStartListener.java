/*
 * Click handler that records page 3 in pref_pho1page, closes SelectMH6 and opens TestPhobia.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class PhobiaTestStartListener implements View.OnClickListener{
	final SelectMH6 activity;
	
	PhobiaTestStartListener(SelectMH6 activity){
		this.activity = activity;
	}
	
	public void onClick(View v) 
	{
		activity.editor.putInt("pref_pho1page", 3);
		activity.editor.commit();
		Intent i = new Intent(activity, TestPhobia.class);
		activity.finish();
		// The extra's key and value are the same marker string, startphotest; it is added after
		// finish but before startActivity, so it still reaches TestPhobia.
		i.putExtra("startphotest", "startphotest");
		activity.startActivity(i);
		activity.overridePendingTransition(R.anim.pull_in_right,
				R.anim.push_out_left);
	}
}
