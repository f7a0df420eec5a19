package com.ixlania.ir.relaxsho;

import android.content.Context;
import android.media.MediaPlayer;

public class LoopingPlayer {
	public static MediaPlayer player;

	/**
	 * Loops rid until stopped; player keeps the latest instance for stopping.
	 */
	public static void play(Context c, int rid) {
		if (player != null) {
			player.release();
		}
		player = MediaPlayer.create(c, rid);
		player.setLooping(true);
		player.start();
	}
}
