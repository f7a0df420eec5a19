/*
 * Receives taps on SetAlarmExr list items; onItemClick has an empty body, so a tap has no effect.
 */
package com.ixlania.ir.relaxsho;

import android.view.View;
import android.widget.AdapterView;

class SetAlarmExrItemClickListener implements AdapterView.OnItemClickListener {
    final SetAlarmExr setAlarmExr;

    SetAlarmExrItemClickListener(SetAlarmExr setAlarmExr) {
        this.setAlarmExr = setAlarmExr;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
