/*
 * Handles a tap on the laughter track, choosing laughter.mp3 for a Persian display language and
 * laughtereng.mp3 for any other. For the chosen file it sets BedTime's shared track fields and
 * opens WhiteNoise if the file is present. If the file is missing and premium is unlocked, it
 * starts the held DownloadTask. Otherwise it shows a toast and restarts BedTime.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.util.Locale;

class LaughterPlayClickListener implements View.OnClickListener {

    final BedTime activity;
    final DownloadTask downloader;

    LaughterPlayClickListener(BedTime activity, DownloadTask downloader) {
        this.activity = activity;
        this.downloader = downloader;
    }


    @Override
    public void onClick(View v) {
        // getDisplayLanguage gives the language name in the default locale's own language, so the
        // Persian check matches only a Persian default locale.
        String language = Locale.getDefault().getDisplayLanguage();
        if (language.equals("فارسی")) {
            activity.selectedTrack = activity.getFilesDir().getAbsolutePath() + "/laughter.mp3";
            activity.backgroundFile = new File(activity.selectedTrack);
            activity.languageName = "/laughter.mp3";
            // A file already on disk plays regardless of premium; premium only gates the download
            // of a missing file.
            if (activity.backgroundFile.exists()) {
                Intent backgroundIntent = new Intent(activity, WhiteNoise.class);
                // WhiteNoise receives the Persian track name as both key and value; the eng branch
                // sends laughtereng.
                backgroundIntent.putExtra("laughter", "laughter");
                activity.startActivity(backgroundIntent);
                activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
            } else if (activity.premiumUnlocked) {
                // execute runs only from PENDING because an AsyncTask can execute once. Taps while
                // it runs or after it finishes do nothing.
                if (downloader.getStatus() == AsyncTask.Status.PENDING) {
                    downloader.execute("http://dl.sleepstories.example/app/stories/laughter.mp3");
                }
            } else {
                // BedTime is finished and relaunched with both transitions 0, so the screen
                // reloads without animation.
                Toast.makeText(activity, activity.getString(R.string.interneterror), Toast.LENGTH_LONG).show();
                Intent backdressed = new Intent(activity, BedTime.class);
                activity.finish();
                activity.overridePendingTransition(0, 0);
                activity.startActivity(backdressed);
                activity.overridePendingTransition(0, 0);
            }
        } else {
            // Every non-Persian language comes here, not just English.
            activity.selectedTrack = activity.getFilesDir().getAbsolutePath() + "/laughtereng.mp3";
            activity.backgroundFile = new File(activity.selectedTrack);
            activity.languageName = "/laughtereng.mp3";
            if (activity.backgroundFile.exists()) {
                Intent backgroundIntent = new Intent(activity, WhiteNoise.class);
                backgroundIntent.putExtra("laughtereng", "laughtereng");
                activity.startActivity(backgroundIntent);
                activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
            } else if (activity.premiumUnlocked) {
                if (downloader.getStatus() == AsyncTask.Status.PENDING) {
                    downloader.execute("http://dl.sleepstories.example/app/stories/laughtereng.mp3");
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
