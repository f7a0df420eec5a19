/*
 * Skip button on Depression that removes the "pref_notjoindep" preference and opens SelectMH3. It
 * then finishes Depression, taking it off the back stack.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class SelectMH3SkipListener implements View.OnClickListener {
    final Depression activity;

    SelectMH3SkipListener(Depression activity) {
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
