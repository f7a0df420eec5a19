package com.ixlania.ir.relaxsho;

import android.content.Intent;

/**
 * Ends the intro shown for the "journal" extra: opens Journal_List and finishes the intro.
 */
class IntroAnimationFinisher7 implements Runnable {
    final HealthIntro intro;

    IntroAnimationFinisher7(HealthIntro intro) {
        this.intro = intro;
    }

    @Override
    public void run() {
        this.intro.startActivity(new Intent(this.intro, Journal_List.class));
        this.intro.finish();
    }
}
