package com.ixlania.ir.relaxsho;

import android.content.Intent;

/**
 * Ends the intro shown for the "note" extra: opens Note_List and finishes the intro.
 */
class IntroAnimationFinisher3 implements Runnable {
    final HealthIntro intro;

    IntroAnimationFinisher3(HealthIntro intro) {
        this.intro = intro;
    }

    @Override
    public void run() {
        this.intro.startActivity(new Intent(this.intro, Note_List.class));
        this.intro.finish();
    }
}
