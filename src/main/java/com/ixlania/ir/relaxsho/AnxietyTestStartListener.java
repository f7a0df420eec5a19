/*
 * Click handler that records page 3 in pref_anx1page, closes SelectMH2 and opens TestAnxiety.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class AnxietyTestStartListener implements View.OnClickListener{
	final SelectMH2 activity;
	
	AnxietyTestStartListener(SelectMH2 activity){
		this.activity = activity;
	}

	public void onClick(View v) 
	{
		activity.prefEditor.putInt("pref_anx1page", 3);
		activity.prefEditor.commit();
		Intent i = new Intent(activity, TestAnxiety.class);
		activity.finish();
		// The extra's key and value are the same marker string, startanxtest; it is added after
		// finish but before startActivity, so it still reaches TestAnxiety.
		i.putExtra("startanxtest", "startanxtest");
		activity.startActivity(i);
		activity.overridePendingTransition(R.anim.pull_in_right,
				R.anim.push_out_left);
	}
}
