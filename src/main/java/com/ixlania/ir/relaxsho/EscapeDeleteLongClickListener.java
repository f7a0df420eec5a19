/*
 * Replaces the escape track on a long press. With premium unlocked it sets BedTime's shared track
 * fields to escape.mp3 in app-private storage and runs the held DownloadTask, removing a present
 * copy first. Without premium it shows a toast and restarts BedTime.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class EscapeDeleteLongClickListener implements View.OnLongClickListener {

    final BedTime activity;
    final DownloadTask downloader;
    EscapeDeleteLongClickListener(BedTime activity, DownloadTask downloader){
        this.activity = activity;
        this.downloader = downloader;
    }
    @Override
    public boolean onLongClick(View v) {
        if (activity.premiumUnlocked) {

                // These fields are assigned before branching, so they name this track even when
                // nothing is downloaded.
                activity.selectedTrack = activity.getFilesDir().getAbsolutePath() + "/escape.mp3";
                activity.backgroundFile = new File(activity.selectedTrack);
                activity.languageName = "/escape.mp3";
                if (activity.backgroundFile.exists()) {
                    // The delete is tied to a PENDING task, since an AsyncTask runs once. Once
                    // started, later long presses leave the existing file alone.
                    if (downloader.getStatus() == AsyncTask.Status.PENDING) {
                        activity.backgroundFile.delete();
                        downloader.execute("http://dl.sleepstories.example/app/stories/escape.mp3");
                    }
                } else if (downloader.getStatus() == AsyncTask.Status.PENDING) {
                    downloader.execute("http://dl.sleepstories.example/app/stories/escape.mp3");
                }

        } else {
            Toast.makeText(activity, activity.getString(R.string.interneterror), Toast.LENGTH_LONG).show();
            Intent backdressed = new Intent(activity, BedTime.class);
            activity.finish();
            activity.overridePendingTransition(0, 0);
            activity.startActivity(backdressed);
            activity.overridePendingTransition(0, 0);
        }


        // Returning false leaves the press unconsumed, so a click listener on this view can still
        // run afterwards.
        return false;
    }
}
