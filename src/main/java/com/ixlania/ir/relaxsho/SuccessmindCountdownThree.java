/*
 * Counts down for the Successmind screen. Each tick writes string r68a into yogaTitle whatever
 * time remains, and on finishing it starts the timer held in the activity's countDownTimer.
 */
package com.ixlania.ir.relaxsho;

import android.os.CountDownTimer;

class SuccessmindCountdownThree extends CountDownTimer{
    final Successmind successmind;

    SuccessmindCountdownThree(Successmind successmind, long totalTimeCountInMilliseconds, long i) {
        super(totalTimeCountInMilliseconds, i);
        this.successmind = successmind;
    }

    @Override
    public void onFinish() {
        successmind.countDownTimer.start();
    }

    @Override
    public void onTick(long leftTimeInMilliseconds) {
        successmind.yogaTitle.setText(successmind.getString(R.string.r68a));
    }
}
