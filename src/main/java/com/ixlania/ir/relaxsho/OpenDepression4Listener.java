/*
 * Opens Depression4 from the Depression activity on click; Depression stays on the back stack, so
 * pressing back returns there.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class OpenDepression4Listener implements View.OnClickListener {
    final Depression depression;

    OpenDepression4Listener(Depression depression) {
        this.depression = depression;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(depression, Depression4.class);
        this.depression.startActivity(intent);

    }
}
