/*
 * Button on Depression that removes the "pref_notjoindep" preference and opens SelectMH3. It then
 * finishes Depression so back does not return to it.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class SelectMH3ClickListener implements View.OnClickListener {
    final Depression activity;

    SelectMH3ClickListener(Depression activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.preferences.edit().remove("pref_notjoindep").commit();
        Intent intent = new Intent(activity, SelectMH3.class);
        activity.startActivity(intent);
        activity.finish();

    }
}
