/*
 * Receives taps on rows of the SetAlarm list but takes no action; the stored activity reference is
 * unused.
 */
package com.ixlania.ir.relaxsho;

import android.view.View;
import android.widget.AdapterView;

class SetAlarmItemClickListener implements AdapterView.OnItemClickListener{
    final SetAlarm activity;

    SetAlarmItemClickListener(SetAlarm activity){
        this.activity = activity;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, final View view, final int position,
                            final long id) {

    }
}
