/*
 * Checks the item field before the scale field and shows the same fill-fields alert for either
 * gap. Only when both are non-empty does it write to the private database and replace the form
 * with Ocd_List.
 */
package com.ixlania.ir.relaxsho;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

/**
 * Save button of the add-OCD form: requires both fields, stores one row in the "ocd" database,
 * then shows the list.
 */
class AddOcdSaveListener implements View.OnClickListener {
    final AddOcd activity;

    AddOcdSaveListener(AddOcd addOcd) {
        this.activity = addOcd;
    }

    @Override
    public void onClick(View v) {
        // The text is compared with "" exactly, so a field holding only spaces counts as filled.
        if (activity.itemInput.getText().toString().equals("")) {
            new AlertDialog.Builder(activity).setTitle("").setMessage(activity.getString(R.string.fillfields)).setPositiveButton(this.activity.getString(R.string.ok), null).show();
        } else if (activity.scaleInput.getText().toString().equals("")) {
            new AlertDialog.Builder(activity).setTitle("").setMessage(activity.getString(R.string.fillfields)).setPositiveButton(this.activity.getString(R.string.ok), null).show();
        } else {
            SQLiteDatabase mydatabase = activity.openOrCreateDatabase("ocd", Context.MODE_PRIVATE, null);
            // The table is created here if it is missing, so the first save on a new install has
            // somewhere to go.
            mydatabase.execSQL("CREATE TABLE if not exists obsession (Id\tINTEGER NOT NULL UNIQUE PRIMARY KEY AUTOINCREMENT,obsession TEXT,scale\tINTEGER );");
            // Both values are bound as strings through placeholders. Because the scale column has
            // INTEGER affinity, SQLite stores numeric text such as "7" as the number 7.
            mydatabase.execSQL("insert into obsession(obsession,scale) values(? , ? )", new Object[]{activity.itemInput.getText().toString(), activity.scaleInput.getText().toString()});
            // The database is closed before navigating, so no handle stays open once the form is
            // gone.
            mydatabase.close();
            Intent it = new Intent(activity, Ocd_List.class);
            // The form is finished so Back from Ocd_List does not reopen it.
            activity.finish();
            activity.startActivity(it);
            activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        }
    }
}
