/*
 * Sends a tap on an insomnia tip row to the Insomnia_Item screen. The row's R.id.releaseYear text
 * is compared with sixteen localized string resources. On a match, the list activity finishes and
 * Insomnia_Item starts with that text as ins_item and the list's label as ins_label, using a
 * custom animation pair. All sixteen blocks do the same thing, so the strings act as an
 * allow-list: text that matches none of them starts nothing and the list stays open.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

/**
 * Bound to one Insomnia_List_Over activity, which is the Context for intents and string lookups
 * and supplies the label passed to the next screen.
 */
class InsomniaListItemClickListener2 implements AdapterView.OnItemClickListener {
        final Insomnia_List_Over list;

        InsomniaListItemClickListener2(Insomnia_List_Over over) {
                list = over;
        }

        /**
         * Reads the values from the clicked row view arg1 by id, not from the adapter's data, so
         * routing depends on what the row currently displays.
         */
        @Override
        public void onItemClick(AdapterView<?> adapter, View arg1, int position,
                long arg3) {
                // All four locals start empty and are overwritten from the row; each lookup
                // expects the row layout to contain the title, releaseYear, idplc and portplc
                // views.
                String kod = "", name = "", id = "", port = "";
                kod = ((TextView) arg1.findViewById(R.id.title)).getText()
                         .toString();
                name = ((TextView) arg1.findViewById(R.id.releaseYear)).getText()
                  .toString();
                id = ((TextView) arg1.findViewById(R.id.idplc)).getText().toString();
                // Only the view is fetched here; its text is read after all the routing checks.
                TextView portView = (TextView) arg1.findViewById(R.id.portplc);

                // First of sixteen checks. equals is exact and case-sensitive, and getString
                // resolves for the current locale, so a row matches only when its text equals the
                // translation in use.
                if (name.equals(list.getString(R.string.ifollow))) {

                        Intent intent = new Intent(list, Insomnia_Item.class);

                        // ins_item carries the matched display text itself, not a position or key,
                        // so Insomnia_Item receives the localized string.
                        intent.putExtra("ins_item", name);

                        intent.putExtra("ins_label", list.label);

                        // finish() runs before startActivity(), so this list instance is not kept
                        // on the back stack behind Insomnia_Item.
                        list.finish();
                        list.startActivity(intent);
                        // Called right after startActivity so the pull_in_right / push_out_left
                        // pair replaces the default transition for this switch.
                        list.overridePendingTransition(R.anim.pull_in_right,
                          R.anim.push_out_left);
                }
                // These are separate if statements, not else-if, so after a match the remaining
                // checks still run. With distinct resource texts at most one block fires, but two
                // resources with identical text would each start Insomnia_Item.
                if (name.equals(list.getString(R.string.ichoose))) {

                        Intent intent = new Intent(list, Insomnia_Item.class);

                        intent.putExtra("ins_item", name);

                        intent.putExtra("ins_label", list.label);

                        list.finish();
                        list.startActivity(intent);
                        list.overridePendingTransition(R.anim.pull_in_right,
                          R.anim.push_out_left);
                }
                // Every block repeats the full hand-off, so any change to the extras, the target
                // or the animation has to be made in all sixteen blocks.
                if (name.equals(list.getString(R.string.iavoid))) {

                        Intent intent = new Intent(list, Insomnia_Item.class);

                        intent.putExtra("ins_item", name);

                        intent.putExtra("ins_label", list.label);

                        list.finish();
                        list.startActivity(intent);
                        list.overridePendingTransition(R.anim.pull_in_right,
                          R.anim.push_out_left);
                }

                if (name.equals(list.getString(R.string.icreate))) {

                        Intent intent = new Intent(list, Insomnia_Item.class);

                        intent.putExtra("ins_item", name);

                        intent.putExtra("ins_label", list.label);

                        list.finish();
                        list.startActivity(intent);
                        list.overridePendingTransition(R.anim.pull_in_right,
                          R.anim.push_out_left);
                }

                // getString is called again for each check, so every click performs sixteen
                // resource lookups whether or not an earlier check matched.
                if (name.equals(list.getString(R.string.iturnoff))) {

                        Intent intent = new Intent(list, Insomnia_Item.class);

                        intent.putExtra("ins_item", name);

                        intent.putExtra("ins_label", list.label);

                        list.finish();
                        list.startActivity(intent);
                        list.overridePendingTransition(R.anim.pull_in_right,
                          R.anim.push_out_left);
                }

                if (name.equals(list.getString(R.string.ifindnoise))) {

                        Intent intent = new Intent(list, Insomnia_Item.class);

                        intent.putExtra("ins_item", name);

                        intent.putExtra("ins_label", list.label);

                        list.finish();
                        list.startActivity(intent);
                        list.overridePendingTransition(R.anim.pull_in_right,
                          R.anim.push_out_left);
                }

                if (name.equals(list.getString(R.string.irelax))) {

                        Intent intent = new Intent(list, Insomnia_Item.class);

                        intent.putExtra("ins_item", name);

                        intent.putExtra("ins_label", list.label);

                        list.finish();
                        list.startActivity(intent);
                        list.overridePendingTransition(R.anim.pull_in_right,
                          R.anim.push_out_left);
                }

                // The order of these checks matches the pref_inslist1..16 numbering in
                // StateCheckBoxClickListener; itry is eighth in both.
                if (name.equals(list.getString(R.string.itry))) {

                        Intent intent = new Intent(list, Insomnia_Item.class);

                        intent.putExtra("ins_item", name);

                        intent.putExtra("ins_label", list.label);

                        list.finish();
                        list.startActivity(intent);
                        list.overridePendingTransition(R.anim.pull_in_right,
                          R.anim.push_out_left);
                }

                if (name.equals(list.getString(R.string.inotstress))) {

                        Intent intent = new Intent(list, Insomnia_Item.class);

                        intent.putExtra("ins_item", name);

                        intent.putExtra("ins_label", list.label);

                        list.finish();
                        list.startActivity(intent);
                        list.overridePendingTransition(R.anim.pull_in_right,
                          R.anim.push_out_left);
                }

                if (name.equals(list.getString(R.string.iexerc))) {

                        Intent intent = new Intent(list, Insomnia_Item.class);

                        intent.putExtra("ins_item", name);

                        intent.putExtra("ins_label", list.label);

                        list.finish();
                        list.startActivity(intent);
                        list.overridePendingTransition(R.anim.pull_in_right,
                          R.anim.push_out_left);
                }

                if (name.equals(list.getString(R.string.ilimit))) {

                        Intent intent = new Intent(list, Insomnia_Item.class);

                        intent.putExtra("ins_item", name);

                        intent.putExtra("ins_label", list.label);

                        list.finish();
                        list.startActivity(intent);
                        list.overridePendingTransition(R.anim.pull_in_right,
                          R.anim.push_out_left);
                }

                if (name.equals(list.getString(R.string.iwatch))) {

                        Intent intent = new Intent(list, Insomnia_Item.class);

                        intent.putExtra("ins_item", name);

                        intent.putExtra("ins_label", list.label);

                        list.finish();
                        list.startActivity(intent);
                        list.overridePendingTransition(R.anim.pull_in_right,
                          R.anim.push_out_left);
                }

                if (name.equals(list.getString(R.string.iavoidca))) {

                        Intent intent = new Intent(list, Insomnia_Item.class);

                        intent.putExtra("ins_item", name);

                        intent.putExtra("ins_label", list.label);

                        list.finish();
                        list.startActivity(intent);
                        list.overridePendingTransition(R.anim.pull_in_right,
                          R.anim.push_out_left);
                }

                // Example: a row showing the ibath text fails the thirteen checks above and
                // matches here as the fourteenth. The iherbal and ibreath checks below are still
                // evaluated and fail.
                if (name.equals(list.getString(R.string.ibath))) {

                        Intent intent = new Intent(list, Insomnia_Item.class);

                        intent.putExtra("ins_item", name);

                        intent.putExtra("ins_label", list.label);

                        list.finish();
                        list.startActivity(intent);
                        list.overridePendingTransition(R.anim.pull_in_right,
                          R.anim.push_out_left);
                }

                if (name.equals(list.getString(R.string.iherbal))) {

                        Intent intent = new Intent(list, Insomnia_Item.class);

                        intent.putExtra("ins_item", name);

                        intent.putExtra("ins_label", list.label);

                        list.finish();
                        list.startActivity(intent);
                        list.overridePendingTransition(R.anim.pull_in_right,
                          R.anim.push_out_left);
                }

                // Last of the sixteen checks; a name that matches none of them reaches the end
                // with no activity started.
                if (name.equals(list.getString(R.string.ibreath))) {

                        Intent intent = new Intent(list, Insomnia_Item.class);

                        intent.putExtra("ins_item", name);

                        intent.putExtra("ins_label", list.label);

                        list.finish();
                        list.startActivity(intent);
                        list.overridePendingTransition(R.anim.pull_in_right,
                          R.anim.push_out_left);
                }
                // Runs after all checks whether or not one matched; the value read here plays no
                // part in the navigation above.
                port = portView.getText().toString();

        }
}
