/*
 * Click handler that closes the phobia list and opens the add-phobia screen with a slide
 * transition, putting the string "starthere" in the intent under the same key.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class AddPhobiaListener implements View.OnClickListener {
    final Phobia_List phobiaList;

    AddPhobiaListener(Phobia_List phoList) {
        phobiaList = phoList;
    }

    public void onClick(View v) {

        Intent phoIntent = new Intent(phobiaList, AddPhobia.class);
        phoIntent.putExtra("starthere", "starthere");
        phobiaList.finish();
        phobiaList.startActivity(phoIntent);
        phobiaList.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);

    }
}
