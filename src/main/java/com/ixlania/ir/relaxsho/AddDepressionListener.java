/*
 * Click handler for SelectMH3 that closes that screen and opens AddDep with a slide-from-right
 * animation; since finish runs first, Back does not return to this SelectMH3 instance.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class AddDepressionListener implements View.OnClickListener{
	final SelectMH3 activity;
	
	AddDepressionListener(SelectMH3 activity){
		this.activity = activity;
	}
	
	public void onClick(View v) 
	{
		Intent i = new Intent(activity, AddDep.class);
		activity.finish();
		activity.startActivity(i);
		activity.overridePendingTransition(R.anim.pull_in_right,
				R.anim.push_out_left);
    }
}
