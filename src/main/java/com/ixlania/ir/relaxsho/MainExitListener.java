package com.ixlania.ir.relaxsho;

import android.content.DialogInterface;

/**
 * Positive-button handler of the drawer's exit dialog: finishes MainActivity.
 */
class MainExitListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    MainExitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();
    }
}
