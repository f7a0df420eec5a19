/*
 * Click handler for the home screen's bedtime button. It shows an intro screen once for each value
 * of DateUtils.formatDate() and otherwise goes straight to BedTime. The "zbedtime" key in the host
 * fragment's shared preferences holds the value for which the intro was last shown, and the host's
 * editor writes it.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class BedTimeButtonListener implements View.OnClickListener {

    final HomeFragment host;

    BedTimeButtonListener(final HomeFragment host) {

        this.host = host;

    }

    @Override
    public void onClick(final View v) {
        // With no stored value yet, the current value is saved and committed first, and then
        // HealthIntro opens with the "bedtime" extra.
        if (false==host.preferences.contains("zbedtime")) {

            String getCurrentDateTime = (DateUtils.formatDate());

            host.preferencesEditor.putString("zbedtime", getCurrentDateTime);
            host.preferencesEditor.commit();

            Intent newActivity = new Intent(host.getActivity(), HealthIntro.class);
            newActivity.putExtra("bedtime", "bedtime");
            host.startActivity(newActivity);
        }
        else {

            String getCurrentDateTime = (DateUtils.formatDate());

            // A match means the intro was already shown for this value, so BedTime opens directly.
            // The "NULL" default is never used here because contains() was checked above.
            if (getCurrentDateTime.equals(host.preferences.getString("zbedtime", "NULL"))) {
                Intent newActivity = new Intent(host.getActivity(), BedTime.class);
                host.startActivity(newActivity);
            }
            else {

                // A stale value is replaced so that the intro shows once more and then stops until
                // formatDate() returns something different.
                host.preferencesEditor.putString("zbedtime", getCurrentDateTime);
                host.preferencesEditor.commit();

                Intent newActivity = new Intent(host.getActivity(), HealthIntro.class);
                newActivity.putExtra("bedtime", "bedtime");
                host.startActivity(newActivity);
            }
        }
    }
}
