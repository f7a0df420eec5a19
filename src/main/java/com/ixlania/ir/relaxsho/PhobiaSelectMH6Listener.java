/*
 * Removes the pref_notjoinpho key from Phobia's preferences and commits, then starts SelectMH6 and
 * finishes Phobia, so back does not return to it.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class PhobiaSelectMH6Listener implements View.OnClickListener {
    final Phobia activity;

    PhobiaSelectMH6Listener(Phobia phobia) {
        this.activity = phobia;
    }

    @Override
    public void onClick(View v) {
        activity.preferences.edit().remove("pref_notjoinpho").commit();
        Intent j = new Intent(this.activity, SelectMH6.class);
        activity.startActivity(j);
        activity.finish();
    }
}
