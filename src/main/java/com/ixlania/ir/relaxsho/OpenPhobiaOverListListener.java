/*
 * Opens the phobia selection list for the current label and waits for its result under request
 * code 100.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class OpenPhobiaOverListListener implements View.OnClickListener {
    final Phobia_List_Over phobiaListOver;

    OpenPhobiaOverListListener(Phobia_List_Over phoOverList) {
        phobiaListOver = phoOverList;
    }

    public void onClick(View v) {
        Intent intent = new Intent(phobiaListOver, Phobia_Over_List.class);
        intent.putExtra("pho_label", phobiaListOver.phoLabel);
        // ConfirmSelectionListener sends the result back with RESULT_OK and the chosen "pho_label"
        // when the selection is confirmed.
        phobiaListOver.startActivityForResult(intent, 100);

        phobiaListOver.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);

    }
}
