package com.ixlania.ir.relaxsho;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

/**
 * Asks before removing the long-pressed stress row.
 */
class StressItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final Stress_List activity;
    StressItemLongClickListener(Stress_List activity){
        this.activity=activity;
    }
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // The row view is kept on the activity so StressDeleteConfirmListener can read its text
        // after the dialog closes.
        activity.titleView = (TextView) view.findViewById(R.id.releaseYear);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        alertDialog.setIcon(R.drawable.alarm)
                .setTitle("")
                .setMessage(activity.getString(R.string.removeitem))
                .setPositiveButton(activity.getString(R.string.yes), new StressDeleteConfirmListener(this))
                .setNegativeButton(activity.getString(R.string.cancel), new StressDeleteCancelListener(this));
        AlertDialog dialogBox = alertDialog.create();
        dialogBox.show();
        // Returning true consumes the long press, so the normal item click does not fire as well.
        return true;
    }
}
