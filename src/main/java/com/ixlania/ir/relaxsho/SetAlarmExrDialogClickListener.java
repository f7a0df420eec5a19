/*
 * Handles the SetAlarmExr dialog: any button stops the static OncePlayer.player and then finishes
 * the activity.
 */
package com.ixlania.ir.relaxsho;

import android.content.DialogInterface;

class SetAlarmExrDialogClickListener implements DialogInterface.OnClickListener {
    final SetAlarmExr setAlarmExr;

    SetAlarmExrDialogClickListener(SetAlarmExr setAlarmExr) {
        this.setAlarmExr = setAlarmExr;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        OncePlayer.player.stop();
        setAlarmExr.finish();
    }
}
