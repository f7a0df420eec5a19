/*
 * Saves one insomnia entry from the AddInsomnia form into a local SQLite database. It checks both
 * inputs in order and shows a "fill fields" alert for the first empty one. When both have text, it
 * stores the row and moves to Insomnia_List.
 */
package com.ixlania.ir.relaxsho;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

class SaveInsomniaListener implements View.OnClickListener {

	final AddInsomnia activity;

	SaveInsomniaListener(AddInsomnia insomnia) {
		activity = insomnia;
	}

	public void onClick(View v) {

			// Only an exactly empty string fails this check; input of spaces alone passes and is
			// saved.
			if (activity.itemInput.getText().toString().equals("")) {
				new AlertDialog.Builder(activity)
						.setTitle("")
						.setMessage(activity.getString(R.string.fillfields))
						.setPositiveButton(
								activity.getString(R.string.ok),
								null).show();

			} else if (activity.scaleInput.getText().toString()
					.equals("")) {
				new AlertDialog.Builder(activity)
						.setTitle("")
						.setMessage(
								activity.getString(R.string.fillfields))
						.setPositiveButton(
								activity.getString(R.string.ok),
								null).show();

			} else {
				// Opens or creates the private database "ins"; the table is created on first save
				// and left as is afterwards.
				SQLiteDatabase db = activity.openOrCreateDatabase(
						"ins", Context.MODE_PRIVATE, null);
				db.execSQL("CREATE TABLE if not exists insomnia (Id\tINTEGER NOT NULL UNIQUE PRIMARY KEY AUTOINCREMENT,insomnia TEXT,scale\tINTEGER );");
				// Values are passed as bind arguments. Scale is bound as text, and SQLite's
				// INTEGER affinity stores numeric text such as "7" as the integer 7.
				db.execSQL("insert into insomnia(insomnia,scale) values(? , ? )",
						new Object[] {
								activity.itemInput.getText().toString(),
								activity.scaleInput.getText().toString() });
				// Closed before leaving, since the database is opened anew on each save.
				db.close();
				Intent i = new Intent(activity, Insomnia_List.class);
				activity.finish();
				activity.startActivity(i);
				activity.overridePendingTransition(R.anim.pull_in_right,
						R.anim.push_out_left);
			}
		}
	}
