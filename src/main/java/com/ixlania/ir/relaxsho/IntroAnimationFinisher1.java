package com.ixlania.ir.relaxsho;

import android.content.Intent;

/**
 * Ends the intro shown for the "reading" extra: opens Card and finishes the intro.
 */
class IntroAnimationFinisher1 implements Runnable {
    final HealthIntro intro;

    IntroAnimationFinisher1(HealthIntro intro) {
        this.intro = intro;
    }

    @Override
    public void run() {
        this.intro.startActivity(new Intent(this.intro, Card.class));
        this.intro.finish();
    }
}
