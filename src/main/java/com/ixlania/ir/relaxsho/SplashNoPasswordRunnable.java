package com.ixlania.ir.relaxsho;

import android.content.Intent;

/**
 * With no password stored, the splash goes straight on to MainActivity and leaves the back stack.
 */
class SplashNoPasswordRunnable implements Runnable {
    final SplashScreen splash;

    SplashNoPasswordRunnable(SplashScreen splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        splash.startActivity(new Intent(splash, MainActivity.class));
        splash.finish();
    }
}
