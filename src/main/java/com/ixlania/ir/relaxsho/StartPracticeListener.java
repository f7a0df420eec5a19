/*
 * Start button of the Yoga screen: it clears the stored practice time, opens YogaBegin, shows the
 * title and starts the chronometer in the Yoga layout.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;
import android.widget.Chronometer;

class StartPracticeListener implements View.OnClickListener{
    final Yoga host;
    StartPracticeListener(Yoga ahost){
        this.host = ahost;
    }

    @Override
    public void onClick(View v) {
        host.prefs.edit().remove("pref_yogapractice")
                .commit();
        Intent intent = new Intent(host,
                YogaBegin.class);
        host.startActivity(intent);
        host.titleView.setVisibility(View.VISIBLE);

        Chronometer chronometer = (Chronometer) host.findViewById(R.id.chrono);
        // The tick listener is given this object, so it reaches the Yoga activity through
        // host.host.
        chronometer
                .setOnChronometerTickListener(new ChronoTickListener(this));
        chronometer.start();

    }
}
