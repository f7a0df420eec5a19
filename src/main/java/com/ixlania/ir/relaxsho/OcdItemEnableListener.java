/*
 * Turns the shown Ocd_Item step on. It recolors the top layout, shows the checked image and
 * commits the string "true" under the same itemName plus "ocdenable" key the disable listener
 * writes.
 */
package com.ixlania.ir.relaxsho;

import android.graphics.Color;
import android.view.View;

class OcdItemEnableListener implements View.OnClickListener {
    final Ocd_Item activity;

    OcdItemEnableListener(Ocd_Item theOcd_Item) {
        this.activity = theOcd_Item;
    }

    @Override
    public void onClick(View v) {
        this.activity.layoutTop.setBackgroundColor(Color.parseColor("#80d232"));
        this.activity.imageView.setImageResource(R.drawable.checked);
        this.activity.editor.putString(this.activity.itemName + "ocdenable", "true");
        this.activity.editor.commit();
    }
}
