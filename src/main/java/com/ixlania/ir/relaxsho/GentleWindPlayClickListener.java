/*
 * Handles a tap on the gentle wind track by setting BedTime's shared track fields to
 * gentlewind.mp3 in app-private storage. If the file exists, it opens WhiteNoise. A missing file
 * is downloaded through the held DownloadTask when premium is unlocked; otherwise a toast is shown
 * and BedTime is restarted.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class GentleWindPlayClickListener implements View.OnClickListener {

    final BedTime activity;
    final DownloadTask downloader;

    GentleWindPlayClickListener(BedTime activity, DownloadTask downloader) {
        this.activity = activity;
        this.downloader = downloader;
    }


    @Override
    public void onClick(View v) {
                activity.selectedTrack = activity.getFilesDir().getAbsolutePath() + "/gentlewind.mp3";
                activity.backgroundFile = new File(activity.selectedTrack);
                activity.languageName = "/gentlewind.mp3";
                // A file already on disk plays without a premium check; premium only controls
                // downloading.
                if (activity.backgroundFile.exists()) {
                    Intent backgroundIntent = new Intent(activity, WhiteNoise.class);
                    // WhiteNoise gets the track name as both the key and the value of the extra.
                    backgroundIntent.putExtra("gentlewind", "gentlewind");
                    activity.startActivity(backgroundIntent);
                    activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                } else if (activity.premiumUnlocked) {
                    // The task executes only from PENDING because an AsyncTask can run once. Taps
                    // while it runs or after it ends do nothing.
                    if (downloader.getStatus() == AsyncTask.Status.PENDING) {
                        downloader.execute("http://dl.sleepstories.example/app/stories/gentlewind.mp3");
                    }
                } else {
                    // BedTime is finished and restarted with zero transitions, so the screen
                    // reloads with no animation.
                    Toast.makeText(activity, activity.getString(R.string.interneterror), Toast.LENGTH_LONG).show();
                    Intent backdressed = new Intent(activity, BedTime.class);
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                    activity.startActivity(backdressed);
                    activity.overridePendingTransition(0, 0);
                }
            }}
