/*
 * Dialog button handler that calls stop() on the static OncePlayer.player and then finishes the
 * SetAlarmWork activity.
 */
package com.ixlania.ir.relaxsho;

import android.content.DialogInterface;

class StopAlarmDialogListener2 implements DialogInterface.OnClickListener {
    final SetAlarmWork owner;
    StopAlarmDialogListener2(SetAlarmWork owner) {this.owner = owner;}
    public void onClick(DialogInterface dialog, int which) {
        OncePlayer.player.stop();
        owner.finish();
    }

}
