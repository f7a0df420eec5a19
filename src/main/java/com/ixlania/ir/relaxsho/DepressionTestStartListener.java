/*
 * Click handler that records page 3 in pref_dep1page, closes SelectMH3 and opens TestDep.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class DepressionTestStartListener implements View.OnClickListener{
	final SelectMH3 activity;
	
	DepressionTestStartListener(SelectMH3 activity){
		this.activity = activity;
	}
	
	public void onClick(View v) 
	{
		activity.prefEditor.putInt("pref_dep1page", 3);
		activity.prefEditor.commit();
		Intent i = new Intent(activity, TestDep.class);
		activity.finish();
		// The extra's key and value are the same marker string, startdeptest; it is added after
		// finish but before startActivity, so it still reaches TestDep.
		i.putExtra("startdeptest", "startdeptest");
		activity.startActivity(i);
		activity.overridePendingTransition(R.anim.pull_in_right,
				R.anim.push_out_left);
	}
}
