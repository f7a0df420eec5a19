/*
 * Opens Insomnia4 from the Insomnia screen without finishing it, so back returns to the Insomnia
 * screen.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class InsomniaPage4Listener implements View.OnClickListener {

    final Insomnia activity;

    InsomniaPage4Listener(final Insomnia i) {

        activity = i;

    }

    @Override
    public void onClick(View v) {

        Intent newActivity = new Intent(activity, Insomnia4.class);
        activity.startActivity(newActivity);
    }
}
