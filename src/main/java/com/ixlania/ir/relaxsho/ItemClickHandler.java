/*
 * Single-method callback for a tap on a view at a given position.
 */
package com.ixlania.ir.relaxsho;

import android.view.View;

public interface ItemClickHandler {
    public void onItemClick(View v, int pos);
}
