/*
 * Click handler for a two-star rating on Add_Journal: it fills stars one and two, clears three to
 * five, writes "2" into nameInput and shows sendButton.
 */
package com.ixlania.ir.relaxsho;

import android.view.View;

class JournalRatingTwoListener implements View.OnClickListener{
	final Add_Journal journal;
	
	JournalRatingTwoListener(Add_Journal journal){
		this.journal = journal;
	}
	
	@Override
	public void onClick(View v) 
	{
		// All five stars are set each time, so picking two after three turns star three off again
		// and overwrites "3" with "2".
		journal.rateStar1.setImageResource(R.drawable.staron);
		journal.rateStar2.setImageResource(R.drawable.staron);
		journal.rateStar3.setImageResource(R.drawable.staroff);
		journal.rateStar4.setImageResource(R.drawable.staroff);
		journal.rateStar5.setImageResource(R.drawable.staroff);
		journal.nameInput.setText("2");
		journal.sendButton.setVisibility(View.VISIBLE);
	}
}
