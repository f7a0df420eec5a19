package com.ixlania.ir.relaxsho;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;

class ClockOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    final ClockPage page;
    final CollapsingToolbarLayout toolbar;
    boolean collapsed;
    int scrollRange;
    ClockOffsetListener(ClockPage pageArg,CollapsingToolbarLayout toolbarArg)
    {
        page=pageArg;
        toolbar=toolbarArg;
        collapsed=false;
        scrollRange = -1;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The value -1 means the range has not been read yet. The range is read once and kept.
        // With a range of 300, an offset of -300 sums to 0 and counts as collapsed, while -299
        // blanks the title again.
        if (scrollRange == -1) {
            scrollRange = appBarLayout.getTotalScrollRange();
        }
        if (scrollRange + verticalOffset == 0)
        {
            toolbar.setTitle(page.getString(R.string.app_name));
            collapsed = true;
        }
        else if(collapsed)
        {
            toolbar.setTitle(" ");
            collapsed = false;
        }
    }
}
