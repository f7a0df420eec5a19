/*
 * Runnable for the quotes screen. If the quote view still shows the shaketosee text, it shows the
 * cantshake alert and commits 1 under pref_quotesshakeinfo.
 */
package com.ixlania.ir.relaxsho;

import android.app.AlertDialog;

class ShakeHintRunnable implements Runnable {
    final Quotes quotes;

    ShakeHintRunnable(Quotes quotess) {
        quotes = quotess;
    }

    public void run() {
        // Once a quote has replaced the prompt text, the run does nothing.
        if (quotes.shakeQuotesView.getText().equals(quotes.getString(R.string.shaketosee))) {
            new AlertDialog.Builder(quotes)
                    .setTitle("")
                    .setMessage(quotes.getString(R.string.cantshake))
                    .setPositiveButton(quotes.getString(R.string.igotit), null)
                    .show();
            quotes.prefsEditor.putInt("pref_quotesshakeinfo", 1);
            quotes.prefsEditor.commit();
        }

    }
}
