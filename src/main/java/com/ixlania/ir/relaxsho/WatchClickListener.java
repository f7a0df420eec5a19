/*
 * Tap handler for the watch track on BedTime. It chooses watch.mp3 or watcheng.mp3 by the display
 * language and stores the path on BedTime. If the file exists, it opens WhiteNoise. If the file is
 * missing and premiumUnlocked is set, it starts the shared DownloadTask. Otherwise it shows the
 * interneterror message and restarts BedTime.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.util.Locale;

class WatchClickListener implements View.OnClickListener {
    final BedTime bedTime;
    /**
     * Single-use AsyncTask: execute is allowed only while its status is PENDING.
     */
    final DownloadTask downloader;
    WatchClickListener(BedTime time, DownloadTask task) {
        this.bedTime = time;
        this.downloader = task;
    }
    public void onClick(View v) {
        if (Locale.getDefault().getDisplayLanguage().equals("\u0641\u0627\u0631\u0633\u06cc")) {
            bedTime.selectedTrack = bedTime.getFilesDir().getAbsolutePath() + "/watch.mp3";

            bedTime.backgroundFile = new File(bedTime.selectedTrack);
            bedTime.languageName = "/watch.mp3";

        // An existing file opens with no premium check, so a copy that is already saved still
        // works when premiumUnlocked is false.
        if (bedTime.backgroundFile.exists()) {
            Intent intent = new Intent(bedTime, WhiteNoise.class);
            // The extra's key and value depend on the language: watch here, watcheng in the other
            // branch.
            intent.putExtra("watch", "watch");
            bedTime.startActivity(intent);
            bedTime.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
	    
	    
        } else if (bedTime.premiumUnlocked) {

                // The PENDING guard lets only the first tap with a missing file start the task.
                // Later taps do nothing once it has run.
                if (downloader.getStatus() == AsyncTask.Status.PENDING) {
                    downloader.execute("http://media.example/stories/watch.mp3");
                }
        } else {
                Toast.makeText(bedTime, bedTime.getString(R.string.interneterror),
                        Toast.LENGTH_LONG).show();
                // Same restart as the long-press handlers: finish, then start a new BedTime with
                // no transition on either side.
                Intent intent = new Intent(bedTime,BedTime.class);
                bedTime.finish();
                bedTime.overridePendingTransition(0,0);
                bedTime.startActivity(intent);
                bedTime.overridePendingTransition(0,0);
            }

        } else {


            // Every display language other than the matched one uses the eng file names.
            bedTime.selectedTrack = bedTime.getFilesDir().getAbsolutePath() + "/watcheng.mp3";
            bedTime.backgroundFile = new File(bedTime.selectedTrack);
            bedTime.languageName = "/watcheng.mp3";

            if (bedTime.backgroundFile.exists()) {
                Intent intent = new Intent(bedTime, WhiteNoise.class);
                // A key of watcheng instead of watch tells the receiver which file was chosen.
                intent.putExtra("watcheng", "watcheng");
                bedTime.startActivity(intent);
                bedTime.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
	    } else if (bedTime.premiumUnlocked) {
                // Download is offered only to premium users. A missing file with no premium falls
                // to the interneterror branch below.
                if (downloader.getStatus() == AsyncTask.Status.PENDING) {
                    downloader.execute("http://media.example/stories/watcheng.mp3");
                }
            } else {
                Toast.makeText(bedTime, bedTime.getString(R.string.interneterror),
                        Toast.LENGTH_LONG).show();
                Intent intent = new Intent(bedTime,BedTime.class);
                bedTime.finish();
                bedTime.overridePendingTransition(0,0);
                bedTime.startActivity(intent);
                bedTime.overridePendingTransition(0,0);
            }

        }
    }
}
