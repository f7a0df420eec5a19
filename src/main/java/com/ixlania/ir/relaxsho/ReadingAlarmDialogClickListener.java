/*
 * Stops the shared OncePlayer player and finishes the reading alarm activity when the dialog
 * button is pressed.
 */
package com.ixlania.ir.relaxsho;

import android.content.DialogInterface;

class ReadingAlarmDialogClickListener implements DialogInterface.OnClickListener {
  final SetAlarmReading activity;

  ReadingAlarmDialogClickListener(SetAlarmReading activity) {
    this.activity = activity;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    OncePlayer.player.stop();
    activity.finish();
  }
}
