/*
 * Click handler for the home screen's quotes button. It shows HealthIntro, with the "quotes"
 * extra, once for each value of DateUtils.formatDate() and otherwise opens Quotes. The stored
 * value lives under "zquotes" in the host fragment's shared preferences. Unlike the bedtime,
 * health and nature handlers, every branch here also finishes the host activity.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class QuotesButtonListener implements View.OnClickListener {

    final HomeFragment host;

    QuotesButtonListener(final HomeFragment host) {

        this.host = host;

    }

    @Override
    public void onClick(final View v) {
        // First use: the current value is saved and committed, the intro opens, and the host
        // activity is finished.
        if (false==host.preferences.contains("zquotes")) {

            String getCurrentDateTime = (DateUtils.formatDate());

            host.preferencesEditor.putString("zquotes", getCurrentDateTime);
            host.preferencesEditor.commit();

            Intent i = new Intent(host.getActivity(),
                    HealthIntro.class);
            i.putExtra("quotes", "quotes");
            host.startActivity(i);
            host.getActivity().finish();

        } else {

            String getCurrentDateTime = (DateUtils.formatDate());

            // The stored value equals the current one, so the intro has already been shown and
            // Quotes opens directly. Otherwise the value is refreshed and the intro is shown
            // again.
            if (getCurrentDateTime.equals(host.preferences.getString("zquotes", "NULL"))) {
                Intent newActivity = new Intent(host.getActivity(), Quotes.class);
                host.startActivity(newActivity);
                host.getActivity().finish();
            }
            else {

                host.preferencesEditor.putString("zquotes", getCurrentDateTime);
                host.preferencesEditor.commit();

                Intent i = new Intent(host.getActivity(),
                        HealthIntro.class);
                i.putExtra("quotes", "quotes");
                host.startActivity(i);
                host.getActivity().finish();
            }
        }
    }
}
