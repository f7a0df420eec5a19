/*
 * Opens Ocd_List_Over for the tapped Ocd_List row and finishes Ocd_List, so it is not left on the
 * back stack.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class OcdListItemClickListener implements AdapterView.OnItemClickListener {
    final Ocd_List activity;

    OcdListItemClickListener(Ocd_List ocd_List) {
        this.activity = ocd_List;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ((TextView) view.findViewById(R.id.title)).getText().toString();
        // The releaseYear view holds the row's obsession text, the same value the delete path
        // matches against the obsession column. It is passed on as ocd_label.
        String txtSubtitle = ((TextView) view.findViewById(R.id.releaseYear)).getText().toString();
        ((TextView) view.findViewById(R.id.idplc)).getText().toString();
        ((TextView) view.findViewById(R.id.portplc)).getText().toString();
        Intent it = new Intent(activity, Ocd_List_Over.class);
        it.putExtra("ocd_label", txtSubtitle);
        activity.finish();
        activity.startActivity(it);
        activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }
}
