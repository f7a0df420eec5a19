/*
 * Handles a tap on a stress list row by fetching that position's item from the adapter as a
 * CheckItem.
 */
package com.ixlania.ir.relaxsho;

import android.view.View;
import android.widget.AdapterView;

class StressOverItemListener implements AdapterView.OnItemClickListener {

    final Stress_Over_List activity;

    StressOverItemListener(Stress_Over_List activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View item, int position,long id) {
        CheckItem checkItem = (CheckItem) parent.getItemAtPosition(position);
    }
}
