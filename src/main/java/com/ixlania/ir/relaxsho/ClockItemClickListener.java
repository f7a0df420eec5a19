package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class ClockItemClickListener implements RecyclerClickListener {
    final ClockPage page;
    ClockItemClickListener(ClockPage pageArg)
    {
        page =pageArg;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (position == 0) {
            Intent intent = new Intent(page, SetAlarm.class);
            page.startActivity(intent);
            // Calling this right after startActivity replaces the default animation with the slide
            // pair. The clock page is not finished, so Back returns to it.
            page.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        }
        if (position == 1) {
            Intent intent = new Intent(page, SetAlarmWake.class);
            page.startActivity(intent);
            page.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {
        System.out.println("LONG Clicked"+position);
        // The popup is anchored to the pressed item and filled from R.menu.menu_card.
        final android.support.v7.widget.PopupMenu popupMenu=new android.support.v7.widget.PopupMenu(page, view);
        popupMenu.getMenuInflater().inflate(R.menu.menu_card,popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new ClockMenuListener(this));
        popupMenu.show();

    }
}
