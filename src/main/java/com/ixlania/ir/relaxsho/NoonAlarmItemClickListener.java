/*
 * Handles single taps on the noon alarm list and deliberately does nothing. Removing an alarm is
 * left to the long-press listener.
 */
package com.ixlania.ir.relaxsho;

import android.view.View;
import android.widget.AdapterView;

class NoonAlarmItemClickListener implements AdapterView.OnItemClickListener {
  final SetAlarmPrayNoon activity;

  NoonAlarmItemClickListener(SetAlarmPrayNoon activity) {
    this.activity = activity;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // No action on a single tap.
  }
}
