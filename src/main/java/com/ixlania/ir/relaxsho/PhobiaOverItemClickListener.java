/*
 * Row click handler of the phobia detail list. When the tapped row's label equals one of the
 * thirteen phobiaitem strings, it closes the list and opens Phobia_Item, passing the item label as
 * "pho_item" and the list's own phoLabel as "pho_label". A label that matches none of the strings
 * leaves the screen as it is.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class PhobiaOverItemClickListener implements AdapterView.OnItemClickListener {
    final Phobia_List_Over phobiaListOver;

    PhobiaOverItemClickListener(Phobia_List_Over phoOverList) {
        phobiaListOver = phoOverList;
    }

    public void onItemClick(AdapterView parent, View v,
                            int position, long id) {

        ((TextView) v.findViewById(R.id.title)).getText().toString();
        // The item name is taken from the row's view with id releaseYear.
        TextView phobiaTextView = (TextView) v.findViewById(R.id.releaseYear);
        String phobia = phobiaTextView.getText().toString();
        ((TextView) v.findViewById(R.id.idplc)).getText().toString();
        TextView portPlaceHolder = (TextView) v.findViewById(R.id.portplc);


        // Each string is tested in its own if, not in an else-if chain, so the remaining
        // comparisons still run after a match. Every branch performs the same launch.
        if (phobia.equals(phobiaListOver.getString(R.string.phobiaitem1))) {


            // pho_item names the tapped item, and pho_label carries the phobia this list was
            // opened for.
            Intent intent = new Intent(phobiaListOver, Phobia_Item.class);
            intent.putExtra("pho_item", phobia);
            intent.putExtra("pho_label", phobiaListOver.phoLabel);
            // finish is called before startActivity, so the detail list leaves the back stack and
            // Back on the item screen does not come here.
            phobiaListOver.finish();
            phobiaListOver.startActivity(intent);
            // The slide animation is set right after startActivity, which is where
            // overridePendingTransition takes effect for that transition.
            phobiaListOver.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        }
        // Second string. For example, a tap on it with phoLabel "Dogs" sends pho_item set to this
        // string and pho_label set to "Dogs".
        if (phobia.equals(phobiaListOver.getString(R.string.phobiaitem2))) {
            Intent intent = new Intent(phobiaListOver, Phobia_Item.class);
            intent.putExtra("pho_item", phobia);
            intent.putExtra("pho_label", phobiaListOver.phoLabel);
            phobiaListOver.finish();
            phobiaListOver.startActivity(intent);
            phobiaListOver.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);

        }
        // Third string. The intent passes the tapped text itself, which equals the resource text,
        // so pho_item is exactly getString(R.string.phobiaitem3).
        if (phobia.equals(phobiaListOver.getString(R.string.phobiaitem3))) {
            Intent intent = new Intent(phobiaListOver, Phobia_Item.class);
            intent.putExtra("pho_item", phobia);
            intent.putExtra("pho_label", phobiaListOver.phoLabel);
            phobiaListOver.finish();
            phobiaListOver.startActivity(intent);
            phobiaListOver.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);

        }
        // Fourth string, with the same two extras and the same finish-then-start order.
        if (phobia.equals(phobiaListOver.getString(R.string.phobiaitem4))) {
            Intent intent = new Intent(phobiaListOver, Phobia_Item.class);
            intent.putExtra("pho_item", phobia);
            intent.putExtra("pho_label", phobiaListOver.phoLabel);
            phobiaListOver.finish();
            phobiaListOver.startActivity(intent);
            phobiaListOver.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);

        }
        // Fifth string. Only the pho_item text differs between these branches.
        if (phobia.equals(phobiaListOver.getString(R.string.phobiaitem5))) {
            Intent intent = new Intent(phobiaListOver, Phobia_Item.class);
            intent.putExtra("pho_item", phobia);
            intent.putExtra("pho_label", phobiaListOver.phoLabel);
            phobiaListOver.finish();
            phobiaListOver.startActivity(intent);
            phobiaListOver.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);

        }
        // Sixth string. getString is called again for each comparison, so the match follows the
        // text of the current locale.
        if (phobia.equals(phobiaListOver.getString(R.string.phobiaitem6))) {
            Intent intent = new Intent(phobiaListOver, Phobia_Item.class);
            intent.putExtra("pho_item", phobia);
            intent.putExtra("pho_label", phobiaListOver.phoLabel);
            phobiaListOver.finish();
            phobiaListOver.startActivity(intent);
            phobiaListOver.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);

        }
        // Seventh string, handled the same way.
        if (phobia.equals(phobiaListOver.getString(R.string.phobiaitem7))) {
            Intent intent = new Intent(phobiaListOver, Phobia_Item.class);
            intent.putExtra("pho_item", phobia);
            intent.putExtra("pho_label", phobiaListOver.phoLabel);
            phobiaListOver.finish();
            phobiaListOver.startActivity(intent);
            phobiaListOver.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);

        }
        // Eighth string, with the same two extras.
        if (phobia.equals(phobiaListOver.getString(R.string.phobiaitem8))) {
            Intent intent = new Intent(phobiaListOver, Phobia_Item.class);
            intent.putExtra("pho_item", phobia);
            intent.putExtra("pho_label", phobiaListOver.phoLabel);
            phobiaListOver.finish();
            phobiaListOver.startActivity(intent);
            phobiaListOver.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);

        }
        // Ninth string.
        if (phobia.equals(phobiaListOver.getString(R.string.phobiaitem9))) {
            Intent intent = new Intent(phobiaListOver, Phobia_Item.class);
            intent.putExtra("pho_item", phobia);
            intent.putExtra("pho_label", phobiaListOver.phoLabel);
            phobiaListOver.finish();
            phobiaListOver.startActivity(intent);
            phobiaListOver.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);

        }
        // Tenth string. The comparison is exact and case-sensitive, so trailing spaces in the row
        // text prevent a match.
        if (phobia.equals(phobiaListOver.getString(R.string.phobiaitem10))) {
            Intent intent = new Intent(phobiaListOver, Phobia_Item.class);
            intent.putExtra("pho_item", phobia);
            intent.putExtra("pho_label", phobiaListOver.phoLabel);
            phobiaListOver.finish();
            phobiaListOver.startActivity(intent);
            phobiaListOver.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);

        }
        // Eleventh string.
        if (phobia.equals(phobiaListOver.getString(R.string.phobiaitem11))) {
            Intent intent = new Intent(phobiaListOver, Phobia_Item.class);
            intent.putExtra("pho_item", phobia);
            intent.putExtra("pho_label", phobiaListOver.phoLabel);
            phobiaListOver.finish();
            phobiaListOver.startActivity(intent);
            phobiaListOver.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);

        }
        // Twelfth string.
        if (phobia.equals(phobiaListOver.getString(R.string.phobiaitem12))) {
            Intent intent = new Intent(phobiaListOver, Phobia_Item.class);
            intent.putExtra("pho_item", phobia);
            intent.putExtra("pho_label", phobiaListOver.phoLabel);
            phobiaListOver.finish();
            phobiaListOver.startActivity(intent);
            phobiaListOver.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);

        }
        // Thirteenth and last string checked. The set of recognised items ends here.
        if (phobia.equals(phobiaListOver.getString(R.string.phobiaitem13))) {
            Intent intent = new Intent(phobiaListOver, Phobia_Item.class);
            intent.putExtra("pho_item", phobia);
            intent.putExtra("pho_label", phobiaListOver.phoLabel);
            phobiaListOver.finish();
            phobiaListOver.startActivity(intent);
            phobiaListOver.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);

        }
        portPlaceHolder.getText().toString();

    }


}
