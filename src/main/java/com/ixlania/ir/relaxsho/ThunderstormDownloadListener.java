/*
 * Long-press handler that, with premiumUnlocked set, downloads thunderstorm.mp3 again into the
 * app's internal files directory through the supplied DownloadTask, replacing any existing copy.
 * The target path, File and name are stored on the shared BedTime instance first. Without
 * premiumUnlocked, the interneterror toast is shown and BedTime restarts.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class ThunderstormDownloadListener implements View.OnLongClickListener {
    final BedTime activity;
    final DownloadTask downloadTask;

    ThunderstormDownloadListener(BedTime activity, DownloadTask downloadTask) {
        this.activity = activity;
        this.downloadTask = downloadTask;
    }

    @Override
    public boolean onLongClick(View view) {
        if (activity.premiumUnlocked) {
            activity.selectedTrack = activity.getFilesDir().getAbsolutePath() + "/thunderstorm.mp3";
            activity.backgroundFile = new File(activity.selectedTrack);
            activity.languageName = "/thunderstorm.mp3";
            if (activity.backgroundFile.exists()) {
                String url = "http://dl.audio.example/stories/thunderstorm.mp3";
                // execute is allowed only once per AsyncTask, hence the PENDING check. Since
                // downloadTask is final, only the first long press here downloads, and only then
                // is the old file deleted.
                if (downloadTask.getStatus() == AsyncTask.Status.PENDING) {
                    activity.backgroundFile.delete();
                    downloadTask.execute(url);
                }
            } else {
                String url = "http://dl.audio.example/stories/thunderstorm.mp3";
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
        // Returning false reports the long press as unhandled, so a click may still follow on
        // release.
        return false;
    }
}
