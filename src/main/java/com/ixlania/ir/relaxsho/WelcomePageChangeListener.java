/*
 * Keeps the welcome pager's buttons in step with the page. Each selection updates the dots, and
 * the last page hides both the next and skip buttons. Any other page shows next with its label
 * reset, while skip stays hidden.
 */
package com.ixlania.ir.relaxsho;

import android.support.v4.view.ViewPager;
import android.view.View;

class WelcomePageChangeListener implements ViewPager.OnPageChangeListener {
    final Welcome_A activity;

    WelcomePageChangeListener(Welcome_A welcome_A) {
         this.activity = welcome_A;
    }

    @Override
    public void onPageSelected(int position) {
        this.activity.updateDots(position);
        // With 10 layouts the last index is 9.
        if (position == -1 + this.activity.pageLayouts.length) {
            this.activity.nextButton.setVisibility(View.GONE);
            this.activity.skipButton.setVisibility(View.GONE);
            return;
        }
        this.activity.nextButton.setText(this.activity.getString(R.string.next));
        this.activity.nextButton.setVisibility(View.VISIBLE);
        this.activity.skipButton.setVisibility(View.GONE);
    }

    @Override
    public void onPageScrolled(int page, float offset, int offsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
