/*
 * Handles a tap on the candles track, choosing candles.mp3 when the device's display language is
 * the Persian name and candleseng.mp3 for every other language. For the chosen file it sets
 * BedTime's shared track fields and opens WhiteNoise if the file exists. If the file is missing
 * and premium is unlocked, it starts the held DownloadTask. Otherwise it shows a toast and
 * restarts BedTime.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.util.Locale;

class CandlesPlayClickListener implements View.OnClickListener {

    final BedTime activity;
    final DownloadTask downloader;

    CandlesPlayClickListener(BedTime activity, DownloadTask downloader) {
        this.activity = activity;
        this.downloader = downloader;
    }


    @Override
    public void onClick(View v) {
        // getDisplayLanguage names the language in the default locale's own terms, so only a
        // Persian default locale matches the check below; any other language takes the eng branch.
        String language = Locale.getDefault().getDisplayLanguage();
        if (language.equals("فارسی")) {
            activity.selectedTrack = activity.getFilesDir().getAbsolutePath() + "/candles.mp3";
            activity.backgroundFile = new File(activity.selectedTrack);
            activity.languageName = "/candles.mp3";
            // A present file plays without any premium check.
            if (activity.backgroundFile.exists()) {
                Intent backgroundIntent = new Intent(activity, WhiteNoise.class);
                backgroundIntent.putExtra("candles", "candles");
                activity.startActivity(backgroundIntent);
                activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
            } else if (activity.premiumUnlocked) {
                // execute runs only from PENDING because an AsyncTask can execute once. Further
                // taps after the download has started do nothing.
                if (downloader.getStatus() == AsyncTask.Status.PENDING) {
                    downloader.execute("http://dl.sleepstories.example/app/stories/candles.mp3");
                }
            } else {
                // Finishing BedTime and starting a fresh instance with both transitions set to 0
                // reloads the screen with no animation.
                Toast.makeText(activity, activity.getString(R.string.interneterror), Toast.LENGTH_LONG).show();
                Intent backdressed = new Intent(activity, BedTime.class);
                activity.finish();
                activity.overridePendingTransition(0, 0);
                activity.startActivity(backdressed);
                activity.overridePendingTransition(0, 0);
            }
        } else {
            // The eng branch repeats the Persian flow step for step, with only the file name,
            // extra and download path changed.
            activity.selectedTrack = activity.getFilesDir().getAbsolutePath() + "/candleseng.mp3";
            activity.backgroundFile = new File(activity.selectedTrack);
            activity.languageName = "/candleseng.mp3";
            if (activity.backgroundFile.exists()) {
                Intent backgroundIntent = new Intent(activity, WhiteNoise.class);
                // The extra's key and value are both the eng track name, which sets it apart from
                // the Persian branch's extra.
                backgroundIntent.putExtra("candleseng", "candleseng");
                activity.startActivity(backgroundIntent);
                activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
            } else if (activity.premiumUnlocked) {
                if (downloader.getStatus() == AsyncTask.Status.PENDING) {
                    downloader.execute("http://dl.sleepstories.example/app/stories/candleseng.mp3");
                }
            } else {
                Toast.makeText(activity, activity.getString(R.string.interneterror), Toast.LENGTH_LONG).show();
                Intent backdressed = new Intent(activity, BedTime.class);
                activity.finish();
                activity.overridePendingTransition(0, 0);
                activity.startActivity(backdressed);
                activity.overridePendingTransition(0, 0);
            }

        }
    }}
