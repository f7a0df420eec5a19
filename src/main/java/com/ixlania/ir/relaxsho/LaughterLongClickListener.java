/*
 * Long-press handler for the laughter track on BedTime, following the same steps as the candles
 * handler. Users without premiumUnlocked get the interneterror message and a fresh BedTime. Other
 * users have laughter.mp3 or laughtereng.mp3 chosen by display language and stored on BedTime as
 * selectedTrack, backgroundFile and languageName. The handler then re-fetches that file through
 * the DownloadTask it was given.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.util.Locale;

class LaughterLongClickListener implements View.OnLongClickListener {
    final BedTime bedTime;
    /**
     * Shared single-use task: only a PENDING status allows execute, so at most one download starts
     * through this instance.
     */
    final DownloadTask downloader;
    LaughterLongClickListener(BedTime time, DownloadTask task) {
        this.bedTime = time;
        this.downloader = task;
    }

    @Override
    public boolean onLongClick(View v) {

        // Without premium, the handler neither changes the selected track nor starts any download.
        if (!bedTime.premiumUnlocked) {
            Toast.makeText(bedTime, bedTime.getString(R.string.interneterror),
                    Toast.LENGTH_LONG).show();

            // Finishing and restarting BedTime with zero transitions on both calls replaces the
            // screen with no visible animation.
            Intent intent = new Intent(bedTime,BedTime.class);
            bedTime.finish();
            bedTime.overridePendingTransition(0,0);
            bedTime.startActivity(intent);
            bedTime.overridePendingTransition(0,0);

        } else if (Locale.getDefault().getDisplayLanguage().equals("\u0641\u0627\u0631\u0633\u06cc")) {
            // selectedTrack holds the full path under getFilesDir, for example
            // /data/files/laughter.mp3, and languageName holds /laughter.mp3.
            bedTime.selectedTrack = bedTime.getFilesDir().getAbsolutePath() + "/laughter.mp3";
            bedTime.backgroundFile = new File(bedTime.selectedTrack);
            bedTime.languageName = "/laughter.mp3";

            // Long press forces a fresh download
            if (bedTime.backgroundFile.exists()) {
                // An existing copy is removed only when the task can still start, so a used task
                // never leaves the user with no file.
                if (downloader.getStatus() == AsyncTask.Status.PENDING) {
                    bedTime.backgroundFile.delete();
                    downloader.execute("http://media.example/stories/laughter.mp3");
                }
            } else {
                if (downloader.getStatus() == AsyncTask.Status.PENDING) {
                    downloader.execute("http://media.example/stories/laughter.mp3");
                }
            }

        } else if (!Locale.getDefault().getDisplayLanguage().equals("\u0641\u0627\u0631\u0633\u06cc")) {


            bedTime.selectedTrack = bedTime.getFilesDir().getAbsolutePath() + "/laughtereng.mp3";
            bedTime.backgroundFile = new File(bedTime.selectedTrack);
            bedTime.languageName = "/laughtereng.mp3";

            if (bedTime.backgroundFile.exists()) {
                if (downloader.getStatus() == AsyncTask.Status.PENDING) {
                    bedTime.backgroundFile.delete();
                    downloader.execute("http://media.example/stories/laughtereng.mp3");
                }
            } else {
                if (downloader.getStatus() == AsyncTask.Status.PENDING) {
                    downloader.execute("http://media.example/stories/laughtereng.mp3");
                }
            }
        }
        // Returning false does not consume the long press, so a normal click may still follow.
        return false;
    }
}
