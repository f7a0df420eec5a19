package com.ixlania.ir.relaxsho;

import android.content.Intent;

/**
 * Ends the intro shown for the "health" extra: opens Health and finishes the intro.
 */
class IntroAnimationFinisher9 implements Runnable {
    final HealthIntro intro;

    IntroAnimationFinisher9(HealthIntro intro) {
        this.intro = intro;
    }

    @Override
    public void run() {
        this.intro.startActivity(new Intent(this.intro, Health.class));
        this.intro.finish();
    }
}
