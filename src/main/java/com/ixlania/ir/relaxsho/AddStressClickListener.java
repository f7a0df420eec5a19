/*
 * Saves a new stress entry from the add-stress screen. When both the item and scale fields are
 * non-empty, it appends a row to the stress table of the private "stl" database and replaces the
 * screen with the stress list. If either field is empty, it shows the fill-fields alert and the
 * screen stays open.
 */
package com.ixlania.ir.relaxsho;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

class AddStressClickListener implements View.OnClickListener {
    final AddStress stressScreen;

    AddStressClickListener(AddStress addStress) {
        stressScreen = addStress;
    }

    public void onClick(View v) {
        // Only an exactly empty string is rejected. A field that holds only spaces passes and is
        // stored.
        if ((stressScreen.stressItemInput.getText().toString().equals(""))) {

            new AlertDialog.Builder(stressScreen)
                    .setTitle("")
                    .setMessage(stressScreen.getString(R.string.fillfields))
                    .setPositiveButton(stressScreen.getString(R.string.ok), null)
                    .show();
        } else if ((stressScreen.stressScaleInput.getText().toString().equals(""))) {

            new AlertDialog.Builder(stressScreen)
                    .setTitle("")
                    .setMessage(stressScreen.getString(R.string.fillfields))
                    .setPositiveButton(stressScreen.getString(R.string.ok), null)
                    .show();
        } else {

            // Creating the table if it is absent, just before the insert, lets this run against a
            // database that has never been opened before.
            SQLiteDatabase db = stressScreen.openOrCreateDatabase("stl", Context.MODE_PRIVATE, null);
            String CREATE_TABLE_ALARM = "CREATE TABLE if not exists stress (" + "Id" + "	INTEGER NOT NULL UNIQUE PRIMARY KEY AUTOINCREMENT," + "stress" + " TEXT," + "scale" + "	INTEGER );";
            db.execSQL(CREATE_TABLE_ALARM);
            // Both values are bound as parameters. The scale text goes into an INTEGER column,
            // where SQLite stores it as a number if it parses as one.
            db.execSQL("insert into stress(stress,scale) values(? , ? )",
                    new Object[]{stressScreen.stressItemInput.getText().toString(), stressScreen.stressScaleInput.getText().toString()});
            db.close();

            Intent nintent = new Intent(stressScreen, Stress_List.class);
            stressScreen.finish();
            stressScreen.startActivity(nintent);
            stressScreen.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);


        }
    }
}
