/*
 * Caches a state_info row's code text view and checkbox, so recycled rows skip repeated
 * findViewById lookups.
 */
package com.ixlania.ir.relaxsho;

import android.widget.CheckBox;
import android.widget.TextView;

class OcdOverListViewHolder {
    final OcdOverListAdapter adapter;
    TextView codeView;
    CheckBox checkBox;

    OcdOverListViewHolder(OcdOverListAdapter ocdOverAdapter) {
        this.adapter = ocdOverAdapter;
    }
}
