/*
 * Asks for confirmation before deleting a long-pressed Ocd_List row, handing the answer to
 * OcdDeleteConfirmListener or OcdDeleteCancelListener.
 */
package com.ixlania.ir.relaxsho;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class OcdListLongClickListener implements AdapterView.OnItemLongClickListener {
    final Ocd_List activity;

    OcdListLongClickListener(Ocd_List ocd_List) {
        this.activity = ocd_List;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Stored on the activity because the confirm listener reads it later, when the user
        // answers the dialog.
        this.activity.subtitleView = (TextView) view.findViewById(R.id.releaseYear);
        new AlertDialog.Builder(this.activity).setIcon(R.drawable.alarm).setTitle("").setMessage(this.activity.getString(R.string.removeitem)).setPositiveButton(this.activity.getString(R.string.yes), new OcdDeleteConfirmListener(this)).setNegativeButton(this.activity.getString(R.string.cancel), new OcdDeleteCancelListener(this)).create().show();
        // Returning true consumes the long press, so the row's normal item click does not also
        // fire.
        return true;
    }
}
