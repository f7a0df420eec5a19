package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class CardItemClickListener implements RecyclerClickListener {
    final Card card;
    CardItemClickListener(Card cardArg)
    {
        card =cardArg;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Each position from 0 to 5 matches exactly one check. Any other position starts nothing,
        // and the card screen stays open.
        if (position == 0) {
            Intent intent = new Intent(card, SelectMH.class);
            card.startActivity(intent);
            // Finishing removes the card screen from the back stack, so Back from the selection
            // screen does not return here.
            card.finish();
        }
        if (position == 1) {
            Intent intent = new Intent(card, SelectMH2.class);
            card.startActivity(intent);
            card.finish();
        }
        if (position == 2) {
            Intent intent = new Intent(card, SelectMH3.class);
            card.startActivity(intent);
            card.finish();
        }
        if (position == 3) {
            Intent intent = new Intent(card, SelectMH4.class);
            card.startActivity(intent);
            card.finish();
        }
        if (position == 4) {
            Intent intent = new Intent(card, SelectMH5.class);
            card.startActivity(intent);
            card.finish();
        }
        if (position == 5) {
            Intent intent = new Intent(card, SelectMH6.class);
            card.startActivity(intent);
            card.finish();
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {
        System.out.println("LONG Clicked"+position);
        // The popup is anchored to the pressed item view and filled from R.menu.menu_card. Its
        // choices go to a CardMenuListener that holds this listener.
        final android.support.v7.widget.PopupMenu popupMenu=new android.support.v7.widget.PopupMenu(card, view);
        popupMenu.getMenuInflater().inflate(R.menu.menu_card,popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new CardMenuListener(this));
        popupMenu.show();

    }
}
