/*
 * Marks the Dep_Item entry as disabled. It greys the top layout, shows the disabled check icon and
 * commits "false" under depItem plus "depenable", the key EnableClickListener sets to "true".
 */
package com.ixlania.ir.relaxsho;

import android.graphics.Color;
import android.view.View;

class DisableClickListener implements View.OnClickListener {
    final Dep_Item item;

    DisableClickListener(Dep_Item item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        item.topLayout.setBackgroundColor(Color.parseColor("#adadad"));
        item.statusImage.setImageResource(R.drawable.checkeddis);
        item.prefsEditor.putString(item.depItem+"depenable", "false");
        item.prefsEditor.commit();
    }
}
