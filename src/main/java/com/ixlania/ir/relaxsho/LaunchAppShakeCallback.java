/*
 * Responds to every shake a ShakeService reports, whatever the count, by starting one fixed app
 * package through its launch intent, using the service's application context.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;

class LaunchAppShakeCallback implements ShakeCallback {
    final ShakeService service;
    LaunchAppShakeCallback(ShakeService service) {this.service = service;}

    public void onShake(int count) {
        Intent i = service.getApplicationContext()
                .getPackageManager()
                .getLaunchIntentForPackage("com.facebook.katana");
        // the app may not be installed
        if (i != null) {
            service.getApplicationContext().startActivity(i);
        }
    }
}
