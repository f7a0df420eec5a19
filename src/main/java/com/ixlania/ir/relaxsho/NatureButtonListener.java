/*
 * Click handler for the home screen's nature button. It shows HealthIntro, with the "nature"
 * extra, once for each value of DateUtils.formatDate() and otherwise opens Nature directly. The
 * value for which the intro last ran is kept under "znature" in the host fragment's shared
 * preferences.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class NatureButtonListener implements View.OnClickListener {

    final HomeFragment host;

    NatureButtonListener(final HomeFragment host) {

        this.host = host;

    }

    @Override
    public void onClick(final View v) {
        // First use: the current value is stored and committed before the intro starts.
        if (false==host.preferences.contains("znature")) {

            String getCurrentDateTime = (DateUtils.formatDate());

            host.preferencesEditor.putString("znature", getCurrentDateTime);
            host.preferencesEditor.commit();

            Intent newActivity = new Intent(host.getActivity(), HealthIntro.class);
            newActivity.putExtra("nature", "nature");
            host.startActivity(newActivity);
        }
        else {

            String getCurrentDateTime = (DateUtils.formatDate());

            // A matching value means the intro has already been shown for it, so Nature opens. A
            // different value is stored and the intro is shown again.
            if (getCurrentDateTime.equals(host.preferences.getString("znature", "NULL"))) {
                Intent newActivity = new Intent(host.getActivity(), Nature.class);
                host.startActivity(newActivity);
            }
            else {

                host.preferencesEditor.putString("znature", getCurrentDateTime);
                host.preferencesEditor.commit();

                Intent newActivity = new Intent(host.getActivity(), HealthIntro.class);
                newActivity.putExtra("nature", "nature");
                host.startActivity(newActivity);
            }
        }
    }
}
