/*
 * Row click handler on Dep_List. It reads the row's releaseYear text and opens Dep_List_Over for
 * it as "dep_label", finishing the list so back does not return to it.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class DepListItemClickListener implements AdapterView.OnItemClickListener {
    final Dep_List list;

    DepListItemClickListener(Dep_List list) {
        this.list = list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TextView title = (TextView) view.findViewById(R.id.title);
        String TITLE = title.getText().toString();
        TextView title2 = (TextView) view.findViewById(R.id.releaseYear);
        String TITLE2 = title2.getText().toString();
        TextView title3 = (TextView) view.findViewById(R.id.idplc);
        String TITLE3 = title3.getText().toString();
        TextView port = (TextView) view.findViewById(R.id.portplc);
        String PORT = port.getText().toString();
        Intent intent = new Intent(list, Dep_List_Over.class);
        // DeleteConfirmListener2 matches this same releaseYear text against the depression column,
        // so the text identifies an entry in that table.
        intent.putExtra("dep_label", TITLE2);
        list.finish();
        list.startActivity(intent);
        list.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }
}
