/*
 * Click handler for a SelectMH2 screen: closes it and opens AddAnxiety, sliding the new screen in
 * from the right.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class AddAnxietyListener implements View.OnClickListener {
    final SelectMH2 activity;

    AddAnxietyListener(SelectMH2 activity) {
        this.activity = activity;
    }
	@Override
	public void onClick(View v) {
		final Intent i = new Intent(activity,
				AddAnxiety.class);
		activity.finish();
		activity.startActivity(i);
		// Called right after startActivity so the slide applies to this switch.
		activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
	}    
}
