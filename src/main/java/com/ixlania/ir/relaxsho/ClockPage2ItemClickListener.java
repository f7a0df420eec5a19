package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class ClockPage2ItemClickListener implements RecyclerClickListener {
    final ClockPage2 page;
    ClockPage2ItemClickListener(ClockPage2 pageArg)
    {
        page =pageArg;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (position == 0) {
            Intent intent = new Intent(page, SetAlarmPrayMorning.class);
            page.startActivity(intent);
            // Calling this right after startActivity replaces the default animation with the slide
            // pair. The page stays open beneath the new screen.
            page.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        }
        if (position == 1) {
            Intent intent = new Intent(page, SetAlarmPrayNoon.class);
            page.startActivity(intent);
            page.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        }
        if (position == 2) {
            Intent intent = new Intent(page, SetAlarmPrayAfterNoon.class);
            page.startActivity(intent);
            page.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {
        System.out.println("LONG Clicked"+position);
        // The popup is anchored to the pressed item view and filled from R.menu.menu_card. Its
        // choices go to a ClockPage2MenuListener that holds this listener.
        final android.support.v7.widget.PopupMenu popupMenu=new android.support.v7.widget.PopupMenu(page, view);
        popupMenu.getMenuInflater().inflate(R.menu.menu_card,popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new ClockPage2MenuListener(this));
        popupMenu.show();

    }
}
