/*
 * Stores anxiety page 4 under pref_anx1page in SelectMH2's preferences, then finishes and reopens
 * SelectMH2 with a slide transition.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class AnxietyPage4Listener implements View.OnClickListener {
    final SelectMH2 activity;

    AnxietyPage4Listener(SelectMH2 activity) {
        this.activity = activity;
    }
	@Override
	public void onClick(View v) {
		activity.prefEditor.putInt("pref_anx1page", 4);
		// commit writes synchronously, so the page value is stored before the fresh SelectMH2
		// starts.
		activity.prefEditor.commit();
		final Intent i = new Intent(activity,
				SelectMH2.class);
		activity.finish();
		activity.startActivity(i);
		activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
	}    
}
