/*
 * Receives taps on SetAlarmPrayMorning list items. onItemClick has an empty body, so a tap changes
 * nothing.
 */
package com.ixlania.ir.relaxsho;

import android.view.View;
import android.widget.AdapterView;

class SetAlarmPrayMorningItemClickListener implements AdapterView.OnItemClickListener {
    final SetAlarmPrayMorning setAlarmPrayMorning;

    SetAlarmPrayMorningItemClickListener(SetAlarmPrayMorning setAlarmPrayMorning) {
        this.setAlarmPrayMorning = setAlarmPrayMorning;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
