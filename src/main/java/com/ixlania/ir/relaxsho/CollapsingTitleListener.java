/*
 * Shows the app name in the collapsing toolbar only while the app bar is fully collapsed, and
 * blanks the title again once the bar starts expanding.
 */
package com.ixlania.ir.relaxsho;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;

class CollapsingTitleListener implements AppBarLayout.OnOffsetChangedListener {

    final DailyPlanner planner;
    final CollapsingToolbarLayout collapsingLayout;

    boolean collapsed;
    int scrollRange;

    CollapsingTitleListener(DailyPlanner planner, CollapsingToolbarLayout collapsingLayout) {
        this.planner = planner;
        this.collapsingLayout = collapsingLayout;
        this.collapsed = false;
        // -1 marks the scroll range as not yet read. It is fetched on the first offset callback,
        // when the layout has been measured.
        this.scrollRange = -1;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (scrollRange == -1) {
            scrollRange = appBarLayout.getTotalScrollRange();
        }
        // Offsets are zero or negative, so with a range of 300 an offset of -300 sums to 0 and
        // means fully collapsed. The collapsed flag limits the title reset to the first expanding
        // callback.
        if (scrollRange + verticalOffset == 0) {
            collapsingLayout.setTitle(planner.getString(R.string.app_name));
            collapsed = true;
        } else if (collapsed) {
            collapsingLayout.setTitle(" ");
            collapsed = false;
        }
    }
}
