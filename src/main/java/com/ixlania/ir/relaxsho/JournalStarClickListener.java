/*
 * Shows a four-of-five star rating on tap: lights the first four stars, dims the fifth, writes "4"
 * into the activity's text field and reveals the send button.
 */
package com.ixlania.ir.relaxsho;

import android.view.View;

class JournalStarClickListener implements View.OnClickListener {
  final Add_Journal activity;

  JournalStarClickListener(Add_Journal activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    activity.rateStar1.setImageResource(R.drawable.staron);
    activity.rateStar2.setImageResource(R.drawable.staron);
    activity.rateStar3.setImageResource(R.drawable.staron);
    activity.rateStar4.setImageResource(R.drawable.staron);
    activity.rateStar5.setImageResource(R.drawable.staroff);
    activity.nameInput.setText("4");
    activity.sendButton.setVisibility(View.VISIBLE);
  }
}
