/*
 * Click handler for a SelectMH screen: closes it and opens AddStress, sliding the new screen in
 * from the right.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class AddStressListener implements View.OnClickListener {
    final SelectMH activity;

    AddStressListener(SelectMH activity) {
        this.activity = activity;
    }
	@Override
	public void onClick(View view) {
		final Intent i = new Intent(activity, AddStress.class);
		activity.finish();
		activity.startActivity(i);
		// Must come right after startActivity for the slide to apply to this switch.
		activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
	}
}
