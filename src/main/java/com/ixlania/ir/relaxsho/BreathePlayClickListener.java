/*
 * Handles a tap on the breathe track by pointing BedTime's shared track fields at breathe.mp3 in
 * app-private storage. If that file is already there, it opens WhiteNoise. A missing file is
 * fetched through the held DownloadTask when premium is unlocked; otherwise a toast is shown and
 * BedTime is restarted.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class BreathePlayClickListener implements View.OnClickListener {

    final BedTime activity;
    final DownloadTask downloader;

    BreathePlayClickListener(BedTime activity, DownloadTask downloader) {
        this.activity = activity;
        this.downloader = downloader;
    }


    @Override
    public void onClick(View v) {
                activity.selectedTrack = activity.getFilesDir().getAbsolutePath() + "/breathe.mp3";
                activity.backgroundFile = new File(activity.selectedTrack);
                activity.languageName = "/breathe.mp3";
                // A file already on disk plays whatever the premium state; premium only gates
                // downloading it.
                if (activity.backgroundFile.exists()) {
                    Intent backgroundIntent = new Intent(activity, WhiteNoise.class);
                    // WhiteNoise receives the track name as both the extra's key and its value.
                    backgroundIntent.putExtra("breathe", "breathe");
                    activity.startActivity(backgroundIntent);
                    activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                } else if (activity.premiumUnlocked) {
                    // execute is called only from PENDING since an AsyncTask runs once. Taps made
                    // while the download runs, or after it ends, do nothing here.
                    if (downloader.getStatus() == AsyncTask.Status.PENDING) {
                        downloader.execute("http://dl.sleepstories.example/app/stories/breathe.mp3");
                    }
                } else {
                    // Finishing BedTime and starting it again with zero transitions reloads the
                    // screen without animation.
                    Toast.makeText(activity, activity.getString(R.string.interneterror), Toast.LENGTH_LONG).show();
                    Intent backdressed = new Intent(activity, BedTime.class);
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                    activity.startActivity(backdressed);
                    activity.overridePendingTransition(0, 0);
                }
            }}
