/*
 * Opens TestInsomnia while keeping the Insomnia screen open beneath it, with no extras.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

//Goes to test page
class InsomniaTestListener implements View.OnClickListener {

    final Insomnia activity;

    InsomniaTestListener(final Insomnia i) {

        activity = i;

    }

    @Override
    public void onClick(View v) {

        Intent newActivity = new Intent(activity, TestInsomnia.class);
        activity.startActivity(newActivity);
    }
}
