/*
 * Long-press handler that, with premiumUnlocked set, downloads one of two happiness tracks into
 * the app's internal files directory through the supplied DownloadTask, replacing any copy already
 * there. The device's display language picks which file and URL are used. Before starting, the
 * target path, File and name are written onto the shared BedTime instance. Without
 * premiumUnlocked, the interneterror toast is shown and BedTime restarts.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.util.Locale;

class HappinessDownloadListener implements View.OnLongClickListener {
    final BedTime activity;
    final DownloadTask downloadTask;

    HappinessDownloadListener(BedTime activity, DownloadTask downloadTask) {
        this.activity = activity;
        this.downloadTask = downloadTask;
    }

    @Override
    public boolean onLongClick(View view) {
        if (activity.premiumUnlocked) {
            // Compares the default locale's display-language name with a fixed string. Only an
            // exact match selects happiness.mp3; any other language selects happinesseng.mp3.
            if (Locale.getDefault().getDisplayLanguage().equals("\u0641\u0627\u0631\u0633\u06cc")) {
                activity.selectedTrack = activity.getFilesDir().getAbsolutePath() + "/happiness.mp3";
                activity.backgroundFile = new File(activity.selectedTrack);
                activity.languageName = "/happiness.mp3";
                if (activity.backgroundFile.exists()) {
                    String url = "http://dl.audio.example/stories/happiness.mp3";
                    // execute may be called only once per AsyncTask and downloadTask is final, so
                    // only the first qualifying long press downloads. The delete sits inside this
                    // guard, so the file is removed only when execute is called.
                    if (downloadTask.getStatus() == AsyncTask.Status.PENDING) {
                        activity.backgroundFile.delete();
                        downloadTask.execute(url);
                    }
                } else {
                    String url = "http://dl.audio.example/stories/happiness.mp3";
                    if (downloadTask.getStatus() == AsyncTask.Status.PENDING) {
                        downloadTask.execute(url);
                    }
                }
            } else {
                activity.selectedTrack = activity.getFilesDir().getAbsolutePath() + "/happinesseng.mp3";
                activity.backgroundFile = new File(activity.selectedTrack);
                activity.languageName = "/happinesseng.mp3";
                if (activity.backgroundFile.exists()) {
                    String url = "http://dl.audio.example/stories/happinesseng.mp3";
                    if (downloadTask.getStatus() == AsyncTask.Status.PENDING) {
                        activity.backgroundFile.delete();
                        downloadTask.execute(url);
                    }
                } else {
                    String url = "http://dl.audio.example/stories/happinesseng.mp3";
                    if (downloadTask.getStatus() == AsyncTask.Status.PENDING) {
                        downloadTask.execute(url);
                    }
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
