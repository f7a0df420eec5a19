/*
 * Item-click listener for the Dep_Over_List list. On a click it fetches the row's CheckItem from
 * the adapter by position.
 */
package com.ixlania.ir.relaxsho;

import android.view.View;
import android.widget.AdapterView;

class DepOverItemListener implements AdapterView.OnItemClickListener {
    final Dep_Over_List list;

    DepOverItemListener(Dep_Over_List list) {
        this.list = list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CheckItem checkItem = (CheckItem) parent.getItemAtPosition(position);
    }
}
