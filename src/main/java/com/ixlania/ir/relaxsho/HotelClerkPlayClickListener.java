/*
 * Handles a tap on the hotel clerk track, choosing hotelclerk.mp3 for a Persian display language
 * and hotelclerkeng.mp3 for any other. For that file it sets BedTime's shared track fields and
 * opens WhiteNoise if the file exists. If the file is missing and premium is unlocked, it starts
 * the held DownloadTask. Otherwise it shows a toast and restarts BedTime.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.util.Locale;

class HotelClerkPlayClickListener implements View.OnClickListener {

    final BedTime activity;
    final DownloadTask downloader;

    HotelClerkPlayClickListener(BedTime activity, DownloadTask downloader) {
        this.activity = activity;
        this.downloader = downloader;
    }


    @Override
    public void onClick(View v) {
        // getDisplayLanguage returns the language name in the default locale's own language, so
        // the equality holds only for a Persian default locale.
        String language = Locale.getDefault().getDisplayLanguage();
        if (language.equals("فارسی")) {
            activity.selectedTrack = activity.getFilesDir().getAbsolutePath() + "/hotelclerk.mp3";
            activity.backgroundFile = new File(activity.selectedTrack);
            activity.languageName = "/hotelclerk.mp3";
            // A file already on disk plays whatever the premium state; premium gates only the
            // download.
            if (activity.backgroundFile.exists()) {
                Intent backgroundIntent = new Intent(activity, WhiteNoise.class);
                // Key and value of the extra are both the Persian track name; the eng branch sends
                // its own name instead.
                backgroundIntent.putExtra("hotelclerk", "hotelclerk");
                activity.startActivity(backgroundIntent);
                activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
            } else if (activity.premiumUnlocked) {
                // execute is called only from PENDING, since an AsyncTask executes once. Taps
                // after the download has begun do nothing.
                if (downloader.getStatus() == AsyncTask.Status.PENDING) {
                    downloader.execute("http://dl.sleepstories.example/app/stories/hotelclerk.mp3");
                }
            } else {
                // BedTime is finished and relaunched with both transitions set to 0, so it reloads
                // with no animation.
                Toast.makeText(activity, activity.getString(R.string.interneterror), Toast.LENGTH_LONG).show();
                Intent backdressed = new Intent(activity, BedTime.class);
                activity.finish();
                activity.overridePendingTransition(0, 0);
                activity.startActivity(backdressed);
                activity.overridePendingTransition(0, 0);
            }
        } else {
            // Every non-Persian language lands here, including a locale whose display name is not
            // English.
            activity.selectedTrack = activity.getFilesDir().getAbsolutePath() + "/hotelclerkeng.mp3";
            activity.backgroundFile = new File(activity.selectedTrack);
            activity.languageName = "/hotelclerkeng.mp3";
            if (activity.backgroundFile.exists()) {
                Intent backgroundIntent = new Intent(activity, WhiteNoise.class);
                backgroundIntent.putExtra("hotelclerkeng", "hotelclerkeng");
                activity.startActivity(backgroundIntent);
                activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
            } else if (activity.premiumUnlocked) {
                if (downloader.getStatus() == AsyncTask.Status.PENDING) {
                    downloader.execute("http://dl.sleepstories.example/app/stories/hotelclerkeng.mp3");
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
