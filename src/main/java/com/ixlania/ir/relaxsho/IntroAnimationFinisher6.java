package com.ixlania.ir.relaxsho;

import android.content.Intent;

/**
 * Ends the intro shown for the "quotes" extra: opens Quotes and finishes the intro.
 */
class IntroAnimationFinisher6 implements Runnable {
    final HealthIntro intro;

    IntroAnimationFinisher6(HealthIntro intro) {
        this.intro = intro;
    }

    @Override
    public void run() {
        this.intro.startActivity(new Intent(this.intro, Quotes.class));
        this.intro.finish();
    }
}
