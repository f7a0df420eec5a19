package com.ixlania.ir.relaxsho;

import android.view.MenuItem;

class CardMenuListener implements android.support.v7.widget.PopupMenu.OnMenuItemClickListener {
    final CardItemClickListener parent;
    CardMenuListener(CardItemClickListener parentArg)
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
