/*
 * CountDownTimer that, on every tick, writes the current 12-hour clock into the host fragment's
 * clockText and the AM/PM marker into clockAmPm. Finishing the countdown does nothing.
 */
package com.ixlania.ir.relaxsho;

import android.os.CountDownTimer;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class ClockTimer extends CountDownTimer {

    final HomeFragment host;

    ClockTimer(final HomeFragment host, final long millisInFuture, final long interval) {

        super(millisInFuture, interval);

        this.host = host;

    }

    public void onFinish() {

    }

    @Override
    public void onTick(long millisUntilFinished) {

        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("aa");
        String currentAMPM = sdf.format(cal.getTime());
        String currentHour;
        String currentMinute;

        // Calendar.HOUR runs from 0 to 11, so noon and midnight show as "00". For example, 9:05 PM
        // gives "09:05 " plus "PM", with the trailing space kept in the clock text.
        if (cal.get(Calendar.HOUR) < 10) {
            currentHour = ("0" + cal.get(Calendar.HOUR));
        } else {
            currentHour = ("" + cal.get(Calendar.HOUR));
        }

        if (cal.get(Calendar.MINUTE) < 10) {
            currentMinute = ("0" + cal.get(Calendar.MINUTE));
        } else {
            currentMinute = ("" + cal.get(Calendar.MINUTE));
        }

        host.clockText.setText(currentHour + ":" + currentMinute + " ");
        host.clockAmPm.setText(currentAMPM);
    }
}
