/*
 * Tap handler for thunderstorm.mp3. It sets the shared BedTime track fields to the file in the
 * app's internal files directory and opens WhiteNoise when it exists. A missing file is downloaded
 * through the DownloadTask if premiumUnlocked is set; otherwise the interneterror toast appears
 * and BedTime restarts.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class ThunderstormPlayListener implements View.OnClickListener {
    final BedTime activity;
    final DownloadTask downloadTask;

    ThunderstormPlayListener(BedTime activity, DownloadTask downloadTask) {
        this.activity = activity;
        this.downloadTask = downloadTask;
    }

    @Override
    public void onClick(View view) {
        activity.selectedTrack = activity.getFilesDir().getAbsolutePath() + "/thunderstorm.mp3";
        activity.backgroundFile = new File(activity.selectedTrack);
        activity.languageName = "/thunderstorm.mp3";
        if (activity.backgroundFile.exists()) {
            Intent intent = new Intent(activity, WhiteNoise.class);
            intent.putExtra("thunderstorm", "thunderstorm");
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        } else {
            if (activity.premiumUnlocked) {
                String url = "http://dl.audio.example/stories/thunderstorm.mp3";
                // An AsyncTask executes only once, so once this task has left PENDING, taps on a
                // missing file start nothing.
                if (downloadTask.getStatus() == AsyncTask.Status.PENDING) {
                    downloadTask.execute(url);
                }
            } else {
                Toast.makeText(activity, activity.getString(R.string.interneterror), Toast.LENGTH_LONG).show();
                // Finishing then starting BedTime, with overridePendingTransition(0, 0) after each
                // call, reloads the screen without animation.
                Intent intent = new Intent(activity, BedTime.class);
                activity.finish();
                activity.overridePendingTransition(0, 0);
                activity.startActivity(intent);
                activity.overridePendingTransition(0, 0);
            }
        }
    }
}
