/*
 * Refreshes a 12-hour clock label on the BedTime screen on every countdown tick, reading the
 * current wall-clock time rather than the time left on the countdown.
 */
package com.ixlania.ir.relaxsho;

import android.os.CountDownTimer;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class ClockTickTimer extends CountDownTimer {

    final BedTime activity;

    ClockTickTimer(BedTime bedTime, long millisInFuture, long countDownInterval){
        super(millisInFuture, countDownInterval);
        activity = bedTime;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Calendar cal = Calendar.getInstance();
        // The "aa" pattern yields only the AM/PM marker, in the default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("aa");
        String minutes;
        String hours;
        String ampm = sdf.format(cal.getTime());
        // Calendar.HOUR runs 0 to 11, so noon and midnight show as 00; 9:05 PM becomes "09:05 PM".
        if (cal.get(Calendar.HOUR) < 10) {
            hours = "0" + cal.get(Calendar.HOUR);
        } else {
            hours = cal.get(Calendar.HOUR) + "";
        }

        if (cal.get(Calendar.MINUTE) < 10) {
            minutes = "0" + cal.get(Calendar.MINUTE);
        } else {
            minutes = cal.get(Calendar.MINUTE) + "";
        }

        activity.sleepTimeText.setText(hours + ":" + minutes+" "+ampm);
    }

    /**
     * Nothing runs when the countdown ends, so the label just stops updating at that point.
     */
    @Override
    public void onFinish() {}
}
