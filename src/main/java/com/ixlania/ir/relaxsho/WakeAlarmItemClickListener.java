/*
 * Handles single taps on the wake alarm list and deliberately does nothing. Removal happens only
 * on a long press.
 */
package com.ixlania.ir.relaxsho;

import android.view.View;
import android.widget.AdapterView;

class WakeAlarmItemClickListener implements AdapterView.OnItemClickListener {
  final SetAlarmWake activity;

  WakeAlarmItemClickListener(SetAlarmWake activity) {
    this.activity = activity;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // No action on a single tap.
  }
}
