/*
 * Marks an anxiety tip as not chosen: the row turns grey and shows the disabled check icon, and
 * the key is the tip's anxietyItem followed by "anxenable".
 */
package com.ixlania.ir.relaxsho;

import android.graphics.Color;
import android.view.View;

/**
 * Counterpart of SetAnxietyEnabledListener. It writes the string "false" under the same key.
 */
class SetAnxietyDisabledListener implements View.OnClickListener {
    final Anxiety_Item item;

    SetAnxietyDisabledListener(Anxiety_Item item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        item.topLayout.setBackgroundColor(Color.parseColor("#adadad"));
        item.checkImage.setImageResource(R.drawable.checkeddis);
        item.prefsEditor.putString(item.anxietyItem+"anxenable", "false");
        // commit writes synchronously, so the choice is saved before the click returns.
        item.prefsEditor.commit();
    }
}
