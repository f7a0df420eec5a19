/*
 * Handles a tap on the "rf" entry by checking whether its video and its sound file are already in
 * app-private storage. If both files are present, it resets the stored selection keys, marks
 * "pref_rf" and opens Nature with the "pref_rfhigh" extra. If only the video is present, it shows
 * a dialog whose buttons are RfMusicDownloadListener and RfNotNowListener. If the video is
 * missing, it starts the shared download task, or restarts the list screen when offline. The
 * chosen files and names are written into fields of the ListNature instance, so other code using
 * that activity sees the current entry.
 */
package com.ixlania.ir.relaxsho;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import java.io.File;

final class RfClickListener implements View.OnClickListener {

	final ListNature activity;
	/**
	 * helper downloads the sound file when the dialog's positive button is pressed. downloader
	 * fetches the video from this tap. The dialog listeners reach both through this object.
	 */
	final NatureAltDownloadTask helper;
	final NatureDownloadTask downloader;
	
	RfClickListener(ListNature act, NatureAltDownloadTask maindownloader, NatureDownloadTask dlmanager) {
		activity = act;
		helper = maindownloader;
		downloader = dlmanager;
	}
	
	@Override
	public void onClick(View v) {
		// getAbsolutePath has no trailing separator, so the leading slash in each suffix forms the
		// path, for example "<files dir>" plus "/rf.mp4" gives "<files dir>/rf.mp4".
		final String STR1 = activity.getFilesDir().getAbsolutePath() + "/rf.mp4";
		final String STR2 = activity.getFilesDir().getAbsolutePath() + "/rfm.mp3";
		activity.cacheFile = new File(STR1);
		activity.dataFile = new File(STR2);
		activity.languageName = "/rf.mp4";
		activity.languageTag = "/rfm.mp3";
		// The video decides the outer branch. A sound file on its own never opens Nature: with no
		// video, the code goes to the download branch.
		if (activity.cacheFile.exists()) {
			if (activity.dataFile.exists()) {
				// Clearing all eight keys before the put below leaves "pref_rf" as the only one of
				// them stored, holding 0.
				if (activity.preferences.contains("pref_ar")) {
					activity.preferences.edit().remove("pref_ar").commit();
				}
				if (activity.preferences.contains("pref_rf")) {
					activity.preferences.edit().remove("pref_rf").commit();
				}
				if (activity.preferences.contains("pref_bo")) {
					activity.preferences.edit().remove("pref_bo").commit();
				}
				if (activity.preferences.contains("pref_wr")) {
					activity.preferences.edit().remove("pref_wr").commit();
				}
				if (activity.preferences.contains("pref_pop")) {
					activity.preferences.edit().remove("pref_pop").commit();
				}
				if (activity.preferences.contains("pref_cf")) {
					activity.preferences.edit().remove("pref_cf").commit();
				}
				if (activity.preferences.contains("pref_fbs")) {
					activity.preferences.edit().remove("pref_fbs").commit();
				}
				if (activity.preferences.contains("pref_shore")) {
					activity.preferences.edit().remove("pref_shore").commit();
				}
				activity.preferencesEditor.putInt("pref_rf", 0);
				activity.preferencesEditor.commit();
				Intent intent = new Intent(activity, Nature.class);
				intent.putExtra("pref_rfhigh", "pref_rfhigh");
				activity.startActivity(intent);
				activity.finish();
				activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
			} else {
				AlertDialog.Builder builder = new AlertDialog.Builder(activity);
				builder.setIcon(android.R.drawable.ic_dialog_info).setTitle("").setMessage(activity.getString(R.string.therissound)).setPositiveButton(activity.getString(R.string.okdl), new RfMusicDownloadListener(this)).setNeutralButton(activity.getString(R.string.notnow), new RfNotNowListener(this));
				AlertDialog alert = builder.create();
				alert.show();
			}
		} else {
			if (activity.connected) {
				// An AsyncTask can be executed only once. If the task has already started or
				// finished, this check makes the tap do nothing instead of calling execute again.
				if (downloader.getStatus() == AsyncTask.Status.PENDING)
					downloader.execute("http://dl.downloads.example/app/nature/rf.mp4");
			} else {
				// When offline, the screen shows the error, finishes, and relaunches ListNature
				// with both transitions set to 0, so the list reloads with no visible animation.
				Toast.makeText(activity, activity.getString(R.string.interneterror), Toast.LENGTH_LONG).show();
				Intent intent = new Intent(activity, ListNature.class);
				activity.finish();
				activity.overridePendingTransition(0, 0);
				activity.startActivity(intent);
				activity.overridePendingTransition(0, 0);
			}
		}
	}

}
