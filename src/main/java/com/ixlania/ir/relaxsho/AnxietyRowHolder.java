/*
 * Caches one row's text view and checkbox, so getView can rebind a reused row without looking them
 * up again.
 */
package com.ixlania.ir.relaxsho;

import android.widget.CheckBox;
import android.widget.TextView;

class AnxietyRowHolder{
    final AnxietyOverListAdapter adapter;
    AnxietyRowHolder(AnxietyOverListAdapter listAdapter) {
        this.adapter = listAdapter;
    }    TextView codeView;
	CheckBox checkBox;
}
