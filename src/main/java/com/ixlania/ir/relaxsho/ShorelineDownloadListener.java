/*
 * Long-press handler that, with premiumUnlocked set, downloads shoreline.mp3 again into the app's
 * internal files directory through the supplied DownloadTask, replacing any copy already there. It
 * first writes the target path, File and name onto the shared BedTime instance. Without
 * premiumUnlocked, it shows the interneterror toast and restarts BedTime.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class ShorelineDownloadListener implements View.OnLongClickListener {
    final BedTime activity;
    final DownloadTask downloadTask;

    ShorelineDownloadListener(BedTime activity, DownloadTask downloadTask) {
        this.activity = activity;
        this.downloadTask = downloadTask;
    }

    @Override
    public boolean onLongClick(View view) {
        if (activity.premiumUnlocked) {
            activity.selectedTrack = activity.getFilesDir().getAbsolutePath() + "/shoreline.mp3";
            activity.backgroundFile = new File(activity.selectedTrack);
            activity.languageName = "/shoreline.mp3";
            if (activity.backgroundFile.exists()) {
                String url = "http://dl.audio.example/stories/shoreline.mp3";
                // An AsyncTask can execute only once, so execute is reached only while the task is
                // PENDING. Because downloadTask is final, every later long press here does
                // nothing.
                if (downloadTask.getStatus() == AsyncTask.Status.PENDING) {
                    activity.backgroundFile.delete();
                    downloadTask.execute(url);
                }
            } else {
                String url = "http://dl.audio.example/stories/shoreline.mp3";
                if (downloadTask.getStatus() == AsyncTask.Status.PENDING) {
                    downloadTask.execute(url);
                }
            }
        } else {
            Toast.makeText(activity, activity.getString(R.string.interneterror), Toast.LENGTH_LONG).show();
            Intent intent = new Intent(activity, BedTime.class);
            activity.finish();
            activity.overridePendingTransition(0, 0);
            activity.startActivity(intent);
            activity.overridePendingTransition(0, 0);
        }
        // Returning false leaves the long press unconsumed, so a click may still follow when it is
        // released.
        return false;
    }
}
