/*
 * Tap handler for the happiness track, choosing happiness.mp3 or happinesseng.mp3 by the device's
 * display language. It points the shared BedTime fields at that file in the app's internal files
 * directory and opens WhiteNoise when the file is present. A missing file is fetched with the
 * DownloadTask if premiumUnlocked is set; otherwise the interneterror toast is shown and BedTime
 * restarts.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.util.Locale;

class HappinessPlayListener implements View.OnClickListener {
    final BedTime activity;
    final DownloadTask downloadTask;

    HappinessPlayListener(BedTime activity, DownloadTask downloadTask) {
        this.activity = activity;
        this.downloadTask = downloadTask;
    }

    @Override
    public void onClick(View view) {
        // Only an exact match of the default locale's display-language name with this fixed string
        // takes the happiness.mp3 branch. Every other language falls through to happinesseng.mp3.
        if (Locale.getDefault().getDisplayLanguage().equals("\u0641\u0627\u0631\u0633\u06cc")) {
            activity.selectedTrack = activity.getFilesDir().getAbsolutePath() + "/happiness.mp3";
            activity.backgroundFile = new File(activity.selectedTrack);
            activity.languageName = "/happiness.mp3";
            if (activity.backgroundFile.exists()) {
                Intent intent = new Intent(activity, WhiteNoise.class);
                // The extra key differs per branch: happiness here, and happinesseng in the branch
                // below.
                intent.putExtra("happiness", "happiness");
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
            } else {
                if (activity.premiumUnlocked) {
                    String url = "http://dl.audio.example/stories/happiness.mp3";
                    // An AsyncTask can execute only once, so while the task is not PENDING, a tap
                    // on a missing file does nothing.
                    if (downloadTask.getStatus() == AsyncTask.Status.PENDING) {
                        downloadTask.execute(url);
                    }
                } else {
                    Toast.makeText(activity, activity.getString(R.string.interneterror), Toast.LENGTH_LONG).show();
                    // Finishing and restarting BedTime, with overridePendingTransition(0, 0) after
                    // each call, reloads the screen with no animation.
                    Intent intent = new Intent(activity, BedTime.class);
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(0, 0);
                }
            }
        } else {
            activity.selectedTrack = activity.getFilesDir().getAbsolutePath() + "/happinesseng.mp3";
            activity.backgroundFile = new File(activity.selectedTrack);
            activity.languageName = "/happinesseng.mp3";
            if (activity.backgroundFile.exists()) {
                Intent intent = new Intent(activity, WhiteNoise.class);
                intent.putExtra("happinesseng", "happinesseng");
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
            } else {
                // This is the same download path as the happiness.mp3 branch, using the
                // happinesseng file and URL instead.
                if (activity.premiumUnlocked) {
                    String url = "http://dl.audio.example/stories/happinesseng.mp3";
                    if (downloadTask.getStatus() == AsyncTask.Status.PENDING) {
                        downloadTask.execute(url);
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
