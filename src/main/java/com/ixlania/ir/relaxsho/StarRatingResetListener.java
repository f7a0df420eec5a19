/*
 * Handles a click on Add_Journal by switching all five star images to the staron drawable, setting
 * nameInput to "5" and making the send button visible.
 */
package com.ixlania.ir.relaxsho;

import android.view.View;

class StarRatingResetListener implements View.OnClickListener {
    final Add_Journal owner;
    StarRatingResetListener(Add_Journal owner) {this.owner = owner;}

    public void onClick(View v) {
        owner.rateStar1.setImageResource(R.drawable.staron);
        owner.rateStar2.setImageResource(R.drawable.staron);
        owner.rateStar3.setImageResource(R.drawable.staron);
        owner.rateStar4.setImageResource(R.drawable.staron);
        owner.rateStar5.setImageResource(R.drawable.staron);
        owner.nameInput.setText("5");
        owner.sendButton.setVisibility(View.VISIBLE);
    }

}
