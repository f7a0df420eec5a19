/*
 * Exit-dialog button handler that opens a fixed web address with ACTION_VIEW, started from the
 * fragment held by the back-key listener.
 */
package com.ixlania.ir.relaxsho;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class RateAppListener implements DialogInterface.OnClickListener {
    final BackKeyListener parent;

    RateAppListener(BackKeyListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        String url = "https://cafebazaar.ir/app/com.ixlania.ir.relaxsho/";
        Intent i2 = new Intent(android.content.Intent.ACTION_VIEW);
        // startActivity throws ActivityNotFoundException if no installed app can view the address.
        i2.setData(Uri.parse(url));
        parent.fragment.startActivity(i2);

    }
}
