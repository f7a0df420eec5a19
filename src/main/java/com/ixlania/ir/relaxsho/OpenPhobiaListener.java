/*
 * Opens the Phobia screen from the phobia list with a slide transition. The list is not finished,
 * so Back returns to it.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class OpenPhobiaListener implements View.OnClickListener {
    final Phobia_List phobiaList;

    OpenPhobiaListener(Phobia_List phoList) {
        phobiaList = phoList;
    }

    public void onClick(View v) {
        Intent intent = new Intent(phobiaList, Phobia.class);
        phobiaList.startActivity(intent);
        phobiaList.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);

    }
}
