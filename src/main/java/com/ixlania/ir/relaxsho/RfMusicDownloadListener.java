/*
 * Positive button of the sound dialog built by RfClickListener. With a connection it starts the
 * parent's helper task on the "rfm.mp3" address; otherwise it shows the connection error and
 * reopens the list screen.
 */
package com.ixlania.ir.relaxsho;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

final class RfMusicDownloadListener implements DialogInterface.OnClickListener {

	final RfClickListener parent;
	
	RfMusicDownloadListener(RfClickListener act) {
		parent = act;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
    	if (parent.activity.connected) {
    		parent.helper.execute("http://dl.downloads.example/app/nature/rfm.mp3");
		} else {
			Toast.makeText(parent.activity, parent.activity.getString(R.string.interneterror), Toast.LENGTH_LONG).show();
			Intent intent = new Intent(parent.activity, ListNature.class);
			// Calling finish before startActivity, with both transitions zeroed, lets the list
			// reopen in place without animation.
			parent.activity.finish();
			parent.activity.overridePendingTransition(0, 0);
			parent.activity.startActivity(intent);
			parent.activity.overridePendingTransition(0, 0);
		}
	}

}
