/*
 * Download button handler for a dialog owned by NatureSoundClickListener. When owner.nature
 * reports a connection, it starts the owner's dialogTask on the pop sound address; otherwise it
 * shows the error toast, finishes the activity, and starts ListNature with both transitions set to
 * 0 so the switch is not animated.
 */
package com.ixlania.ir.relaxsho;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

class PopDownloadListener implements DialogInterface.OnClickListener {

	final NatureSoundClickListener owner;

	PopDownloadListener(NatureSoundClickListener clickListener) {
		owner = clickListener;
	}

	public void onClick(DialogInterface dialog, int which) {
		if (owner.nature.connected) {
			owner.dialogTask.execute("http://dl.soundhost.example/relaxsho/nature/popm.mp3");
		} else {
			Toast.makeText(owner.nature, owner.nature.getString(R.string.interneterror), Toast.LENGTH_LONG).show();
			Intent i = new Intent(owner.nature, ListNature.class);
			owner.nature.finish();
			owner.nature.overridePendingTransition(0, 0);
			owner.nature.startActivity(i);
			owner.nature.overridePendingTransition(0, 0);
		}

	}

}
