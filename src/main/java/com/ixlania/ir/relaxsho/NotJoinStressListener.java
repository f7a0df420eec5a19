/*
 * From SelectMH, sets pref_notjoinstress to 1 and replaces the screen with Stress using the slide
 * transition.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class NotJoinStressListener implements View.OnClickListener {
    final SelectMH activity;

    NotJoinStressListener(SelectMH activity) {
        this.activity = activity;
    }
	@Override
	public void onClick(View view) {
		activity.editor.putInt("pref_notjoinstress", 1);
		// Committed before leaving, so the flag is already on disk when Stress starts.
		activity.editor.commit();
		final Intent i = new Intent(activity, Stress.class);
		activity.finish();
		activity.startActivity(i);
		activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
	}
}
