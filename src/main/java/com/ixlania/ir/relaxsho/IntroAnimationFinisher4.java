package com.ixlania.ir.relaxsho;

import android.content.Intent;

/**
 * Ends the intro shown for the "selfimpro" extra: opens SelfImpro and finishes the intro.
 */
class IntroAnimationFinisher4 implements Runnable {
    final HealthIntro intro;

    IntroAnimationFinisher4(HealthIntro intro) {
        this.intro = intro;
    }

    @Override
    public void run() {
        this.intro.startActivity(new Intent(this.intro, SelfImpro.class));
        this.intro.finish();
    }
}
