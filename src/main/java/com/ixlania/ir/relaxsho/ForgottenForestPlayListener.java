/*
 * Tap handler for forgottenforest.mp3. It points the shared BedTime fields at the file in the
 * app's internal files directory, then opens WhiteNoise if the file is present. A missing file is
 * fetched with the DownloadTask when premiumUnlocked is set; otherwise the interneterror toast is
 * shown and BedTime restarts.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class ForgottenForestPlayListener implements View.OnClickListener {
    final BedTime activity;
    final DownloadTask downloadTask;

    ForgottenForestPlayListener(BedTime activity, DownloadTask downloadTask) {
        this.activity = activity;
        this.downloadTask = downloadTask;
    }

    @Override
    public void onClick(View view) {
        activity.selectedTrack = activity.getFilesDir().getAbsolutePath() + "/forgottenforest.mp3";
        activity.backgroundFile = new File(activity.selectedTrack);
        activity.languageName = "/forgottenforest.mp3";
        if (activity.backgroundFile.exists()) {
            Intent intent = new Intent(activity, WhiteNoise.class);
            intent.putExtra("forgottenforest", "forgottenforest");
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        } else {
            if (activity.premiumUnlocked) {
                String url = "http://dl.audio.example/stories/forgottenforest.mp3";
                // execute may be called only once per AsyncTask, so after this task has started, a
                // tap on a missing file does nothing.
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
    }
}
