/*
 * Confirm button handler that returns the over-list's label to its caller as an OK result and
 * closes the screen.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class InsomniaOverListConfirmClickListener implements View.OnClickListener {
        final Insomnia_Over_List list;

        InsomniaOverListConfirmClickListener(Insomnia_Over_List over) {
                list = over;
        }

        @Override
        public void onClick(View v) {

                Intent i = new Intent();
                i.putExtra("ins_label", list.label);

                i.putExtra("requestCode", 100);
                // -1 is Activity.RESULT_OK; the result intent carries ins_label plus a requestCode
                // extra of 100.
                list.setResult(-1, i);
                list.finish();
        }
}
