/*
 * Looks up the CheckItem at the tapped Ocd_Over_List row. Saving ticks is done by
 * OcdOverListCheckListener on each row's checkbox.
 */
package com.ixlania.ir.relaxsho;

import android.view.View;
import android.widget.AdapterView;

class OcdOverListItemClickListener implements AdapterView.OnItemClickListener {
    final Ocd_Over_List activity;

    OcdOverListItemClickListener(Ocd_Over_List ocd_Over_List) {
        this.activity = ocd_Over_List;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CheckItem phobia = (CheckItem) parent.getItemAtPosition(position);
    }
}
