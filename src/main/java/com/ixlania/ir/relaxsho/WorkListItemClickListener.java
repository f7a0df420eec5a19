/*
 * Item-click listener tied to a SetAlarmWork; its onItemClick takes no action for any row.
 */
package com.ixlania.ir.relaxsho;

import android.view.View;
import android.widget.AdapterView;

class WorkListItemClickListener implements AdapterView.OnItemClickListener {
    final SetAlarmWork owner;
    WorkListItemClickListener(SetAlarmWork owner) {this.owner = owner;}
    public void onItemClick(AdapterView<?> parent, final View view,
                            int position, long id) {

    }


}
