/*
 * Opens Quotes_List on top of the Quotes screen; Quotes is not finished, so back returns to it.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class OpenQuotesListListener implements View.OnClickListener {
    final Quotes quotes;

    OpenQuotesListListener(Quotes quotes) {
        this.quotes = quotes;
    }
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(quotes, Quotes_List.class);
		quotes.startActivity(intent);
	}
}
