/*
 * Shake callback for the Quotes screen that does the same random quote pick as the long-press
 * handler and ignores the shake count.
 */
package com.ixlania.ir.relaxsho;

import java.util.Random;

class RandomQuoteShakeListener implements ShakeCallback {
    final Quotes quotes;
    final String[] texts;
    final String[] writers;

    RandomQuoteShakeListener(Quotes quotes, String[] texts, String[] writers) {
        this.quotes = quotes;
        this.texts = texts;
        this.writers = writers;
    }
	@Override
	public void onShake(int count) {
		// pick and show a random quote with its writer
		quotes.vibrator.vibrate(30);
		// Indices come from texts.length, so writers must have at least as many entries; an empty
		// texts array makes nextInt throw.
		int index = new Random().nextInt(texts.length);
		quotes.languageCode = texts[index];
		quotes.languageName = writers[index];
		quotes. shakeQuotesView
				.setText(quotes.languageCode);
		quotes. quoteWriterView
		.setText(quotes.languageName);
	}
}
