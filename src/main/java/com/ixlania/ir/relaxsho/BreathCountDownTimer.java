/*
 * Drives repeated breath cycles on the Breath screen. Each finished countdown adds one to the
 * shared count, shows it and saves it, then restarts this timer. A tick cancels the timer while
 * either interruption flag is set.
 */
package com.ixlania.ir.relaxsho;

import android.os.CountDownTimer;

class BreathCountDownTimer extends CountDownTimer {
    final BreathStartListener owner;
    BreathCountDownTimer(BreathStartListener ownerArg,long millisInFuture, long countDownInterval)
    {
        super(millisInFuture,countDownInterval);
        owner = ownerArg;
    }
    @Override
    public void onTick(long millisUntilFinished){
        // stop counting while the exercise is interrupted
        if(owner.breath.isStarted||owner.breath.isBreathing)
            owner.breath.breathTimer.cancel();
    }

    @Override
    public void onFinish() {
        owner.breath.breathCount++;
        owner.breath.breathTakenText.setText(String.valueOf(owner.breath.breathCount));
        owner.breath.prefsEditor.putInt("pref_breathtaken",owner.breath.breathCount);
        // commit writes the preference before it returns, so the stored count matches the number
        // just shown.
        owner.breath.prefsEditor.commit();
        owner.breath.breathTimer.start();
    }
}
