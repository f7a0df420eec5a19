/*
 * Handles the SetAlarmPrayAfterNoon dialog: whichever button is pressed, it stops the static
 * OncePlayer.player and finishes the activity.
 */
package com.ixlania.ir.relaxsho;

import android.content.DialogInterface;

class SetAlarmPrayAfterNoonDialogClickListener implements DialogInterface.OnClickListener {
    final SetAlarmPrayAfterNoon setAlarmPrayAfterNoon;

    SetAlarmPrayAfterNoonDialogClickListener(SetAlarmPrayAfterNoon setAlarmPrayAfterNoon) {
        this.setAlarmPrayAfterNoon = setAlarmPrayAfterNoon;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        OncePlayer.player.stop();
        setAlarmPrayAfterNoon.finish();
    }
}
