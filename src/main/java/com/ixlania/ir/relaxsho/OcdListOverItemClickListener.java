/*
 * Routes a tapped Ocd_List_Over row to the Ocd_Item screen when its releaseYear text equals one of
 * eight step strings: oaccept, oestablish, oprepare, oexpose, odorelax, omindbuly, omindful or
 * ostopp. Each match sends the text as ocd_item and the screen's label as ocd_label, finishes
 * Ocd_List_Over and starts Ocd_Item with the slide transition. A row whose text matches none of
 * the eight opens nothing.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class OcdListOverItemClickListener implements AdapterView.OnItemClickListener {
    final Ocd_List_Over activity;

    OcdListOverItemClickListener(Ocd_List_Over ocd_List_Over) {
        this.activity = ocd_List_Over;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ((TextView) view.findViewById(R.id.title)).getText().toString();
        String txtSubtitle = ((TextView) view.findViewById(R.id.releaseYear)).getText().toString();
        ((TextView) view.findViewById(R.id.idplc)).getText().toString();
        TextView portView = (TextView) view.findViewById(R.id.portplc);
        // The comparison is against the localized resource text, so rows must show exactly those
        // strings. For example, a row reading the oaccept string opens Ocd_Item with ocd_item set
        // to that same text.
        if (txtSubtitle.equals(this.activity.getString(R.string.oaccept))) {
            Intent it = new Intent(this.activity, Ocd_Item.class);
            it.putExtra("ocd_item", txtSubtitle);
            // label is forwarded under the ocd_label key, the same key OcdListItemClickListener
            // uses when it opens this screen.
            it.putExtra("ocd_label", this.activity.label);
            // finish precedes startActivity, so pressing back in Ocd_Item does not return to this
            // list.
            this.activity.finish();
            this.activity.startActivity(it);
            this.activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        }
        // Same hand-off when the row shows the oestablish step text.
        if (txtSubtitle.equals(this.activity.getString(R.string.oestablish))) {
            Intent it = new Intent(this.activity, Ocd_Item.class);
            it.putExtra("ocd_item", txtSubtitle);
            it.putExtra("ocd_label", this.activity.label);
            this.activity.finish();
            this.activity.startActivity(it);
            this.activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        }
        // Same hand-off when the row shows the oprepare step text.
        if (txtSubtitle.equals(this.activity.getString(R.string.oprepare))) {
            Intent it = new Intent(this.activity, Ocd_Item.class);
            it.putExtra("ocd_item", txtSubtitle);
            it.putExtra("ocd_label", this.activity.label);
            this.activity.finish();
            this.activity.startActivity(it);
            this.activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        }
        // Same hand-off when the row shows the oexpose step text.
        if (txtSubtitle.equals(this.activity.getString(R.string.oexpose))) {
            Intent it = new Intent(this.activity, Ocd_Item.class);
            it.putExtra("ocd_item", txtSubtitle);
            it.putExtra("ocd_label", this.activity.label);
            this.activity.finish();
            this.activity.startActivity(it);
            this.activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        }
        // Same hand-off when the row shows the odorelax step text.
        if (txtSubtitle.equals(this.activity.getString(R.string.odorelax))) {
            Intent it = new Intent(this.activity, Ocd_Item.class);
            it.putExtra("ocd_item", txtSubtitle);
            it.putExtra("ocd_label", this.activity.label);
            this.activity.finish();
            this.activity.startActivity(it);
            this.activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        }
        // Same hand-off when the row shows the omindbuly step text.
        if (txtSubtitle.equals(this.activity.getString(R.string.omindbuly))) {
            Intent it = new Intent(this.activity, Ocd_Item.class);
            it.putExtra("ocd_item", txtSubtitle);
            it.putExtra("ocd_label", this.activity.label);
            this.activity.finish();
            this.activity.startActivity(it);
            this.activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        }
        // Same hand-off when the row shows the omindful step text.
        if (txtSubtitle.equals(this.activity.getString(R.string.omindful))) {
            Intent it = new Intent(this.activity, Ocd_Item.class);
            it.putExtra("ocd_item", txtSubtitle);
            it.putExtra("ocd_label", this.activity.label);
            this.activity.finish();
            this.activity.startActivity(it);
            this.activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        }
        // Same hand-off when the row shows the ostopp step text.
        if (txtSubtitle.equals(this.activity.getString(R.string.ostopp))) {
            Intent it = new Intent(this.activity, Ocd_Item.class);
            it.putExtra("ocd_item", txtSubtitle);
            it.putExtra("ocd_label", this.activity.label);
            this.activity.finish();
            this.activity.startActivity(it);
            this.activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        }
        portView.getText().toString();
    }
}
