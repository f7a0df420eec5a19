/*
 * Handles a long press on the "bo" entry by deleting its stored sound file and, when allowed, its
 * video, then fetching the video again through the shared download task. Without a connection it
 * shows an error and restarts the list screen instead.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import java.io.File;

final class BoLongClickListener implements View.OnLongClickListener {

	final ListNature activity;
	final NatureDownloadTask downloader;
	
	BoLongClickListener(ListNature act, NatureDownloadTask dlmanager) {
		activity = act;
		downloader = dlmanager;
	}
	
	@Override
	public boolean onLongClick(View v) {
		final String STR1 = activity.getFilesDir().getAbsolutePath() + "/bo.mp4";
		activity.cacheFile = new File(STR1);
		activity.languageName = "/bo.mp4";
		final String STR2 = activity.getFilesDir().getAbsolutePath() + "/bom.mp3";
		activity.dataFile = new File(STR2);
		// The sound file is deleted whatever the task's state or the connection, so the next tap
		// falls into the dialog path once the video exists.
		if (activity.dataFile.exists()) {
			activity.dataFile.delete();
		}
		if (activity.cacheFile.exists()) {
			if (activity.cacheFile.exists()) {
				// The video is deleted only while the task is still PENDING. Since an AsyncTask
				// runs once, a task that has started or finished leaves the file in place and
				// starts no new download.
				if (downloader.getStatus() == AsyncTask.Status.PENDING)
					activity.cacheFile.delete();
				if (activity.connected) {
					if (downloader.getStatus() == AsyncTask.Status.PENDING)
						downloader.execute("http://dl.downloads.example/app/nature/bo.mp4");
				} else {
					Toast.makeText(activity, activity.getString(R.string.interneterror), Toast.LENGTH_LONG).show();
					Intent intent = new Intent(activity, ListNature.class);
					activity.finish();
					activity.overridePendingTransition(0, 0);
					activity.startActivity(intent);
					activity.overridePendingTransition(0, 0);
				}
			}
		} else {
			if (activity.connected) {
				if (downloader.getStatus() == AsyncTask.Status.PENDING)
					downloader.execute("http://dl.downloads.example/app/nature/bo.mp4");
			} else {
				Toast.makeText(activity, activity.getString(R.string.interneterror), Toast.LENGTH_LONG).show();
				Intent intent = new Intent(activity, ListNature.class);
				activity.finish();
				activity.overridePendingTransition(0, 0);
				activity.startActivity(intent);
				activity.overridePendingTransition(0, 0);
			}
		}
		// Returning false leaves the long press unconsumed, so the view may still deliver its
		// ordinary click afterward.
		return false;
	}

}
