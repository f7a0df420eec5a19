/*
 * Click handler for the home screen's health button. It shows HealthIntro, with the "health"
 * extra, once for each value of DateUtils.formatDate() and otherwise opens Health directly. The
 * last value for which the intro was shown is kept under "zhealth" in the host fragment's shared
 * preferences.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class HealthButtonListener implements View.OnClickListener {

    final HomeFragment host;

    HealthButtonListener(final HomeFragment host) {

        this.host = host;

    }

    @Override
    public void onClick(final View v) {
        // First use: the current value is stored and committed before the intro starts.
        if (false==host.preferences.contains("zhealth")) {

            String getCurrentDateTime = (DateUtils.formatDate());

            host.preferencesEditor.putString("zhealth", getCurrentDateTime);
            host.preferencesEditor.commit();

            Intent intent = new Intent(host.getActivity(), HealthIntro.class);
            intent.putExtra("health", "health");
            host.startActivity(intent);
        }
        else {

            String getCurrentDateTime = (DateUtils.formatDate());

            // Same value as stored: the intro has already run for it, so Health opens. Otherwise
            // the stored value is overwritten and the intro is shown again.
            if (getCurrentDateTime.equals(host.preferences.getString("zhealth", "NULL"))) {
                Intent newActivity = new Intent(host.getActivity(), Health.class);
                host.startActivity(newActivity);
            }
            else {

                host.preferencesEditor.putString("zhealth", getCurrentDateTime);
                host.preferencesEditor.commit();

                Intent intent = new Intent(host.getActivity(), HealthIntro.class);
                intent.putExtra("health", "health");
                host.startActivity(intent);
            }
        }
    }
}
