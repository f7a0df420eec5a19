/*
 * Handles "not now" in the dialog ShoreClickListener shows when the shore sound is missing. It
 * clears every item key, writes pref_shore as 0, opens Nature, and dismisses the dialog.
 */
package com.ixlania.ir.relaxsho;

import android.content.DialogInterface;
import android.content.Intent;

class ShoreDialogCancelListener implements DialogInterface.OnClickListener {

	final ShoreClickListener parent;

	ShoreDialogCancelListener(ShoreClickListener clickListener) {
		parent = clickListener;
	}

	public void onClick(DialogInterface dialog, int which) {

		// With all eight keys gone, the put below leaves pref_shore as the only item key set.
		if (parent.activity.preferences.contains("pref_ar")) 
			parent.activity.preferences.edit().remove("pref_ar").commit();
		if (parent.activity.preferences.contains("pref_rf")) 
			parent.activity.preferences.edit().remove("pref_rf").commit();
		if (parent.activity.preferences.contains("pref_bo")) 
			parent.activity.preferences.edit().remove("pref_bo").commit();
		if (parent.activity.preferences.contains("pref_wr")) 
			parent.activity.preferences.edit().remove("pref_wr").commit();
		if (parent.activity.preferences.contains("pref_pop")) 
			parent.activity.preferences.edit().remove("pref_pop").commit();
		if (parent.activity.preferences.contains("pref_cf")) 
			parent.activity.preferences.edit().remove("pref_cf").commit();
		if (parent.activity.preferences.contains("pref_fbs")) 
			parent.activity.preferences.edit().remove("pref_fbs").commit();
		if (parent.activity.preferences.contains("pref_shore")) 
			parent.activity.preferences.edit().remove("pref_shore").commit();
		
		parent.activity.preferencesEditor.putInt("pref_shore", 0);
		parent.activity.preferencesEditor.commit();

		// No pref_shorehigh extra is sent here, unlike the path where the sound file exists.
		Intent i = new Intent(parent.activity, Nature.class);
		parent.activity.startActivity(i);
		parent.activity.finish();

		parent.activity.overridePendingTransition(R.anim.pull_in_right,
				R.anim.push_out_left);
		// Dismissed only after the new activity has been started and the current one finished.
		dialog.dismiss();

	}

}
