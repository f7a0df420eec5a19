/*
 * Caches one row's code label and checkbox so recycled rows skip findViewById lookups.
 */
package com.ixlania.ir.relaxsho;

import android.widget.CheckBox;
import android.widget.TextView;

class StressViewHolder {

    final StressOverAdapter adapter;

    TextView code;

    CheckBox checkBox;

    StressViewHolder(StressOverAdapter adapter) {
        this.adapter = adapter;
    }

}
