/*
 * Stops the shared OncePlayer player and closes the wake alarm activity when the dialog button is
 * pressed.
 */
package com.ixlania.ir.relaxsho;

import android.content.DialogInterface;

class WakeAlarmDialogClickListener implements DialogInterface.OnClickListener {
  final SetAlarmWake activity;

  WakeAlarmDialogClickListener(SetAlarmWake activity) {
    this.activity = activity;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    OncePlayer.player.stop();
    activity.finish();
  }
}
