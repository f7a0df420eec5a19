package com.ixlania.ir.relaxsho;

import android.view.MenuItem;

class ClockPage2MenuListener implements android.support.v7.widget.PopupMenu.OnMenuItemClickListener {
    final ClockPage2ItemClickListener parent;
    ClockPage2MenuListener(ClockPage2ItemClickListener parentArg)
    {
        parent=parentArg;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Both known items are reported as handled but do nothing. Any other item returns false.
        switch (item.getItemId()) {
            case R.id.action_add_favourite:
                return true;
            case R.id.action_play_next:

                return true;
            default:
                return false;
        }
    }
}
