/*
 * Click handler on the Insomnia screen that opens Insomnia3, keeping the current screen open and
 * using the default transition.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class InsomniaPage3AltListener implements View.OnClickListener {

    final Insomnia activity;

    InsomniaPage3AltListener(final Insomnia i) {

        activity = i;

    }

    @Override
    public void onClick(View v) {

        Intent newActivity = new Intent(activity, Insomnia3.class);
        activity.startActivity(newActivity);
    }
}
