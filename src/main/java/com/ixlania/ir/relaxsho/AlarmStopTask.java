/*
 * Runnable that stops the shared LoopingPlayer player and finishes the given AlarmAlert; it does
 * nothing when no player exists.
 */
package com.ixlania.ir.relaxsho;

class AlarmStopTask implements Runnable {
    final AlarmAlert alarmAlert;

    AlarmStopTask(AlarmAlert alarmAlert) {
        this.alarmAlert = alarmAlert;
    }

    @Override
    public void run() {
       if (LoopingPlayer.player != null) {
           LoopingPlayer.player.stop();
            alarmAlert.finish();
        }
    }

}
