/*
 * Opens the Depression3 screen on click, using the Depression activity as context; Depression is
 * not finished, so back returns to it.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class OpenDepression3Listener implements View.OnClickListener {
    final Depression depression;

    OpenDepression3Listener(Depression depression) {
        this.depression = depression;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(depression, Depression3.class);
        this.depression.startActivity(intent);

    }
}
