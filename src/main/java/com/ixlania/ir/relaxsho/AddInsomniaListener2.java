/*
 * Click handler for SelectMH5 that closes that screen and opens AddInsomnia with a
 * slide-from-right animation; since finish runs first, Back does not return to this SelectMH5
 * instance.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class AddInsomniaListener2 implements View.OnClickListener{
	final SelectMH5 activity;
	
	AddInsomniaListener2(SelectMH5 activity){
		this.activity = activity;
	}
	
	public void onClick(View v) 
	{
		Intent i = new Intent(activity, AddInsomnia.class);
		activity.finish();
		activity.startActivity(i);
		activity.overridePendingTransition(R.anim.pull_in_right,
				R.anim.push_out_left);
	}
}
