/*
 * Receives taps on SetAlarmPrayAfterNoon list items. The empty onItemClick body ignores each tap,
 * while long presses are handled by the separate long-click listener.
 */
package com.ixlania.ir.relaxsho;

import android.view.View;
import android.widget.AdapterView;

class SetAlarmPrayAfterNoonItemClickListener implements AdapterView.OnItemClickListener {
    final SetAlarmPrayAfterNoon setAlarmPrayAfterNoon;

    SetAlarmPrayAfterNoonItemClickListener(SetAlarmPrayAfterNoon setAlarmPrayAfterNoon) {
        this.setAlarmPrayAfterNoon = setAlarmPrayAfterNoon;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
