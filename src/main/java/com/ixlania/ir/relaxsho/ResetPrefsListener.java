/*
 * Resets the eight selection keys, sets "pref_ar" to 0 and opens Nature with a slide transition.
 * It does this without checking for any downloaded file and without adding an extra to the intent.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

final class ResetPrefsListener implements View.OnClickListener {

	final ListNature nature;
	
	ResetPrefsListener(ListNature nat) {
		nature = nat;
	}
	
	@Override
	public void onClick(View v) {
		// Removals commit one at a time. After them and the put below, "pref_ar" is the only one
		// of these keys stored.
		if (nature.preferences.contains("pref_ar")) {
			nature.preferences.edit().remove("pref_ar").commit();
		}
		if (nature.preferences.contains("pref_rf")) {
			nature.preferences.edit().remove("pref_rf").commit();
		}
		if (nature.preferences.contains("pref_bo")) {
			nature.preferences.edit().remove("pref_bo").commit();
		}
		if (nature.preferences.contains("pref_wr")) {
			nature.preferences.edit().remove("pref_wr").commit();
		}
		if (nature.preferences.contains("pref_pop")) {
			nature.preferences.edit().remove("pref_pop").commit();
		}
		if (nature.preferences.contains("pref_cf")) {
			nature.preferences.edit().remove("pref_cf").commit();
		}
		if (nature.preferences.contains("pref_fbs")) {
			nature.preferences.edit().remove("pref_fbs").commit();
		}
		if (nature.preferences.contains("pref_shore")) {
			nature.preferences.edit().remove("pref_shore").commit();
		}
		// The put goes through the activity's shared editor. It must come after the removals, or
		// one of them would delete the value just written.
		nature.preferencesEditor.putInt("pref_ar", 0);
		nature.preferencesEditor.commit();
		Intent intent = new Intent(nature, Nature.class);
		nature.startActivity(intent);
		nature.finish();
		nature.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
	}

}
