/*
 * Runnable that starts the intro screen's secondSlideAnimation on its runningImage view; view
 * calls need the main thread.
 */
package com.ixlania.ir.relaxsho;

class IntroAnimationStarter1 implements Runnable {
    final HealthIntro intro;

    IntroAnimationStarter1(HealthIntro intro) {
        this.intro = intro;
    }

    @Override
    public void run() {
        this.intro.runningImage.startAnimation(this.intro.secondSlideAnimation);
    }
}
