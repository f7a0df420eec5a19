/*
 * Next-button handler for the welcome pager. It moves to the index from getRelativePage(1) while
 * that index is below the page count, and otherwise calls openSplash, so with 10 layouts an index
 * of 10 opens the splash.
 */
package com.ixlania.ir.relaxsho;

import android.view.View;

class WelcomeNextListener implements View.OnClickListener {
    final Welcome_A activity;

    WelcomeNextListener(Welcome_A welcome_A) {
         this.activity = welcome_A;
    }

    public void onClick(View view) {
        int i = this.activity.getRelativePage(1);
        if (i < this.activity.pageLayouts.length) {
            this.activity.viewPager.setCurrentItem(i);
            return;
        }
        this.activity.openSplash();
    }
}
