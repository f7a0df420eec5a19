/*
 * Opens the Insomnia screen with a slide transition. Unlike the add and item-click handlers, it
 * does not finish the list, so the list stays on the back stack.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

//Goes to Insomnia page
class InsomniaListBackListener implements View.OnClickListener {

    final Insomnia_List activity;

    InsomniaListBackListener(final Insomnia_List i) {

        activity = i;

    }

    @Override
    public void onClick(View v) {

        Intent newActivity = new Intent(activity, Insomnia.class);
        activity.startActivity(newActivity);
        activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);

    }
}
