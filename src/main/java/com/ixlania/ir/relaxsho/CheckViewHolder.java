/*
 * Row view holder for DepCheckAdapter that caches a row's label and checkbox, so recycled rows
 * skip the findViewById lookups.
 */
package com.ixlania.ir.relaxsho;

import android.widget.CheckBox;
import android.widget.TextView;

class CheckViewHolder {
    TextView label;
    final DepCheckAdapter adapter;
    CheckBox checkBox;

    CheckViewHolder(DepCheckAdapter adapter) {
        this.adapter = adapter;
    }
}
