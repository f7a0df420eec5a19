/*
 * Marks the Dep_Item entry as enabled. It turns the top layout green, shows the check icon and
 * commits "true" under depItem plus "depenable", the key DisableClickListener sets to "false".
 */
package com.ixlania.ir.relaxsho;

import android.graphics.Color;
import android.view.View;

class EnableClickListener implements View.OnClickListener {
    final Dep_Item item;

    EnableClickListener(Dep_Item item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        item.topLayout.setBackgroundColor(Color.parseColor("#80d232"));
        item.statusImage.setImageResource(R.drawable.checked);
        item.prefsEditor.putString(item.depItem+"depenable", "true");
        item.prefsEditor.commit();
    }
}
