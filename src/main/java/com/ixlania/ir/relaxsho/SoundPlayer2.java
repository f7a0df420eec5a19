/*
 * Holds one static looping MediaPlayer, shared by every caller of play.
 */
package com.ixlania.ir.relaxsho;

import android.content.Context;
import android.media.MediaPlayer;

public class SoundPlayer2 {

	public static MediaPlayer player;

	public static void play(Context c, int rid) {

		// The previous player is released first, so only the newest one is kept; both channels
		// play at 0.1 volume.
		if (player != null) {
			player.release();
		}
		player = MediaPlayer.create(c, rid);

		player.setLooping(true); // Set looping
		player.setVolume(0.1f, 0.1f);
		player.start();

	}

}
