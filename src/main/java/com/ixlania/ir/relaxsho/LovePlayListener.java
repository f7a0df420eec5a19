/*
 * Handles a tap on the love track, choosing love.mp3 for a Persian default language and
 * loveeng.mp3 for any other. If the chosen file is stored, WhiteNoise is opened with an extra
 * keyed by that name. If it is not, premium users start its download, and other users get an error
 * toast while BedTime reloads.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.util.Locale;

class LovePlayListener implements View.OnClickListener {

    final BedTime activity;
    final DownloadTask downloader;

    LovePlayListener(BedTime bedTime, DownloadTask task){
        activity = bedTime;
        downloader = task;
    }

    @Override
    public void onClick(View v) {
        // Matches only a default language that displays itself as "فارسی" (Persian); every other
        // language takes the English branch.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            // All three fields must name the same file, because DownloadTask saves to languageName
            // and deletes backgroundFile if the download fails.
            activity.selectedTrack = activity.getFilesDir().getAbsolutePath() + "/love.mp3";
            activity.backgroundFile = new File(activity.selectedTrack);
            activity.languageName = "/love.mp3";
            if (activity.backgroundFile.exists()) {
                Intent openwhitenoise = new Intent(activity, WhiteNoise.class);
                // The key is love here and loveeng in the English branch.
                openwhitenoise.putExtra("love", "love");
                activity.startActivity(openwhitenoise);
                activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
            } else {
                if (activity.premiumUnlocked) {
                    // An AsyncTask executes only once, so this check makes repeat taps harmless
                    // rather than throwing.
                    if (downloader.getStatus() == AsyncTask.Status.PENDING) {
                        downloader.execute("http://downloads.example/stories/love.mp3");
                    }
                } else {
                    Toast.makeText(activity, activity.getString(R.string.interneterror), Toast.LENGTH_LONG).show();
                    // Finishing and starting BedTime with zero-animation overrides reloads the
                    // screen in place.
                    Intent intent = new Intent(activity, BedTime.class);
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(0, 0);
                }
            }
        } else {
            // Same setup as the Persian branch, pointing at the English file.
            activity.selectedTrack = activity.getFilesDir().getAbsolutePath() + "/loveeng.mp3";
            activity.backgroundFile = new File(activity.selectedTrack);
            activity.languageName = "/loveeng.mp3";
            if (activity.backgroundFile.exists()) {
                Intent openwhitenoise = new Intent(activity, WhiteNoise.class);
                openwhitenoise.putExtra("loveeng", "loveeng");
                activity.startActivity(openwhitenoise);
                activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
            } else {
                if (activity.premiumUnlocked) {
                    // Guarded like the Persian branch, so the task is never executed twice.
                    if (downloader.getStatus() == AsyncTask.Status.PENDING) {
                        downloader.execute("http://downloads.example/stories/loveeng.mp3");
                    }
                } else {
                    Toast.makeText(activity, activity.getString(R.string.interneterror), Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(activity, BedTime.class);
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(0, 0);
                }
            }
        }
    }
}
