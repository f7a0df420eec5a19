/*
 * On a long press, removes the local fbs files and downloads the video again. The sound is deleted
 * unconditionally; the video is deleted only while the download task is PENDING, after which the
 * download starts when connected. Offline, it shows an error toast and restarts ListNature with no
 * animation. It sets videofileName but not dataFileName.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class FbsLongClickListener implements View.OnLongClickListener {

	final ListNature activity;
	final NatureDownloadTask downloader;
	
	FbsLongClickListener(ListNature listNature, NatureDownloadTask downloadTask) {
		activity = listNature;
		downloader=downloadTask;
	}

	public boolean onLongClick(View v) {
		
		String videofileAddress = activity.getFilesDir().getAbsolutePath()
				+ "/fbs.mp4";
			
		activity.cacheFile = new File(videofileAddress);
			activity.videofileName = "/fbs.mp4";

			String dataFileAddress = activity.getFilesDir()
					.getAbsolutePath() + "/fbsm.mp3";
			activity.dataFile = new File(dataFileAddress);

		// if sound exist, delete it
		if (activity.dataFile.exists()) {
			activity.dataFile.delete();
		}
	
			if (activity.cacheFile.exists()) {

				if (activity.cacheFile.exists()) {
					// A task that has already started keeps its video file, because deletion
					// happens only in the PENDING state.
					if (downloader.getStatus() == AsyncTask.Status.PENDING)
						activity.cacheFile.delete();
					if (activity.connected) {
						if (downloader.getStatus() == AsyncTask.Status.PENDING)
							downloader.execute("http://dl.soundhost.example/relaxsho/nature/fbs.mp4");
					} else {
						Toast.makeText(
								activity,
								activity.getString(R.string.interneterror),
								Toast.LENGTH_LONG).show();
						Intent i = new Intent(activity, ListNature.class);
						activity.finish();
						activity.overridePendingTransition(0, 0);
						activity.startActivity(i);
						activity.overridePendingTransition(0, 0);
					}
				}

			} else {
				// With no video present, the download starts just as in the tap handler.
				if (activity.connected) {
					if (downloader.getStatus() == AsyncTask.Status.PENDING)
						downloader.execute("http://dl.soundhost.example/relaxsho/nature/fbs.mp4");
				} else {
					Toast.makeText(activity,
							activity.getString(R.string.interneterror),
							Toast.LENGTH_LONG).show();
					Intent i = new Intent(activity, ListNature.class);
					activity.finish();
					activity.overridePendingTransition(0, 0);
					activity.startActivity(i);
					activity.overridePendingTransition(0, 0);
				}
			
		}

	

		// Not consuming the long press lets the view's normal click handling possibly run as well
		// when the touch ends.
		return false;
	}

}
