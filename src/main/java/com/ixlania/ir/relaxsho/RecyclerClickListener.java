package com.ixlania.ir.relaxsho;

import android.view.View;

/**
 * onClick is called on a single tap, onLongClick on a long press.
 */
public interface RecyclerClickListener
{
    void onClick(View view, int position);
    void onLongClick(View view, int position);
}
