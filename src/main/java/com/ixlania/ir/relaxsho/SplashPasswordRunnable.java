package com.ixlania.ir.relaxsho;

import android.view.View;

/**
 * With a password stored, the splash shows the password field and its button; the button's
 * listener decides whether MainActivity opens.
 */
class SplashPasswordRunnable implements Runnable {
    final SplashScreen splash;

    SplashPasswordRunnable(SplashScreen splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        splash.passwordEdit.setVisibility(View.VISIBLE);
        splash.passwordButton.setVisibility(View.VISIBLE);
    }
}
