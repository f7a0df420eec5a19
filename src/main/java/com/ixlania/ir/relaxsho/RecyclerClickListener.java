package com.ixlania.ir.relaxsho;

import android.view.View;

/**
 * onItemClick is called on a single tap, onItemLongClick on a long press.
 */
public interface RecyclerClickListener
{
    void onItemClick(View view, int position);
    void onItemLongClick(View view, int position);
}
