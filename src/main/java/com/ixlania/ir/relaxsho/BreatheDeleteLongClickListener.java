/*
 * Replaces the breathe track on a long press. With premium unlocked it points BedTime's shared
 * track fields at breathe.mp3 in app-private storage and runs the held DownloadTask, deleting a
 * present copy first. Without premium it shows a toast and restarts BedTime.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class BreatheDeleteLongClickListener implements View.OnLongClickListener {

    final BedTime activity;
    final DownloadTask downloader;
    BreatheDeleteLongClickListener(BedTime activity, DownloadTask downloader){
        this.activity = activity;
        this.downloader = downloader;
    }
    @Override
    public boolean onLongClick(View v) {
        if (activity.premiumUnlocked) {

                // These three fields are set before the file check, so they name this track even
                // when no download starts.
                activity.selectedTrack = activity.getFilesDir().getAbsolutePath() + "/breathe.mp3";
                activity.backgroundFile = new File(activity.selectedTrack);
                activity.languageName = "/breathe.mp3";
                if (activity.backgroundFile.exists()) {
                    // The delete happens only while the task is PENDING, because an AsyncTask can
                    // execute once. Once it has started, later long presses leave the existing
                    // file untouched.
                    if (downloader.getStatus() == AsyncTask.Status.PENDING) {
                        activity.backgroundFile.delete();
                        downloader.execute("http://dl.sleepstories.example/app/stories/breathe.mp3");
                    }
                } else if (downloader.getStatus() == AsyncTask.Status.PENDING) {
                    downloader.execute("http://dl.sleepstories.example/app/stories/breathe.mp3");
                }

        } else {
            Toast.makeText(activity, activity.getString(R.string.interneterror), Toast.LENGTH_LONG).show();
            Intent backdressed = new Intent(activity, BedTime.class);
            activity.finish();
            activity.overridePendingTransition(0, 0);
            activity.startActivity(backdressed);
            activity.overridePendingTransition(0, 0);
        }


        // Returning false leaves the long press unconsumed, so a click listener on this view can
        // still run when the press is released.
        return false;
    }
}
