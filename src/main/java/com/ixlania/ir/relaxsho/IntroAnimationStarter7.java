/*
 * When run, starts the held intro's secondSlideAnimation on its runningImage view, reading both
 * fields at that moment, not at construction.
 */
package com.ixlania.ir.relaxsho;

class IntroAnimationStarter7 implements Runnable {
    final HealthIntro intro;

    IntroAnimationStarter7(HealthIntro intro) {
        this.intro = intro;
    }

    @Override
    public void run() {
        this.intro.runningImage.startAnimation(this.intro.secondSlideAnimation);
    }
}
