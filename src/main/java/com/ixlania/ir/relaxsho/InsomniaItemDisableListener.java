/*
 * Click handler that marks an insomnia item as disabled. It greys the top layout, shows the
 * disabled check image, and commits "false" under the item name followed by "insenable".
 */
package com.ixlania.ir.relaxsho;

import android.graphics.Color;
import android.view.View;

class InsomniaItemDisableListener implements View.OnClickListener {

    final Insomnia_Item item;

    InsomniaItemDisableListener(final Insomnia_Item i) {

        item = i;

    }

    @Override
    public void onClick(final View v) {

        item.topLayout.setBackgroundColor(Color.parseColor("#adadad"));
        item.checkImage.setImageResource(R.drawable.checkeddis);
        item.prefsEditor.putString(item.itemName + "insenable", "false");
        item.prefsEditor.commit();

    }
}
