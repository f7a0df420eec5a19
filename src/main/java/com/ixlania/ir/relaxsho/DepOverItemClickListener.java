/*
 * Row click handler for Dep_List_Over. It reads the row's releaseYear text and checks it against
 * five string resources: deliminate, dmaintain, dfill, dfind and dbemore. On a match it opens
 * Dep_Item, passing the label as "dep_item" and forwarding the activity's depLabel as "dep_label".
 * It then finishes this screen and slides Dep_Item in from the right. A row whose text matches
 * none of the five leaves the screen as it is.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class DepOverItemClickListener implements AdapterView.OnItemClickListener {
    final Dep_List_Over activity;

    DepOverItemClickListener(Dep_List_Over activity) {
        this.activity = activity;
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
        // The five checks run one after another rather than as else-if, so each is evaluated. The
        // branches are identical apart from the label they compare.
        if (TITLE2.equals(activity.getString(R.string.deliminate))) {
            Intent intent = new Intent(activity, Dep_Item.class);
            intent.putExtra("dep_item", TITLE2);
            // depLabel carries the Dep_List entry this screen was opened for on to Dep_Item.
            intent.putExtra("dep_label", activity.depLabel);
            // Finishing before starting removes this screen from the back stack, so back from
            // Dep_Item does not return here.
            activity.finish();
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        }
        if (TITLE2.equals(activity.getString(R.string.dmaintain))) {
            Intent intent = new Intent(activity, Dep_Item.class);
            intent.putExtra("dep_item", TITLE2);
            intent.putExtra("dep_label", activity.depLabel);
            activity.finish();
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        }
        if (TITLE2.equals(activity.getString(R.string.dfill))) {
            Intent intent = new Intent(activity, Dep_Item.class);
            intent.putExtra("dep_item", TITLE2);
            intent.putExtra("dep_label", activity.depLabel);
            activity.finish();
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        }
        if (TITLE2.equals(activity.getString(R.string.dfind))) {
            Intent intent = new Intent(activity, Dep_Item.class);
            intent.putExtra("dep_item", TITLE2);
            intent.putExtra("dep_label", activity.depLabel);
            activity.finish();
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        }
        if (TITLE2.equals(activity.getString(R.string.dbemore))) {
            Intent intent = new Intent(activity, Dep_Item.class);
            intent.putExtra("dep_item", TITLE2);
            intent.putExtra("dep_label", activity.depLabel);
            activity.finish();
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        }
        port.getText().toString();

    }
}
