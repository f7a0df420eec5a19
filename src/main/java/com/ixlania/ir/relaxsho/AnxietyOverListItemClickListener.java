/*
 * Item-click handler for the Anxiety_Over_List list. It fetches the CheckItem at the tapped
 * position and takes no further action.
 */
package com.ixlania.ir.relaxsho;

import android.view.View;
import android.widget.AdapterView;

class AnxietyOverListItemClickListener implements AdapterView.OnItemClickListener {
  final Anxiety_Over_List anxietyOverList;
    AnxietyOverListItemClickListener(Anxiety_Over_List list) {
        this.anxietyOverList = list;
    }    public void onItemClick(AdapterView parent, View v, int position, long id){
        CheckItem c = (CheckItem) parent.getItemAtPosition(position);

    }
}
