/*
 * Row click handler for the selection list. It fetches the clicked CheckItem from the adapter and
 * changes nothing else.
 */
package com.ixlania.ir.relaxsho;

import android.view.View;
import android.widget.AdapterView;

class PhobiaOverItemSelectListener implements AdapterView.OnItemClickListener {
    final Phobia_Over_List phobiaOverList;

    PhobiaOverItemSelectListener(Phobia_Over_List phoOverList3) {
        phobiaOverList = phoOverList3;
    }

    public void onItemClick(AdapterView parent, View v,
                            int position, long id) {
        // The cast requires every adapter item to be a CheckItem. Any other type throws
        // ClassCastException.
        CheckItem checkList = (CheckItem) parent.getItemAtPosition(position);
    }
}
