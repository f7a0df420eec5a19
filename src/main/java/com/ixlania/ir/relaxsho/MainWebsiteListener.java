package com.ixlania.ir.relaxsho;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Negative-button handler of the drawer's exit dialog: opens the app's store page through a
 * generic ACTION_VIEW intent.
 */
class MainWebsiteListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    MainWebsiteListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        String url = "https://cafebazaar.ir/app/com.ixlania.ir.relaxsho/";
        Intent i2 = new Intent(android.content.Intent.ACTION_VIEW);
        i2.setData(Uri.parse(url));
        activity.startActivity(i2);
    }
}
