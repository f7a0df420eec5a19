/*
 * Click handler on the insomnia list screen. It finishes that screen, then opens AddInsomnia with
 * a "starthere" extra and a slide-in transition.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

//Opens the add insomnia page
class AddInsomniaListener implements View.OnClickListener {

    final Insomnia_List activity;

    AddInsomniaListener(final Insomnia_List i) {

        activity = i;

    }

    @Override
    public void onClick(View v) {

        Intent newActivity = new Intent(activity, AddInsomnia.class);
        newActivity.putExtra("starthere", "starthere");
        // Because the list is finished before AddInsomnia starts, going back from the add screen
        // does not land on this list.
        activity.finish();
        activity.startActivity(newActivity);
        activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left); // Anim screen transition

    }
}
