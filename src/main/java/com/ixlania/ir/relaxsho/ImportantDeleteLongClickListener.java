/*
 * Replaces the important track on a long press when premium is unlocked. It chooses important.mp3
 * for a Persian default locale and importanteng.mp3 otherwise, points BedTime's shared track
 * fields at that file in app-private storage, and runs the held DownloadTask, deleting an existing
 * copy first. Without premium it shows a toast and restarts BedTime, without checking the
 * language.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.util.Locale;

class ImportantDeleteLongClickListener implements View.OnLongClickListener {

    final BedTime activity;
    final DownloadTask downloader;
    ImportantDeleteLongClickListener(BedTime activity, DownloadTask downloader){
        this.activity = activity;
        this.downloader = downloader;
    }
    @Override
    public boolean onLongClick(View v) {
        if (activity.premiumUnlocked) {
            // The display language comes from the default locale and is named in that locale's own
            // terms, so only a Persian locale matches the check.
            String language = Locale.getDefault().getDisplayLanguage();
            if (language.equals("فارسی")) {
                // These assignments precede the existence check, so the fields name the chosen
                // file even when no download starts.
                activity.selectedTrack = activity.getFilesDir().getAbsolutePath() + "/important.mp3";
                activity.backgroundFile = new File(activity.selectedTrack);
                activity.languageName = "/important.mp3";
                if (activity.backgroundFile.exists()) {
                    // Deletion is tied to a PENDING task because an AsyncTask runs once. Once it
                    // has started, repeated long presses keep the existing file.
                    if (downloader.getStatus() == AsyncTask.Status.PENDING) {
                        activity.backgroundFile.delete();
                        downloader.execute("http://dl.sleepstories.example/app/stories/important.mp3");
                    }
                } else if (downloader.getStatus() == AsyncTask.Status.PENDING) {
                    downloader.execute("http://dl.sleepstories.example/app/stories/important.mp3");
                }
            } else {
                // The eng branch repeats the Persian steps with its own file name and download
                // path.
                activity.selectedTrack = activity.getFilesDir().getAbsolutePath() + "/importanteng.mp3";
                activity.backgroundFile = new File(activity.selectedTrack);
                activity.languageName = "/importanteng.mp3";
                if (activity.backgroundFile.exists()) {
                    if (downloader.getStatus() == AsyncTask.Status.PENDING) {
                        activity.backgroundFile.delete();
                        downloader.execute("http://dl.sleepstories.example/app/stories/importanteng.mp3");
                    }
                } else if (downloader.getStatus() == AsyncTask.Status.PENDING) {
                    downloader.execute("http://dl.sleepstories.example/app/stories/importanteng.mp3");
                }
            }
        } else {
            // BedTime is finished and restarted with zero transitions, reloading the screen
            // without animation.
            Toast.makeText(activity, activity.getString(R.string.interneterror), Toast.LENGTH_LONG).show();
            Intent backdressed = new Intent(activity, BedTime.class);
            activity.finish();
            activity.overridePendingTransition(0, 0);
            activity.startActivity(backdressed);
            activity.overridePendingTransition(0, 0);
        }


        // false does not consume the long press, so a click listener on the same view may still
        // fire on release.
        return false;
    }
}
