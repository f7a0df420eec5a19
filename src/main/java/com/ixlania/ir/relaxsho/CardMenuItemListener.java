/*
 * Handles clicks in the card popup menu built by PlannerItemClickListener's long-press handler.
 */
package com.ixlania.ir.relaxsho;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;

class CardMenuItemListener implements PopupMenu.OnMenuItemClickListener {

    final PlannerItemClickListener parent;

    CardMenuItemListener(PlannerItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // The action_add_favourite and action_play_next items report the click as consumed by
        // returning true. Any other id returns false, so the menu's default handling applies.
        switch (menuItem.getItemId()) {
            case R.id.action_add_favourite:
            case R.id.action_play_next:
                return true;
            default:
                return false;
        }
    }
}
