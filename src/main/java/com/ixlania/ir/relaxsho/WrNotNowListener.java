/*
 * Neutral button of the sound dialog. It opens Nature with the video alone, without downloading
 * the sound. It applies the same preference reset as a tap with both files present, but it starts
 * Nature without the "pref_wrhigh" extra.
 */
package com.ixlania.ir.relaxsho;

import android.content.DialogInterface;
import android.content.Intent;

final class WrNotNowListener implements DialogInterface.OnClickListener {

	final WrClickListener parent;
	
	WrNotNowListener(WrClickListener act) {
		parent = act;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Each removal gets its own editor and commit. commit writes synchronously, so each key is
		// gone before the next check.
		if (parent.activity.preferences.contains("pref_ar")) {
			parent.activity.preferences.edit().remove("pref_ar").commit();
		}
		if (parent.activity.preferences.contains("pref_rf")) {
			parent.activity.preferences.edit().remove("pref_rf").commit();
		}
		if (parent.activity.preferences.contains("pref_bo")) {
			parent.activity.preferences.edit().remove("pref_bo").commit();
		}
		if (parent.activity.preferences.contains("pref_wr")) {
			parent.activity.preferences.edit().remove("pref_wr").commit();
		}
		if (parent.activity.preferences.contains("pref_pop")) {
			parent.activity.preferences.edit().remove("pref_pop").commit();
		}
		if (parent.activity.preferences.contains("pref_cf")) {
			parent.activity.preferences.edit().remove("pref_cf").commit();
		}
		if (parent.activity.preferences.contains("pref_fbs")) {
			parent.activity.preferences.edit().remove("pref_fbs").commit();
		}
		if (parent.activity.preferences.contains("pref_shore")) {
			parent.activity.preferences.edit().remove("pref_shore").commit();
		}
		// After the removals, "pref_wr" is the only selection key left, holding 0.
		parent.activity.preferencesEditor.putInt("pref_wr", 0);
		// This commit goes through the activity's separate editor after every removal has been
		// written, so none of them undoes it.
		parent.activity.preferencesEditor.commit();
		Intent intent = new Intent(parent.activity, Nature.class);
		parent.activity.startActivity(intent);
		parent.activity.finish();
    	parent.activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
		// This closes the dialog explicitly after the activity has been told to finish.
		dialog.dismiss();
	}

}
