/*
 * Shows the app name as the collapsing toolbar title only while the app bar is fully collapsed,
 * and blanks it as soon as the bar starts to expand again.
 */
package com.ixlania.ir.relaxsho;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;

/**
 * Listens to the scroll offset change for the app bar. Toggles the visibility of
 * toolbar title.
 */
class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    final SelfImpro activity;
    boolean titleShown;
    int totalScrollRange;
    final CollapsingToolbarLayout collapsingToolbar;

    AppBarOffsetListener(SelfImpro activity, CollapsingToolbarLayout collapsingToolbar){
        this.activity = activity;
        this.collapsingToolbar = collapsingToolbar;
        titleShown = false;
        totalScrollRange = -1;
    }
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The scroll range is read on the first callback and cached; -1 marks that it has not been
        // read yet.
        if (totalScrollRange == -1)
            totalScrollRange = appBarLayout.getTotalScrollRange();
        // verticalOffset runs from 0 down to minus the range, so the sum is 0 only when the bar is
        // fully collapsed, e.g. range 300 and offset -300.
        if (totalScrollRange + verticalOffset == 0) {
            collapsingToolbar.setTitle(activity.getString(R.string.app_name));
            titleShown = true;
        } else if (titleShown) {
            collapsingToolbar.setTitle(" ");
            titleShown = false;
        }
    }
}
