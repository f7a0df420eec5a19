/*
 * Handles a tap on the shore item of the ListNature screen, based on whether shore.mp4 and
 * shorem.mp3 exist in the app's files directory. With both files, it clears all eight item
 * preference keys, sets pref_shore to 0, and opens Nature. With only the video, a dialog offers
 * the sound download through ShoreSoundDownloadListener or skipping through
 * ShoreDialogCancelListener, both of which read this object's fields. With no video, it starts the
 * video download when connected; otherwise it shows an error toast and restarts the list. The
 * activity's file fields are set first, so every branch and task afterwards works on the shore
 * files.
 */
package com.ixlania.ir.relaxsho;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class ShoreClickListener implements View.OnClickListener {

	final ListNature activity;
	final NatureAltDownloadTask helper;
	/**
	 * Video download task, shared with ShoreLongClickListener when ListNature builds both with the
	 * same task.
	 */
	final NatureDownloadTask downloader;

	ShoreClickListener(ListNature listNature, NatureAltDownloadTask soundTask,
			NatureDownloadTask downloadTask) {
		activity = listNature;
		helper = soundTask;
		downloader = downloadTask;
	}

	public void onClick(View v) {

		String videofileAddress = activity.getFilesDir()
				.getAbsolutePath() + "/shore.mp4";
		String dataFileAddress = activity.getFilesDir()
				.getAbsolutePath() + "/shorem.mp3";

		// Written on each tap, replacing any file set by another item's handler.
		activity.cacheFile = new File(videofileAddress);
		activity.videofileName = "/shore.mp4";

		activity.dataFile = new File(dataFileAddress);
		activity.dataFileName = "/shorem.mp3";

		if (activity.cacheFile.exists()) {
			if (activity.dataFile.exists()) {

				// Each key is removed and committed on its own, so afterwards pref_shore is the
				// only item key present, with value 0.
				if (activity.preferences.contains("pref_ar")) 
					activity.preferences.edit().remove("pref_ar").commit();
				if (activity.preferences.contains("pref_rf")) 
					activity.preferences.edit().remove("pref_rf").commit();
				if (activity.preferences.contains("pref_bo")) 
					activity.preferences.edit().remove("pref_bo").commit();
				if (activity.preferences.contains("pref_wr")) 
					activity.preferences.edit().remove("pref_wr").commit();
				if (activity.preferences.contains("pref_pop")) 
					activity.preferences.edit().remove("pref_pop").commit();
				if (activity.preferences.contains("pref_cf")) 
					activity.preferences.edit().remove("pref_cf").commit();
				if (activity.preferences.contains("pref_fbs")) 
					activity.preferences.edit().remove("pref_fbs").commit();
				if (activity.preferences.contains("pref_shore")) 
					activity.preferences.edit().remove("pref_shore").commit();
				
					
				
				activity.preferencesEditor.putInt("pref_shore", 0);
				activity.preferencesEditor.commit();

				Intent i = new Intent(activity, Nature.class);
				// Only this path sends the pref_shorehigh extra. The "not now" path starts Nature
				// without it.
				i.putExtra("pref_shorehigh", "pref_shorehigh");
				activity.startActivity(i);
				activity.finish();
				activity.overridePendingTransition(R.anim.pull_in_right,
						R.anim.push_out_left);

			} else {
				AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(
						activity);
				dialogBuilder
						.setIcon(android.R.drawable.ic_dialog_info)
						.setTitle("")
						.setMessage(activity.getString(R.string.therissound))
						.setPositiveButton(activity.getString(R.string.okdl),
								new ShoreSoundDownloadListener(this))
						.setNeutralButton(activity.getString(R.string.notnow),
								new ShoreDialogCancelListener(this));
				dialogBuilder.create().show();
			}

		} else {
			if (activity.connected) {
				// Execute is guarded by PENDING because an AsyncTask may run only once; further
				// taps leave the running or finished task alone.
				if (downloader.getStatus() == AsyncTask.Status.PENDING)
					downloader
							.execute("http://dl.soundhost.example/relaxsho/nature/shore.mp4");
			} else {
				Toast.makeText(activity,
						activity.getString(R.string.interneterror),
						Toast.LENGTH_LONG).show();
				// Finishes and restarts the list with 0 for both transitions, so the reload is not
				// animated.
				Intent i = new Intent(activity, ListNature.class);
				activity.finish();
				activity.overridePendingTransition(0, 0);
				activity.startActivity(i);
				activity.overridePendingTransition(0, 0);
			}
		}
	}

}
