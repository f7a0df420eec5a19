package com.ixlania.ir.relaxsho;

import android.content.Intent;

/**
 * Ends the intro shown for the "bedtime" extra: opens BedTime and finishes the intro.
 */
class IntroAnimationFinisher2 implements Runnable {
    final HealthIntro intro;

    IntroAnimationFinisher2(HealthIntro intro) {
        this.intro = intro;
    }

    @Override
    public void run() {
        this.intro.startActivity(new Intent(this.intro, BedTime.class));
        this.intro.finish();
    }
}
