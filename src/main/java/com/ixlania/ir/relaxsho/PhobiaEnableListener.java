/*
 * Counterpart of PhobiaDisableListener. It paints the top layout green, shows the checked image
 * and commits the string "true" under itemName + "phoenable", stored as text rather than as a
 * boolean.
 */
package com.ixlania.ir.relaxsho;

import android.graphics.Color;
import android.view.View;

class PhobiaEnableListener implements View.OnClickListener {
    final Phobia_Item phobiaItem;

    PhobiaEnableListener(Phobia_Item phoItem) {
        phobiaItem = phoItem;
    }

    public void onClick(View v) {


        phobiaItem.topLayout.setBackgroundColor(Color.parseColor("#80d232"));
        phobiaItem.checkImage.setImageResource(R.drawable.checked);
        phobiaItem.prefsEditor.putString(phobiaItem.itemName + "phoenable", "true");
        phobiaItem.prefsEditor.commit();


    }
}
