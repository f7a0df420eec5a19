/*
 * Long-press handler for Add_Journal's name field that switches the field into editing mode and
 * tells the user with a toast.
 */
package com.ixlania.ir.relaxsho;

import android.view.View;
import android.widget.Toast;

class JournalNameLongClickListener implements View.OnLongClickListener {

    final Add_Journal activity;

    JournalNameLongClickListener(Add_Journal activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        // A long press unlocks nameInput for editing and reveals sendButton.
        activity.nameInput.setFocusableInTouchMode(true);
        activity.nameInput.setFocusable(true);

        Toast.makeText(activity, activity.getString(R.string.edityourjournal), Toast.LENGTH_LONG).show();

        activity.sendButton.setVisibility(View.VISIBLE);
        // Returning true consumes the long press, so no ordinary click fires after it.
        return true;
    }
}
