/*
 * Replaces the gentle wind track on a long press. When premium is unlocked, it points BedTime's
 * shared track fields at gentlewind.mp3 in app-private storage and runs the held DownloadTask,
 * deleting any present copy first. Without premium it shows a toast and restarts BedTime.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class GentleWindDeleteLongClickListener implements View.OnLongClickListener {

    final BedTime activity;
    final DownloadTask downloader;
    GentleWindDeleteLongClickListener(BedTime activity, DownloadTask downloader){
        this.activity = activity;
        this.downloader = downloader;
    }
    @Override
    public boolean onLongClick(View v) {
        if (activity.premiumUnlocked) {
                // The fields are set ahead of the existence check, so they name this track even if
                // no download begins.
                activity.selectedTrack = activity.getFilesDir().getAbsolutePath() + "/gentlewind.mp3";
                activity.backgroundFile = new File(activity.selectedTrack);
                activity.languageName = "/gentlewind.mp3";
                if (activity.backgroundFile.exists()) {
                    // Deletion only happens while the task is PENDING, because an AsyncTask can
                    // run once. After it starts, further long presses keep the file.
                    if (downloader.getStatus() == AsyncTask.Status.PENDING) {
                        activity.backgroundFile.delete();
                        downloader.execute("http://dl.sleepstories.example/app/stories/gentlewind.mp3");
                    }
                } else if (downloader.getStatus() == AsyncTask.Status.PENDING) {
                    downloader.execute("http://dl.sleepstories.example/app/stories/gentlewind.mp3");
                }

        } else {
            Toast.makeText(activity, activity.getString(R.string.interneterror), Toast.LENGTH_LONG).show();
            Intent backdressed = new Intent(activity, BedTime.class);
            activity.finish();
            activity.overridePendingTransition(0, 0);
            activity.startActivity(backdressed);
            activity.overridePendingTransition(0, 0);
        }


        // false leaves the long press unconsumed, so a click listener on this view may also fire
        // when it is released.
        return false;
    }
}
