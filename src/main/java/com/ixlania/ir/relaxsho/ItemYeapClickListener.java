package com.ixlania.ir.relaxsho;

import android.graphics.Color;
import android.view.View;

/**
 * Marks the stress tip yes in both the UI and prefs. The value is stored as the string "true", not
 * a boolean.
 */
class ItemYeapClickListener implements View.OnClickListener {
    final Stress_Item item;

    ItemYeapClickListener(Stress_Item item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        item.topLayout.setBackgroundColor(Color.parseColor("#80d232"));
        item.statusImage.setImageResource(R.drawable.checked);
        item.prefsEditor.putString(item.stressItem+"stressenable", "true");
        item.prefsEditor.commit();
    }
}
