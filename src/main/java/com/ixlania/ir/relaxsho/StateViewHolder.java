/*
 * Per-row cache of the check box and label views, set as the row's tag so StateInfoAdapter skips
 * repeated findViewById calls.
 */
package com.ixlania.ir.relaxsho;

import android.widget.CheckBox;
import android.widget.TextView;

class StateViewHolder {
        CheckBox checkBox;
        TextView label;
        final StateInfoAdapter adapter;
        
        StateViewHolder(StateInfoAdapter activity)
        {
            adapter = activity;
        }

    }
