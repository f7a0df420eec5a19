/*
 * Click handler on the Insomnia screen that opens Insomnia2, keeping the current screen open and
 * using the default transition.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class InsomniaPage2AltListener implements View.OnClickListener {

    final Insomnia activity;

    InsomniaPage2AltListener(final Insomnia i) {

        activity = i;

    }

    @Override
    public void onClick(View v) {

        Intent newActivity = new Intent(activity, Insomnia2.class);
        activity.startActivity(newActivity);
    }
}
