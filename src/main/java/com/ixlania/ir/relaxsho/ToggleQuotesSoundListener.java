/*
 * Toggles the Quotes background music based on the stored pref_quotessound state, where 1 means
 * playing and 2 means stopped. Each click flips the state, swaps the button icon, and stops or
 * restarts the shared SoundPlayer.
 */
package com.ixlania.ir.relaxsho;

import android.view.View;

class ToggleQuotesSoundListener implements View.OnClickListener {
    final Quotes quotes;

    ToggleQuotesSoundListener(Quotes quotes) {
        this.quotes = quotes;
    }
	@Override
	public void onClick(View v) {
		// If the key was never written, or holds any value other than 1 or 2, the click does
		// nothing.
		if (quotes.prefs.contains("pref_quotessound")) {
		    int pref_quotessound = quotes.prefs.getInt("pref_quotessound", 0);
		    if (pref_quotessound ==1) { // stop music
		    	quotes.soundButton.setImageResource(R.drawable.ic_volume_off_white_24dp);
				if (SoundPlayer.player != null)
					SoundPlayer.player.stop();
				quotes.prefsEditor.putInt("pref_quotessound",2);
				quotes.prefsEditor.commit();
			} else if (pref_quotessound ==2) { // on music
		    	quotes.soundButton.setImageResource(R.drawable.ic_volume_up_white_24dp);
		    	SoundPlayer.play(quotes, R.raw.quotes);
				quotes.prefsEditor.putInt("pref_quotessound",1);
				quotes.prefsEditor.commit();
		    }
		}
	}
}
