/*
 * Click handling for the cards in DailyPlanner's RecyclerView. A tap opens a screen chosen by the
 * card's position. A long press shows a popup menu on the card, which CardMenuItemListener
 * handles.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.support.v7.widget.PopupMenu;
import android.view.View;

class PlannerItemClickListener implements RecyclerClickListener {

    final DailyPlanner planner;

    PlannerItemClickListener(DailyPlanner planner) {
        this.planner = planner;
    }

    @Override
    public void onItemClick(View v, int itemPosition) {
        // Positions 0 to 4 open ClockPage, ClockPage2, SetAlarmReading, SetAlarmWork and
        // SetAlarmExr in that order, each sliding in from the right. Any other position does
        // nothing. The planner is not finished, so back returns to it.
        if (itemPosition == 0) {
            Intent intent = new Intent(planner, ClockPage.class);
            planner.startActivity(intent);
            planner.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        }
        if (itemPosition == 1) {
            Intent intent = new Intent(planner, ClockPage2.class);
            planner.startActivity(intent);
            planner.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        }
        if (itemPosition == 2) {
            Intent intent = new Intent(planner, SetAlarmReading.class);
            planner.startActivity(intent);
            planner.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        }
        if (itemPosition == 3) {
            Intent intent = new Intent(planner, SetAlarmWork.class);
            planner.startActivity(intent);
            planner.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        }
        if (itemPosition == 4) {
            Intent intent = new Intent(planner, SetAlarmExr.class);
            planner.startActivity(intent);
            planner.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        }
    }

    @Override
    public void onItemLongClick(View v, int itemPosition) {
        // Logs the pressed position to standard output.
        System.out.println("LONG Clicked" + itemPosition);
        PopupMenu popupMenu = new PopupMenu(planner, v);

        popupMenu.getMenuInflater().inflate(R.menu.menu_card, popupMenu.getMenu());
        // The menu listener keeps this object as its parent.
        popupMenu.setOnMenuItemClickListener(new CardMenuItemListener(this));
        popupMenu.show();

    }
}
