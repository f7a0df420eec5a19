/*
 * Long-press handler of the phobia list that asks for confirmation before removing the pressed
 * row. It wires DeletePhobiaListener to the dialog's yes button and DialogCancelListener2 to its
 * cancel button.
 */
package com.ixlania.ir.relaxsho;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class PhobiaItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final Phobia_List phobiaList;

    PhobiaItemLongClickListener(Phobia_List phoList) {
        phobiaList = phoList;
    }

    @Override
    public boolean onItemLongClick(AdapterView parent, View v, int position, long id) {
        // The pressed row's label view is stored in the shared footerView field.
        // DeletePhobiaListener reads the name to delete from there once yes is chosen.
        phobiaList.footerView = (TextView) v.findViewById(R.id.releaseYear);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(phobiaList);
        alertDialogBuilder
                .setIcon(R.drawable.alarm)
                .setTitle("")
                .setMessage(phobiaList.getString(R.string.removeitem))
                .setPositiveButton(phobiaList.getString(R.string.yes), new DeletePhobiaListener(PhobiaItemLongClickListener.this))
                .setNegativeButton(phobiaList.getString(R.string.cancel), new DialogCancelListener2(PhobiaItemLongClickListener.this));
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
        // Returning true consumes the long press, so the row's ordinary click handler does not
        // also fire.
        return true;
    }
}
