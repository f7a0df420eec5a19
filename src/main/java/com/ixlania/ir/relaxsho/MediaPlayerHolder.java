/*
 * Keeps one MediaPlayer in a static field, so every class in the process reads and writes the same
 * player reference.
 */
package com.ixlania.ir.relaxsho;

import android.media.MediaPlayer;

public class MediaPlayerHolder {
    public static MediaPlayer player;
}
