/*
 * Handles the download button of the dialog shown when the cf video exists without its sound. When
 * connected, it runs the parent's sound task on the cf sound address; otherwise it shows the error
 * toast and reloads ListNature with no transition animation.
 */
package com.ixlania.ir.relaxsho;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

class CfSoundDownloadListener implements DialogInterface.OnClickListener {

	final CfClickListener parent;

	CfSoundDownloadListener(CfClickListener clickListener) {
		parent = clickListener;
	}

	public void onClick(DialogInterface dialog, int which) {

		if (parent.activity.connected) {
			parent.helper.execute("http://dl.soundhost.example/relaxsho/nature/cfm.mp3");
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
