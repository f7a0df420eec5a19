/*
 * Handles a long press on an Anxiety_List row. It stores the pressed row's label view in the
 * list's shared hintView field, then shows a yes/cancel dialog whose Yes handler reads that field
 * to pick the rows to delete.
 */
package com.ixlania.ir.relaxsho;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

/**
 * Asks for confirmation before a long-pressed anxiety row is deleted by
 * AnxietyDeleteConfirmListener.
 */
class AnxietyItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final Anxiety_List anxietyList;

    AnxietyItemLongClickListener(Anxiety_List anxList) {
        anxietyList = anxList;
    }

    @Override
    public boolean onItemLongClick(AdapterView parent, View v, int position, long id) {
        // This must be set before the dialog opens, because AnxietyDeleteConfirmListener reads its
        // text only when Yes is tapped. A later long press overwrites it.
        anxietyList.hintView = (TextView) v.findViewById(R.id.releaseYear);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(anxietyList);
        alertDialogBuilder
                .setIcon(R.drawable.alarm)
                .setTitle("")
                .setMessage(anxietyList.getString(R.string.removeitem))
                .setPositiveButton(anxietyList.getString(R.string.yes), new AnxietyDeleteConfirmListener(AnxietyItemLongClickListener.this))
                .setNegativeButton(anxietyList.getString(R.string.cancel), new AnxietyDeleteCancelListener(AnxietyItemLongClickListener.this));
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
        // Returning true consumes the press, so no ordinary item click is also delivered for it.
        return true;
    }
}
