/*
 * Counts down for the Successmind screen. On each tick it sets yogaTitle to string r8a, ignoring
 * the time left, and on finishing it starts the activity's countDownTimer.
 */
package com.ixlania.ir.relaxsho;

import android.os.CountDownTimer;

class SuccessmindCountdownTwelve extends CountDownTimer{
    final Successmind successmind;

    SuccessmindCountdownTwelve(Successmind successmind, long totalTimeCountInMilliseconds, long i) {
        super(totalTimeCountInMilliseconds, i);
        this.successmind = successmind;
    }

    @Override
    public void onFinish() {
        successmind.countDownTimer.start();
    }

    @Override
    public void onTick(long leftTimeInMilliseconds) {
        successmind.yogaTitle.setText(successmind.getString(R.string.r8a));
    }
}
