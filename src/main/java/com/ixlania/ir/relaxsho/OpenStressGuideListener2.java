/*
 * Shows the stress guide screen from the phobia list with no extras, sliding it in and keeping the
 * list on the back stack.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class OpenStressGuideListener2 implements View.OnClickListener {
    final Phobia_List phobiaList;

    OpenStressGuideListener2(Phobia_List phoList) {
        phobiaList = phoList;
    }

    public void onClick(View v) {
        Intent intent = new Intent(phobiaList, StressGuide.class);
        phobiaList.startActivity(intent);
        phobiaList.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);

    }
}
