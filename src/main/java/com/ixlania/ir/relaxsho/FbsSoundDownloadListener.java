/*
 * Download button of the dialog for a missing fbs sound. When connected, it starts the parent's
 * sound task on the fbs sound address; otherwise it shows the error toast and replaces the current
 * screen with ListNature, with transitions set to 0.
 */
package com.ixlania.ir.relaxsho;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

class FbsSoundDownloadListener implements DialogInterface.OnClickListener {

	final FbsClickListener parent;

	FbsSoundDownloadListener(FbsClickListener clickListener) {
		parent = clickListener;
	}

	public void onClick(DialogInterface dialog, int which) {

		if (parent.activity.connected) {
			parent.helper
					.execute("http://dl.soundhost.example/relaxsho/nature/fbsm.mp3");
		} else {
			Toast.makeText(parent.activity,
					parent.activity.getString(R.string.interneterror),
					Toast.LENGTH_LONG).show();
			Intent i = new Intent(parent.activity, ListNature.class);
			parent.activity.finish();
			parent.activity.overridePendingTransition(0, 0);
			parent.activity.startActivity(i);
			parent.activity.overridePendingTransition(0, 0);
		}

	}

}
