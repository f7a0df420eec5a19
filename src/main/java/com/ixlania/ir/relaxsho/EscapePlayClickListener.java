/*
 * Handles a tap on the escape track by pointing BedTime's shared track fields at escape.mp3 in
 * app-private storage. If the file exists, it opens WhiteNoise. A missing file is fetched through
 * the held DownloadTask when premium is unlocked; otherwise a toast is shown and BedTime restarts.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class EscapePlayClickListener implements View.OnClickListener {

    final BedTime activity;
    final DownloadTask downloader;

    EscapePlayClickListener(BedTime activity, DownloadTask downloader) {
        this.activity = activity;
        this.downloader = downloader;
    }


    @Override
    public void onClick(View v) {
                activity.selectedTrack = activity.getFilesDir().getAbsolutePath() + "/escape.mp3";
                activity.backgroundFile = new File(activity.selectedTrack);
                activity.languageName = "/escape.mp3";
                // An existing file plays regardless of premium; premium gates only the download.
                if (activity.backgroundFile.exists()) {
                    Intent backgroundIntent = new Intent(activity, WhiteNoise.class);
                    // The extra carries the track name as both its key and its value.
                    backgroundIntent.putExtra("escape", "escape");
                    activity.startActivity(backgroundIntent);
                    activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                } else if (activity.premiumUnlocked) {
                    // execute is guarded by PENDING because an AsyncTask executes once. Taps after
                    // the download has started do nothing.
                    if (downloader.getStatus() == AsyncTask.Status.PENDING) {
                        downloader.execute("http://dl.sleepstories.example/app/stories/escape.mp3");
                    }
                } else {
                    // Finishing and relaunching BedTime with both transitions 0 reloads it without
                    // animation.
                    Toast.makeText(activity, activity.getString(R.string.interneterror), Toast.LENGTH_LONG).show();
                    Intent backdressed = new Intent(activity, BedTime.class);
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                    activity.startActivity(backdressed);
                    activity.overridePendingTransition(0, 0);
                }

            }}
