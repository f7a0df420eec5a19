/*
 * Item-click handler for the insomnia list. It reads the clicked row's text views and sends only
 * the releaseYear text, under "ins_label", to Insomnia_List_Over.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

//When the user clicks an item in the list it opens Insomnia_List_Over with the item's label
class InsomniaListItemClickListener implements AdapterView.OnItemClickListener {

    final Insomnia_List activity;

    InsomniaListItemClickListener(final Insomnia_List i) {

        activity = i;

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long rowId) {
        // Read the texts of the clicked row
        String strHeading = ((TextView) view.findViewById(R.id.title))
                .getText().toString();
        // The releaseYear view holds the item's label, which is the same text the long-click
        // delete path matches against in the database.
        String strSubHeading = ((TextView) view
                .findViewById(R.id.releaseYear)).getText().toString();
        String strid = ((TextView) view.findViewById(R.id.idplc))
                .getText().toString();
        String strportion = ((TextView) view
                .findViewById(R.id.portplc)).getText().toString();

        Intent newActivity = new Intent(activity, Insomnia_List_Over.class);
        newActivity.putExtra("ins_label", strSubHeading);
        // The list is finished before the detail screen starts, so going back from
        // Insomnia_List_Over does not return to this list instance.
        activity.finish();
        activity.startActivity(newActivity);
        activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);

    }
}
