/*
 * Click handler for a three-star rating on Add_Journal: it fills stars one to three, clears four
 * and five, writes "3" into nameInput and shows sendButton.
 */
package com.ixlania.ir.relaxsho;

import android.view.View;

class JournalRatingThreeListener implements View.OnClickListener{
	final Add_Journal journal;
	
	JournalRatingThreeListener(Add_Journal journal){
		this.journal = journal;
	}
	
	@Override
	public void onClick(View v) 
	{
		// All five stars are set each time, so a lower rating replaces a higher one: going from
		// five stars to this leaves exactly three lit.
		journal.rateStar1.setImageResource(R.drawable.staron);
		journal.rateStar2.setImageResource(R.drawable.staron);
		journal.rateStar3.setImageResource(R.drawable.staron);
		journal.rateStar4.setImageResource(R.drawable.staroff);
		journal.rateStar5.setImageResource(R.drawable.staroff);
		journal.nameInput.setText("3");
		journal.sendButton.setVisibility(View.VISIBLE);
	}
}
