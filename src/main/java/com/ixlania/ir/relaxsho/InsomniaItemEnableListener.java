/*
 * Click handler that marks an insomnia item as enabled. It turns the top layout green, shows the
 * check image, and commits "true" under the item name followed by "insenable".
 */
package com.ixlania.ir.relaxsho;

import android.graphics.Color;
import android.view.View;

class InsomniaItemEnableListener implements View.OnClickListener {

    final Insomnia_Item item;

    InsomniaItemEnableListener(final Insomnia_Item i) {

        item = i;

    }

    @Override
    public void onClick(final View v) {

        item.topLayout.setBackgroundColor(Color.parseColor("#80d232"));
        item.checkImage.setImageResource(R.drawable.checked);
        item.prefsEditor.putString(item.itemName + "insenable", "true");
        item.prefsEditor.commit();

    }
}
