/*
 * Click handler for SelectMH6 that closes that screen and opens AddPhobia with a slide-from-right
 * animation; since finish runs first, Back does not return to this SelectMH6 instance.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class AddPhobiaListener2 implements View.OnClickListener{
	final SelectMH6 activity;
	
	AddPhobiaListener2(SelectMH6 activity){
		this.activity = activity;
	}
	
	public void onClick(View v) 
	{
		Intent i = new Intent(activity, AddPhobia.class);
		activity.finish();
		activity.startActivity(i);
		activity.overridePendingTransition(R.anim.pull_in_right,
				R.anim.push_out_left);
	}
}
