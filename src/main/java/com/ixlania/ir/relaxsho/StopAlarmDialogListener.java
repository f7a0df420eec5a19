/*
 * Dialog click handler that stops the static OncePlayer player and then closes the SetAlarm
 * screen, whichever button was pressed.
 */
package com.ixlania.ir.relaxsho;

import android.content.DialogInterface;

class StopAlarmDialogListener implements DialogInterface.OnClickListener{
    final SetAlarm activity;

    StopAlarmDialogListener(SetAlarm activity){
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        OncePlayer.player.stop();
        activity.finish();
    }
}
