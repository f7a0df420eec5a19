/*
 * Replaces the hotel clerk track on a long press when premium is unlocked. It picks hotelclerk.mp3
 * for a Persian default locale and hotelclerkeng.mp3 otherwise, sets BedTime's shared track fields
 * to that file in app-private storage, and runs the held DownloadTask, deleting a present copy
 * first. Without premium it shows a toast and restarts BedTime, and the language is never read.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.util.Locale;

class HotelClerkDeleteLongClickListener implements View.OnLongClickListener {

    final BedTime activity;
    final DownloadTask downloader;
    HotelClerkDeleteLongClickListener(BedTime activity, DownloadTask downloader){
        this.activity = activity;
        this.downloader = downloader;
    }
    @Override
    public boolean onLongClick(View v) {
        if (activity.premiumUnlocked) {
            // getDisplayLanguage names the language in the default locale's own terms, so only a
            // Persian default locale matches; every other language falls to the eng file.
            String language = Locale.getDefault().getDisplayLanguage();
            if (language.equals("فارسی")) {
                // The fields are set before the existence check, so they name the chosen file even
                // when no download starts.
                activity.selectedTrack = activity.getFilesDir().getAbsolutePath() + "/hotelclerk.mp3";
                activity.backgroundFile = new File(activity.selectedTrack);
                activity.languageName = "/hotelclerk.mp3";
                if (activity.backgroundFile.exists()) {
                    // The file is deleted only while the task is PENDING, because an AsyncTask can
                    // execute once. After it starts, further long presses leave the file in place.
                    if (downloader.getStatus() == AsyncTask.Status.PENDING) {
                        activity.backgroundFile.delete();
                        downloader.execute("http://dl.sleepstories.example/app/stories/hotelclerk.mp3");
                    }
                } else if (downloader.getStatus() == AsyncTask.Status.PENDING) {
                    downloader.execute("http://dl.sleepstories.example/app/stories/hotelclerk.mp3");
                }
            } else {
                // The eng branch mirrors the Persian one, with only the file name and download
                // path changed.
                activity.selectedTrack = activity.getFilesDir().getAbsolutePath() + "/hotelclerkeng.mp3";
                activity.backgroundFile = new File(activity.selectedTrack);
                activity.languageName = "/hotelclerkeng.mp3";
                if (activity.backgroundFile.exists()) {
                    if (downloader.getStatus() == AsyncTask.Status.PENDING) {
                        activity.backgroundFile.delete();
                        downloader.execute("http://dl.sleepstories.example/app/stories/hotelclerkeng.mp3");
                    }
                } else if (downloader.getStatus() == AsyncTask.Status.PENDING) {
                    downloader.execute("http://dl.sleepstories.example/app/stories/hotelclerkeng.mp3");
                }
            }
        } else {
            // Finishing BedTime and starting it again with zero transitions reloads the screen
            // without animation.
            Toast.makeText(activity, activity.getString(R.string.interneterror), Toast.LENGTH_LONG).show();
            Intent backdressed = new Intent(activity, BedTime.class);
            activity.finish();
            activity.overridePendingTransition(0, 0);
            activity.startActivity(backdressed);
            activity.overridePendingTransition(0, 0);
        }


        // Returning false leaves the long press unconsumed, so a click listener on this view can
        // also run on release.
        return false;
    }
}
