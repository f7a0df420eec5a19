/*
 * Marks a stress tip as not taken: greys its row, shows the disabled check image and commits
 * "false" under the tip's stressenable key.
 */
package com.ixlania.ir.relaxsho;

import android.graphics.Color;
import android.view.View;

/**
 * Counterpart of ItemYeapClickListener. It writes the string "false" under the same key.
 */
class ItemMaybeClickListener implements View.OnClickListener {
    final Stress_Item item;

    ItemMaybeClickListener(Stress_Item item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        item.topLayout.setBackgroundColor(Color.parseColor("#adadad"));
        item.statusImage.setImageResource(R.drawable.checkeddis);
        item.prefsEditor.putString(item.stressItem+"stressenable", "false");
        // commit() finishes the write before returning.
        item.prefsEditor.commit();
    }
}
