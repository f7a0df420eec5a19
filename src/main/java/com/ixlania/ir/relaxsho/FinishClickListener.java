/*
 * Click handler that finishes the WhiteNoise activity it was built with, ending that screen.
 */
package com.ixlania.ir.relaxsho;

import android.view.View;

class FinishClickListener implements View.OnClickListener{

    final WhiteNoise host;
    FinishClickListener(WhiteNoise ahost){
        this.host= ahost;
    }

    @Override
    public void onClick(View v) {
        host.finish();
    }
}
