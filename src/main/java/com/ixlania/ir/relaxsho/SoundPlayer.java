/*
 * Holds one shared, looping MediaPlayer at low volume; each play call releases the previous player
 * before creating the next one.
 */
package com.ixlania.ir.relaxsho;

import android.content.Context;
import android.media.MediaPlayer;

public class SoundPlayer {
	public static MediaPlayer player;

	public static void play(Context c, int rid) {
		if (player != null) {
			player.release();
		}
		player = MediaPlayer.create(c, rid);
		player.setLooping(true);
		player.setVolume(0.1f, 0.1f);
		player.start();
	}
}
