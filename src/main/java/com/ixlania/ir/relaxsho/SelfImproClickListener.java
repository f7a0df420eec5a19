/*
 * Handles taps on the self-improvement tile. It picks HealthIntro with a selfimpro extra or the
 * SelfImpro screen, based on a date string kept under the zselfimpro key, and leaves the home
 * activity open behind it.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class SelfImproClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    SelfImproClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        // The intro is shown once per day, afterwards the screen opens directly
        if (!fragment.preferences.contains("zselfimpro")) {

            // The first tap ever stores the current formatDate string with a synchronous commit,
            // then shows the intro.
            String dateKey = DateUtils.formatDate();

            fragment.preferencesEditor.putString("zselfimpro", dateKey);
            fragment.preferencesEditor.commit();

            Intent selfimpro = new Intent(fragment.getActivity(), HealthIntro.class);
            selfimpro.putExtra("selfimpro", "selfimpro");
            fragment.startActivity(selfimpro);

        } else {


            String dateKey = DateUtils.formatDate();

            // Example: equal stored and current strings open SelfImpro directly. A differing
            // stored value is refreshed to the current string and the intro runs again.
            if (dateKey.equals(fragment.preferences.getString("zselfimpro", "NULL"))) {


                Intent selfimpro = new Intent(fragment.getActivity(), SelfImpro.class);
                fragment.startActivity(selfimpro);

            } else {

                fragment.preferencesEditor.putString("zselfimpro", dateKey);
                fragment.preferencesEditor.commit();

                Intent selfimpro = new Intent(fragment.getActivity(), HealthIntro.class);
                selfimpro.putExtra("selfimpro", "selfimpro");
                fragment.startActivity(selfimpro);

            }
        }
    }
}
