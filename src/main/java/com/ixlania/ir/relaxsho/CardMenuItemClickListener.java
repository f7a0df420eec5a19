/*
 * Handles selections in the card popup menu: the two known items are reported as handled without
 * doing anything else, and any other item returns false so it is left unhandled.
 */
package com.ixlania.ir.relaxsho;

import android.view.MenuItem;

/**
 * Menu Item in pop up menu for card
 */
class CardMenuItemClickListener implements android.support.v7.widget.PopupMenu.OnMenuItemClickListener {
    final SuccessCardClickListener owner;

    CardMenuItemClickListener(SuccessCardClickListener owner){
        this.owner = owner;
    }
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId())
        {
            case R.id.action_add_favourite:
                return true;
            case R.id.action_play_next:
                return true;
            default:
                return false;
        }
    }
}
