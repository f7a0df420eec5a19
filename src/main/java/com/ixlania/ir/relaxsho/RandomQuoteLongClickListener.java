/*
 * Long-press handler on the Quotes screen. It vibrates for 30 ms, picks a random index into the
 * parallel texts and writers arrays, stores both values in Quotes' fields and shows them.
 */
package com.ixlania.ir.relaxsho;

import android.view.View;

import java.util.Random;

class RandomQuoteLongClickListener implements View.OnLongClickListener {
    final Quotes quotes;
    final String[] texts;
    final String[] writers;

    RandomQuoteLongClickListener(Quotes quotes, String[] texts, String[] writers) {
        this.quotes = quotes;
        this.texts = texts;
        this.writers = writers;
    }
	@Override
	public boolean onLongClick(View view) {
		quotes.vibrator.vibrate(30);
		// The index is bounded by texts.length, so writers needs at least that many entries; an
		// empty texts array makes nextInt throw.
		int index = new Random().nextInt(texts.length);
		quotes.languageCode = texts[index];
		quotes.languageName = writers[index];
		quotes. shakeQuotesView
				.setText(quotes.languageCode);
		quotes. quoteWriterView
		.setText(quotes.languageName);
		return false;
	}
}
