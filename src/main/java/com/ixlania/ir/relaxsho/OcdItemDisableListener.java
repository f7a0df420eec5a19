/*
 * Turns the shown Ocd_Item step off. It recolors the top layout, shows the checkeddis image and
 * commits the string "false" under itemName plus "ocdenable", so an itemName of x uses key
 * xocdenable.
 */
package com.ixlania.ir.relaxsho;

import android.graphics.Color;
import android.view.View;

class OcdItemDisableListener implements View.OnClickListener {
    final Ocd_Item activity;

    OcdItemDisableListener(Ocd_Item theOcd_Item) {
        this.activity = theOcd_Item;
    }

    @Override
    public void onClick(View v) {
        this.activity.layoutTop.setBackgroundColor(Color.parseColor("#adadad"));
        this.activity.imageView.setImageResource(R.drawable.checkeddis);
        this.activity.editor.putString(this.activity.itemName + "ocdenable", "false");
        this.activity.editor.commit();
    }
}
