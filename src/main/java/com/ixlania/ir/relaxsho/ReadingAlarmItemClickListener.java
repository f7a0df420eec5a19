/*
 * Handles single taps on the reading alarm list and intentionally ignores them. Only the
 * long-press listener acts on a row.
 */
package com.ixlania.ir.relaxsho;

import android.view.View;
import android.widget.AdapterView;

class ReadingAlarmItemClickListener implements AdapterView.OnItemClickListener {
  final SetAlarmReading activity;

  ReadingAlarmItemClickListener(SetAlarmReading activity) {
    this.activity = activity;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // No action on a single tap.
  }
}
