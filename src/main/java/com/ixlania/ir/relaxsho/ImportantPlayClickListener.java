/*
 * Handles a tap on the important track, choosing important.mp3 when the display language is the
 * Persian name and importanteng.mp3 for every other language. For the chosen file it sets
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

class ImportantPlayClickListener implements View.OnClickListener {

    final BedTime activity;
    final DownloadTask downloader;

    ImportantPlayClickListener(BedTime activity, DownloadTask downloader) {
        this.activity = activity;
        this.downloader = downloader;
    }


    @Override
    public void onClick(View v) {
        // getDisplayLanguage names the default locale's language in that same language, so only a
        // Persian default locale takes the first branch.
        String language = Locale.getDefault().getDisplayLanguage();
        if (language.equals("فارسی")) {
            activity.selectedTrack = activity.getFilesDir().getAbsolutePath() + "/important.mp3";
            activity.backgroundFile = new File(activity.selectedTrack);
            activity.languageName = "/important.mp3";
            // An existing file plays with no premium check; premium only decides whether a missing
            // file is fetched.
            if (activity.backgroundFile.exists()) {
                Intent backgroundIntent = new Intent(activity, WhiteNoise.class);
                // The extra uses the Persian track name as both key and value, while the eng
                // branch passes importanteng.
                backgroundIntent.putExtra("important", "important");
                activity.startActivity(backgroundIntent);
                activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
            } else if (activity.premiumUnlocked) {
                // The PENDING guard exists because an AsyncTask can execute once. Taps after the
                // download has started start nothing.
                if (downloader.getStatus() == AsyncTask.Status.PENDING) {
                    downloader.execute("http://dl.sleepstories.example/app/stories/important.mp3");
                }
            } else {
                // Finishing BedTime and starting it again with transitions of 0 reloads it with no
                // animation.
                Toast.makeText(activity, activity.getString(R.string.interneterror), Toast.LENGTH_LONG).show();
                Intent backdressed = new Intent(activity, BedTime.class);
                activity.finish();
                activity.overridePendingTransition(0, 0);
                activity.startActivity(backdressed);
                activity.overridePendingTransition(0, 0);
            }
        } else {
            // Any language other than Persian ends up here, not only English.
            activity.selectedTrack = activity.getFilesDir().getAbsolutePath() + "/importanteng.mp3";
            activity.backgroundFile = new File(activity.selectedTrack);
            activity.languageName = "/importanteng.mp3";
            if (activity.backgroundFile.exists()) {
                Intent backgroundIntent = new Intent(activity, WhiteNoise.class);
                backgroundIntent.putExtra("importanteng", "importanteng");
                activity.startActivity(backgroundIntent);
                activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
            } else if (activity.premiumUnlocked) {
                if (downloader.getStatus() == AsyncTask.Status.PENDING) {
                    downloader.execute("http://dl.sleepstories.example/app/stories/importanteng.mp3");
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
