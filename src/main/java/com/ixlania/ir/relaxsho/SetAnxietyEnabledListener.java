package com.ixlania.ir.relaxsho;

import android.graphics.Color;
import android.view.View;

/**
 * Marks the anxiety tip yes in both the UI and prefs. The value is stored as the string "true",
 * not a boolean.
 */
class SetAnxietyEnabledListener implements View.OnClickListener {
    final Anxiety_Item item;

    SetAnxietyEnabledListener(Anxiety_Item item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        item.topLayout.setBackgroundColor(Color.parseColor("#80d232"));
        item.checkImage.setImageResource(R.drawable.checked);
        item.prefsEditor.putString(item.anxietyItem+"anxenable", "true");
        item.prefsEditor.commit();
    }
}
