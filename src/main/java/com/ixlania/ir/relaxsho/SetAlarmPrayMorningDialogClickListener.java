/*
 * Handles the SetAlarmPrayMorning dialog: any button stops the static OncePlayer.player and then
 * finishes the activity.
 */
package com.ixlania.ir.relaxsho;

import android.content.DialogInterface;

class SetAlarmPrayMorningDialogClickListener implements DialogInterface.OnClickListener {
    final SetAlarmPrayMorning setAlarmPrayMorning;

    SetAlarmPrayMorningDialogClickListener(SetAlarmPrayMorning setAlarmPrayMorning) {
        this.setAlarmPrayMorning = setAlarmPrayMorning;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        OncePlayer.player.stop();
        setAlarmPrayMorning.finish();
    }
}
