/*
 * Chronometer callback that turns the elapsed time into a minutes:seconds label, shows it on the
 * Yoga screen and stores it under "pref_yogapractice" on every tick.
 */
package com.ixlania.ir.relaxsho;

import android.os.SystemClock;
import android.widget.Chronometer;

class ChronoTickListener implements Chronometer.OnChronometerTickListener {
    final StartPracticeListener host;
    ChronoTickListener(StartPracticeListener ahost){
        this.host = ahost;
    }

    @Override
    public void onChronometerTick(Chronometer chronometer) {
        // host.host is the Yoga activity, reached through StartPracticeListener; integer division
        // gives whole seconds since the chronometer base.
        host.host.elapsedTime = (SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000;
        // Seconds are not zero-padded, so 125 s gives "2:5".
        host.host.label = host.host.elapsedTime / 60 + ":"
                + host.host.elapsedTime % 60;

        host.host.nameLabel.setText(host.host.label);

        // The text is read back from the label and committed synchronously on each tick.
        host.host.defaultEditor.putString("pref_yogapractice",  host.host.nameLabel.getText().toString());
        host.host.defaultEditor.commit();
    }
}
