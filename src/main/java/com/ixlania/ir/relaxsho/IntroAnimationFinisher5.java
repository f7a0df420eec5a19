package com.ixlania.ir.relaxsho;

import android.content.Intent;

/**
 * Ends the intro shown for the "nature" extra: opens Nature and finishes the intro.
 */
class IntroAnimationFinisher5 implements Runnable {
    final HealthIntro intro;

    IntroAnimationFinisher5(HealthIntro intro) {
        this.intro = intro;
    }

    @Override
    public void run() {
        this.intro.startActivity(new Intent(this.intro, Nature.class));
        this.intro.finish();
    }
}
