package com.ixlania.ir.relaxsho;

import android.view.View;

/**
 * Stop button of the alarm screen: stops the shared looping player and closes the alert, as
 * AlarmStopTask does.
 */
class AlarmStopListener implements View.OnClickListener {
    final AlarmAlert alarmAlert;

    AlarmStopListener(AlarmAlert alarmAlert) {
        this.alarmAlert = alarmAlert;
    }

    @Override
    public void onClick(View v) {
        if (LoopingPlayer.player != null) {
            LoopingPlayer.player.stop();
            alarmAlert.finish();
        }
    }
}
