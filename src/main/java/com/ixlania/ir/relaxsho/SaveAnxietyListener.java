/*
 * Save handler for AddAnxiety. It requires both inputs to be non-empty and shows a fill-fields
 * alert when either is blank. Otherwise it inserts the item text and scale into the anxiety table
 * of the "anx" database, then replaces the form with Anxiety_List.
 */
package com.ixlania.ir.relaxsho;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

//When user hits save or add the item this will save it and tell them they must fill all fields if they do not
class SaveAnxietyListener implements View.OnClickListener {

    final AddAnxiety activity;

    SaveAnxietyListener(final AddAnxiety a) {

        activity = a;

    }

    @Override
     public void onClick(View view) {
        // Only the exact empty string is rejected, so input made only of spaces passes this check.
        if (activity.itemInput.getText().toString().equals("")) {
            new AlertDialog.Builder(activity).setTitle("").setMessage(activity.getString(R.string.fillfields))
                    .setPositiveButton(activity.getString(R.string.ok), null).show();
        } else if (activity.scaleInput.getText().toString().equals("")){
            new AlertDialog.Builder(activity).setTitle("").setMessage(activity.getString(R.string.fillfields))
                    .setPositiveButton(activity.getString(R.string.ok), null).show();
        }
        else {
            SQLiteDatabase db = activity.openOrCreateDatabase("anx", activity.MODE_PRIVATE, null);
            // The table is created on demand so that the first insert into a new database
            // succeeds.
            db.execSQL("CREATE TABLE if not exists anxiety (Id\tINTEGER NOT NULL UNIQUE PRIMARY KEY AUTOINCREMENT," +
                    "anxiety TEXT,scale	INTEGER );");
            // Both values are bound as text. The scale column's INTEGER affinity makes SQLite
            // store numeric text such as "7" as the integer 7.
            db.execSQL("insert into anxiety("
                    + "anxiety," + "scale" + ")"
                    + " values(? , ? )",
                    new Object[]{activity.itemInput.getText().toString(), activity.scaleInput.getText().toString()});
            db.close();
            Intent newActivity = new Intent(activity, Anxiety_List.class);
            // Finishing the form before starting the list keeps the form off the back stack after
            // a successful save.
            activity.finish();
            activity.startActivity(newActivity);
            activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        }
    }
}
