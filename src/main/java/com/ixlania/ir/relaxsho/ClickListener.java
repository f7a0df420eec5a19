/*
 * Item callbacks for a tap and a long press, each given the child view and its position.
 */
package com.ixlania.ir.relaxsho;

import android.view.View;

public interface ClickListener {
    void onItemClick(View view, int i);

    void onItemLongClick(View view, int i);
}
