/*
 * Sets a fixed string as the Successmind title and, when done, starts the activity's
 * countDownTimer.
 */
package com.ixlania.ir.relaxsho;

import android.os.CountDownTimer;

class CountdownText30a extends CountDownTimer {

    final Successmind activity;

    CountdownText30a(Successmind activity, long startTime, long interval)
    {
        super(startTime, interval);
        this.activity = activity;
    }
    @Override
    public void onFinish()
    {
        // The field is read at finish time, so the activity's current timer is started.
        activity.countDownTimer.start();
    }
    @Override
    public void onTick(long millisUntilFinished)
    {


        // millisUntilFinished is ignored, so every tick writes the same text.
        activity.yogaTitle.setText(activity.getString(R.string.r30a));
    }

}
