package com.ixlania.ir.relaxsho;

import android.view.MenuItem;

class ClockMenuListener implements android.support.v7.widget.PopupMenu.OnMenuItemClickListener {
    final ClockItemClickListener parent;
    ClockMenuListener(ClockItemClickListener parentArg)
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
