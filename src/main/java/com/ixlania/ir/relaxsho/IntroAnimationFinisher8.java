package com.ixlania.ir.relaxsho;

import android.content.Intent;

/**
 * Ends the intro shown for the "reminder" extra: opens DailyPlanner and finishes the intro.
 */
class IntroAnimationFinisher8 implements Runnable {
    final HealthIntro intro;

    IntroAnimationFinisher8(HealthIntro intro) {
        this.intro = intro;
    }

    @Override
    public void run() {
        this.intro.startActivity(new Intent(this.intro, DailyPlanner.class));
        this.intro.finish();
    }
}
