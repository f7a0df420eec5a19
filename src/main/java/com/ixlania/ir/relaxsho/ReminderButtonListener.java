/*
 * Click handler for the home screen's reminder button. It shows HealthIntro, with the "reminder"
 * extra, once for each value of DateUtils.formatDate() and otherwise opens DailyPlanner. The value
 * is kept under "zreminder" in the host fragment's shared preferences. Each branch finishes the
 * host activity after starting the next screen, so the home screen leaves the back stack.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class ReminderButtonListener implements View.OnClickListener {

    final HomeFragment host;

    ReminderButtonListener(final HomeFragment host) {

        this.host = host;

    }

    @Override
    public void onClick(final View v) {
        // No stored value yet: the current one is committed before the intro starts.
        if (false==host.preferences.contains("zreminder")) {

            String getCurrentDateTime = (DateUtils.formatDate());

            host.preferencesEditor.putString("zreminder", getCurrentDateTime);
            host.preferencesEditor.commit();

            Intent i = new Intent(host.getActivity(),
                    HealthIntro.class);
            i.putExtra("reminder", "reminder");
            host.startActivity(i);
            host.getActivity().finish();
        }

        else {

            String getCurrentDateTime = (DateUtils.formatDate());

            // A match means the intro already ran for this value, so DailyPlanner opens. A
            // mismatch overwrites the stored value and repeats the intro.
            if (getCurrentDateTime.equals(host.preferences.getString("zreminder", "NULL"))) {

                Intent i = new Intent(host.getActivity(),
                        DailyPlanner.class);
                host.startActivity(i);
                host.getActivity().finish();
            }
            else {

                host.preferencesEditor.putString("zreminder", getCurrentDateTime);
                host.preferencesEditor.commit();

                Intent i = new Intent(host.getActivity(),
                        HealthIntro.class);
                i.putExtra("reminder", "reminder");
                host.startActivity(i);
                host.getActivity().finish();
            }
        }
    }
}
