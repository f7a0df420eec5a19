/*
 * Cancel handler for a dialog that stops the linked NatureDownloadTask as soon as the dialog is
 * cancelled.
 */
package com.ixlania.ir.relaxsho;

import android.content.DialogInterface;

class DownloadCancelListener implements DialogInterface.OnCancelListener {
        final ListNature nature;

		final NatureDownloadTask downloadTask;

        DownloadCancelListener(ListNature sounds, NatureDownloadTask nature2) {
                nature = sounds;
                downloadTask = nature2;
        }

        @Override
        public void onCancel(DialogInterface dialog) {
                // Passing true lets the task's worker thread be interrupted if the download is
                // already running.
                downloadTask.cancel(true);
        }

}
