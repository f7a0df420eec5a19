/*
 * Click handler for SelectMH4 that closes that screen and opens AddOcd with a slide-from-right
 * animation; since finish runs first, Back does not return to this SelectMH4 instance.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class AddOcdListener implements View.OnClickListener{
	final SelectMH4 activity;
	
	AddOcdListener(SelectMH4 activity){
		this.activity = activity;
	}
	
	public void onClick(View v) 
	{
		Intent i = new Intent(activity, AddOcd.class);
		activity.finish();
		activity.startActivity(i);
		activity.overridePendingTransition(R.anim.pull_in_right,
				R.anim.push_out_left);
	}
}
