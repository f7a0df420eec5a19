/*
 * Sound button on the pose screen that flips "pref_yogasound" between 1 (sound on) and 2 (sound
 * off), swapping the icon and stopping or restarting the looped audio.
 */
package com.ixlania.ir.relaxsho;

import android.view.View;

class SoundToggleListener implements View.OnClickListener{
    final YogaBegin host;
    SoundToggleListener(YogaBegin ahost){
        this.host = ahost;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens when the key is missing or holds any other value.
        if (host.prefs.contains("pref_yogasound")) {
            int sound = host.prefs.getInt("pref_yogasound", 0);
            if (sound == 1) {
                host.soundButton.setImageResource(R.drawable.ic_volume_off_white_24dp);

                if (SoundPlayer2.player != null) {
                    // stop() keeps the player object but leaves it not playing, so the next switch
                    // to 1 passes the idle check below and play() replaces it.
                    SoundPlayer2.player.stop();
                }
                host.editor.putInt("pref_yogasound", 2);
                host.editor.commit();
            } else if (sound == 2) {
                host.soundButton.setImageResource(R.drawable.ic_volume_up_white_24dp);

                // Playback starts again only when the shared player is idle or was never made.
                // Each play() call replaces the static player.
                if (SoundPlayer2.player == null || !SoundPlayer2.player.isPlaying()) {
                    SoundPlayer2.play(host,
                            R.raw.quotes);
                }
                host.editor.putInt("pref_yogasound", 1);
                host.editor.commit();
            }
        }
    }
}
