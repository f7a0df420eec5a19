/*
 * Row click handler of the phobia list. It opens the detail list for the tapped phobia, passes its
 * label as "pho_label" and closes the list.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class PhobiaItemClickListener implements AdapterView.OnItemClickListener {
    final Phobia_List phobiaList;

    PhobiaItemClickListener(Phobia_List phoList) {
        phobiaList = phoList;
    }

    public void onItemClick(AdapterView parent, View v,
                            int position, long id) {

        ((TextView) v.findViewById(R.id.title)).getText().toString();
        // The phobia label is read from the row's view with id releaseYear.
        TextView phobiaTextView = (TextView) v.findViewById(R.id.releaseYear);
        String phobia = phobiaTextView.getText().toString();
        ((TextView) v.findViewById(R.id.idplc)).getText().toString();
        ((TextView) v.findViewById(R.id.portplc)).getText().toString();

        Intent intent = new Intent(phobiaList, Phobia_List_Over.class);
        intent.putExtra("pho_label", phobia);
        // Finishing first drops the list from the back stack, so Back on the detail screen does
        // not return to it.
        phobiaList.finish();
        phobiaList.startActivity(intent);
        phobiaList.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);

    }
}
