/*
 * Ends the phobia selection screen with RESULT_OK and returns its current phobiaLabel under
 * "pho_label".
 */
package com.ixlania.ir.relaxsho;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class ConfirmSelectionListener implements View.OnClickListener {
    final Phobia_Over_List phobiaOverList;

    ConfirmSelectionListener(Phobia_Over_List phoOverList2) {
        phobiaOverList = phoOverList2;
    }

    public void onClick(View v) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("pho_label", phobiaOverList.phobiaLabel);
        // The requestCode extra of 100 mirrors the code that OpenPhobiaOverListListener uses to
        // start this screen for a result.
        returnIntent.putExtra("requestCode", 100);
        phobiaOverList.setResult(Activity.RESULT_OK, returnIntent);
        phobiaOverList.finish();
    }
}
