/*
 * Countdown timer whose every tick sets YogaBegin's title view to the yoga11 string, whatever time
 * is left.
 */
package com.ixlania.ir.relaxsho;

import android.os.CountDownTimer;

class YogaPose11Timer extends CountDownTimer {
    final  YogaBegin host;
    YogaPose11Timer(YogaBegin begin,long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.host = begin;
    }

    @Override
    public void onFinish() {
        // When the countdown ends, it starts the activity's poseTimer.
        host.poseTimer.start();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        host.titleView.setText(host.getString(R.string.yoga11));

    }
}
