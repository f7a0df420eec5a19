/*
 * Removes "pref_notjoinins" from the activity's shared preferences with a synchronous commit, then
 * opens SelectMH5 and finishes the Insomnia screen so it leaves the back stack.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class InsomniaStartListener implements View.OnClickListener {

    final Insomnia activity;

    InsomniaStartListener(final Insomnia i) {

        activity = i;

    }

    @Override
    public void onClick(View v) {

        activity.sp.edit().remove("pref_notjoinins").commit();

        Intent newActivity = new Intent(activity, SelectMH5.class);
        activity.startActivity(newActivity);
        activity.finish();
    }
}
