/*
 * Shows the stress guide from the phobia detail list and keeps that list on the back stack.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class OpenStressGuideOverListener implements View.OnClickListener {
    final Phobia_List_Over phobiaListOver;

    OpenStressGuideOverListener(Phobia_List_Over phoOverList) {
        phobiaListOver = phoOverList;
    }

    public void onClick(View v) {
        Intent intent = new Intent(phobiaListOver, StressGuide.class);
        // Adds a "stresslistover" extra, which OpenStressGuideListener2 does not send.
        intent.putExtra("stresslistover", "stresslistover");
        phobiaListOver.startActivity(intent);
        phobiaListOver.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);

    }
}
