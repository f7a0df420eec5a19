/*
 * Handles the exit button of Successmind. At state 1 it only closes the screen; at any other state
 * it steps state back by one, stores it under pref_success and relaunches the same activity.
 */
package com.ixlania.ir.relaxsho;

import android.view.View;

class SuccessmindExitClickListener implements View.OnClickListener {
    final Successmind successmind;

    SuccessmindExitClickListener(Successmind successmind) {
        this.successmind = successmind;
    }

    @Override
    public void onClick(View v) {

        if (successmind.state == 1) {
            successmind.finish();
        } else {
            // For example, state 3 is saved as 2; commit() writes it synchronously, before the
            // activity finishes and restarts.
            successmind.state--;
            successmind.editor.putInt("pref_success", successmind.state);
            successmind.editor.commit();
            successmind.finish();
            successmind.overridePendingTransition(0, 0);
            successmind.startActivity(successmind.getIntent());
            successmind.overridePendingTransition(0, 0);
        }
    }
}
