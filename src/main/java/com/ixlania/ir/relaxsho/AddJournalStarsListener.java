/*
 * Sets a one-star rating on the Add_Journal screen: lights the first star, dims the other four,
 * shows the send button and writes "1" into nameInput.
 */
package com.ixlania.ir.relaxsho;

import android.view.View;

class AddJournalStarsListener implements View.OnClickListener {
    final Add_Journal journal;

    AddJournalStarsListener(Add_Journal journal) {
        this.journal = journal;
    }
	@Override
	public void onClick(View v) {
		journal.rateStar1.setImageResource(R.drawable.staron);
		journal.rateStar2.setImageResource(R.drawable.staroff);
		journal.rateStar3.setImageResource(R.drawable.staroff);
		journal.rateStar4.setImageResource(R.drawable.staroff);
		journal.rateStar5.setImageResource(R.drawable.staroff);
		journal.sendButton.setVisibility(View.VISIBLE);
		// nameInput carries the chosen star count as text, here 1.
		journal.nameInput.setText("1");
	}
}
