/*
 * Long-press handler for the candles track on BedTime. Without premiumUnlocked it shows the
 * interneterror message and restarts BedTime. Otherwise it picks candles.mp3 or candleseng.mp3 by
 * the display language and records the path on BedTime. It then deletes any saved copy and starts
 * the shared DownloadTask to fetch the file again.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.util.Locale;

class CandlesLongClickListener implements View.OnLongClickListener {
    final BedTime bedTime;
    /**
     * This AsyncTask can run only once: execute is allowed only while its status is PENDING. Each
     * guard below therefore lets one download start per task instance, and later presses do
     * nothing.
     */
    final DownloadTask downloader;
    CandlesLongClickListener(BedTime time, DownloadTask task) {
        this.bedTime = time;
        this.downloader = task;
    }

    @Override
    public boolean onLongClick(View v) {
        // The premium check comes first, so without premium no file is touched or fetched.
        if (!bedTime.premiumUnlocked) {
            Toast.makeText(bedTime, bedTime.getString(R.string.interneterror),
                    Toast.LENGTH_LONG).show();

            // Restart: finish this BedTime and start a new one, with transition 0,0 on both calls
            // so the swap shows no animation.
            Intent intent = new Intent(bedTime, BedTime.class);
            bedTime.finish();
            bedTime.overridePendingTransition(0, 0);
            bedTime.startActivity(intent);
            bedTime.overridePendingTransition(0, 0);

        } else if (Locale.getDefault().getDisplayLanguage().equals("\u0641\u0627\u0631\u0633\u06cc")) {
            // Example: with a files dir of /data/files this gives /data/files/candles.mp3, while
            // languageName keeps only /candles.mp3.
            bedTime.selectedTrack = bedTime.getFilesDir().getAbsolutePath() + "/candles.mp3";
            bedTime.backgroundFile = new File(bedTime.selectedTrack);
            bedTime.languageName = "/candles.mp3";

            // Long press forces a fresh download
            if (bedTime.backgroundFile.exists()) {
                // The delete happens only when the download will really start, so a press after
                // the task has run keeps the saved file.
                if (downloader.getStatus() == AsyncTask.Status.PENDING) {
                    bedTime.backgroundFile.delete();
                    downloader.execute("http://media.example/stories/candles.mp3");
                }
            } else {
                if (downloader.getStatus() == AsyncTask.Status.PENDING) {
                    downloader.execute("http://media.example/stories/candles.mp3");
                }
            }

        } else if (!Locale.getDefault().getDisplayLanguage().equals("\u0641\u0627\u0631\u0633\u06cc")) {


            bedTime.selectedTrack = bedTime.getFilesDir().getAbsolutePath() + "/candleseng.mp3";
            bedTime.backgroundFile = new File(bedTime.selectedTrack);
            bedTime.languageName = "/candleseng.mp3";

            if (bedTime.backgroundFile.exists()) {
                if (downloader.getStatus() == AsyncTask.Status.PENDING) {
                    bedTime.backgroundFile.delete();
                    downloader.execute("http://media.example/stories/candleseng.mp3");
                }
            } else {
                if (downloader.getStatus() == AsyncTask.Status.PENDING) {
                    downloader.execute("http://media.example/stories/candleseng.mp3");
                }
            }
        }
        // Returning false leaves the event unconsumed, so the view may still deliver its normal
        // click when the press ends.
        return false;
    }
}
