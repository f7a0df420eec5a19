/*
 * Marks a phobia item as disabled. It greys the top layout, shows the disabled check image and
 * commits the string "false" under the item name followed by "phoenable".
 */
package com.ixlania.ir.relaxsho;

import android.graphics.Color;
import android.view.View;

class PhobiaDisableListener implements View.OnClickListener {
    final Phobia_Item phobiaItem;

    PhobiaDisableListener(Phobia_Item phoItem) {
        phobiaItem = phoItem;
    }

    public void onClick(View v) {
        phobiaItem.topLayout.setBackgroundColor(Color.parseColor("#adadad"));
        phobiaItem.checkImage.setImageResource(R.drawable.checkeddis);
        phobiaItem.prefsEditor.putString(phobiaItem.itemName + "phoenable", "false");
        phobiaItem.prefsEditor.commit();
    }
}
