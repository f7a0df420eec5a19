/*
 * On a long press, premium users get a fresh download of the live-and-work track, with the Persian
 * or English file chosen from the device language. An existing copy is deleted before the download
 * starts, but only when the DownloadTask has not run yet. Users without premium get an error toast
 * and a reloaded BedTime.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.util.Locale;

class LiveAndWorkDownloadListener implements View.OnLongClickListener {

    final BedTime activity;
    final DownloadTask downloader;

    LiveAndWorkDownloadListener(BedTime bedTime, DownloadTask task){
        activity = bedTime;
        downloader = task;
    }

    @Override
    public boolean onLongClick(View v) {
        if (activity.premiumUnlocked) {
            // True only when the default locale's language names itself "فارسی" (Persian); every
            // other language gets the eng file.
            if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
                // All three fields must agree, since DownloadTask writes to languageName and
                // removes backgroundFile if the download fails.
                activity.selectedTrack = activity.getFilesDir().getAbsolutePath() + "/liveandwork.mp3";
                activity.backgroundFile = new File(activity.selectedTrack);
                activity.languageName = "/liveandwork.mp3";
                if (activity.backgroundFile.exists()) {
                    // The delete sits inside the PENDING check, so a stored copy is removed only
                    // when a download can actually replace it.
                    if (downloader.getStatus() == AsyncTask.Status.PENDING) {
                        activity.backgroundFile.delete();
                        downloader.execute("http://downloads.example/stories/liveandwork.mp3");
                    }
                } else {
                    // A task that is running or finished cannot be executed again, so in that
                    // state the long press changes nothing on disk.
                    if (downloader.getStatus() == AsyncTask.Status.PENDING) {
                        downloader.execute("http://downloads.example/stories/liveandwork.mp3");
                    }
                }
            } else {
                activity.selectedTrack = activity.getFilesDir().getAbsolutePath() + "/liveandworkeng.mp3";
                activity.backgroundFile = new File(activity.selectedTrack);
                activity.languageName = "/liveandworkeng.mp3";
                if (activity.backgroundFile.exists()) {
                    if (downloader.getStatus() == AsyncTask.Status.PENDING) {
                        activity.backgroundFile.delete();
                        downloader.execute("http://downloads.example/stories/liveandworkeng.mp3");
                    }
                } else {
                    if (downloader.getStatus() == AsyncTask.Status.PENDING) {
                        downloader.execute("http://downloads.example/stories/liveandworkeng.mp3");
                    }
                }
            }
        } else {
            Toast.makeText(activity, activity.getString(R.string.interneterror), Toast.LENGTH_LONG).show();
            // Finishing then restarting BedTime without animation reloads the screen in place.
            Intent intent = new Intent(activity, BedTime.class);
            activity.finish();
            activity.overridePendingTransition(0, 0);
            activity.startActivity(intent);
            activity.overridePendingTransition(0, 0);
        }
        // Returning false leaves the long press unconsumed, so the view may still deliver a click
        // when the press ends.
        return false;
    }
}
