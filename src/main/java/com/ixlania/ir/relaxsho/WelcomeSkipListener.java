/*
 * Skip handler for the welcome pager: a click calls openSplash directly, whatever page is showing.
 */
package com.ixlania.ir.relaxsho;

import android.view.View;

class WelcomeSkipListener implements View.OnClickListener {
    final Welcome_A activity;

    WelcomeSkipListener(Welcome_A welcome_A) {
        this.activity = welcome_A;
    }

    public void onClick(View view) {
        this.activity.openSplash();
    }
}
