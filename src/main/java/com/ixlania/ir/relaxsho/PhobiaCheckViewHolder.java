/*
 * Per-row holder that keeps the code label and the checkbox found once, when PhobiaCheckAdapter
 * inflates a row.
 */
package com.ixlania.ir.relaxsho;

import android.widget.CheckBox;
import android.widget.TextView;

class PhobiaCheckViewHolder {
    final PhobiaCheckAdapter adapter;
    TextView code;
    CheckBox checkBox;

    PhobiaCheckViewHolder(PhobiaCheckAdapter phoCheckAdapter) {
        adapter = phoCheckAdapter;
    }
}
