package com.ixlania.ir.relaxsho;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

//When user long clicks a item in the list a dialog pops up asking if they want to remove the item or not
class InsomniaListLongClickListener implements AdapterView.OnItemLongClickListener {

    final Insomnia_List activity;

    InsomniaListLongClickListener(final Insomnia_List i) {

        activity = i;

    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view,
                                   int position, long rowId) {
        // Stores the pressed row's label view on the activity so the confirm listener can read it.
        // Only one pending delete is tracked.
        activity.subtitleView = (TextView) view
                .findViewById(R.id.releaseYear);
        AlertDialog.Builder alert = new AlertDialog.Builder(activity);
        alert.setIcon(R.drawable.alarm).setTitle("").setMessage(activity.getString(R.string.removeitem))
                .setPositiveButton(activity.getString(R.string.yes), new DeleteConfirmListener3(this))
                .setNegativeButton(activity.getString(R.string.cancel), new DeleteCancelListener3(this));
        AlertDialog alter = alert.create();
        alter.show();
        // Returning true consumes the long press, so the item click listener does not also fire.
        return true;
    }
}
