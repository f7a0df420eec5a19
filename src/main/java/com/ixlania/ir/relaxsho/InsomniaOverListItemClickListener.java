/*
 * Item-click handler for the over-list that casts the tapped entry to CheckItem and changes no
 * state.
 */
package com.ixlania.ir.relaxsho;

import android.view.View;
import android.widget.AdapterView;

class InsomniaOverListItemClickListener implements AdapterView.OnItemClickListener {
        final Insomnia_Over_List list;

        InsomniaOverListItemClickListener(Insomnia_Over_List over) {
                list = over;
        }

        @Override
        public void onItemClick(AdapterView<?> adapter, View arg1, int position,
                long arg3) {
                // The cast throws ClassCastException if the adapter holds anything other than
                // CheckItem.
                CheckItem selectedItem = (CheckItem) adapter.getItemAtPosition(position);
        }
}
