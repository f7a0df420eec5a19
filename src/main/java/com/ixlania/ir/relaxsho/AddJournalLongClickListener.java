/*
 * On long press, makes the journal note field editable by touch and focusable, shows an edit hint
 * toast and reveals the send button; returning true consumes the press, so no click follows.
 */
package com.ixlania.ir.relaxsho;

import android.view.View;
import android.widget.Toast;

class AddJournalLongClickListener implements View.OnLongClickListener {

    final Add_Journal activity;

    AddJournalLongClickListener(Add_Journal activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        activity.noteInput.setFocusableInTouchMode(true);
        activity.noteInput.setFocusable(true);

        Toast.makeText(activity, activity.getString(R.string.edityourjournal), Toast.LENGTH_LONG).show();

        activity.sendButton.setVisibility(View.VISIBLE);
        return true;
    }
}
