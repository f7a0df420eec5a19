/*
 * Saves a non-empty name from the Settings name field under pref_userName and reloads the screen;
 * an empty field is ignored with no message.
 */
package com.ixlania.ir.relaxsho;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

class UserNameSaveListener implements View.OnClickListener {
    final Settings owner;
    UserNameSaveListener(Settings owner) {this.owner = owner;}

    public void onClick(View v) {

        if (owner.nameEdit.getText().length() > 0) {
            Toast.makeText(owner, owner.getString(R.string.nameupdated), Toast.LENGTH_LONG).show();
            // The preferences field is reassigned to the default shared preferences before
            // writing.
            owner.preferences = PreferenceManager.getDefaultSharedPreferences(owner);
            SharedPreferences.Editor prefsEditor = owner.preferences.edit();

            prefsEditor.putString("pref_userName", (String) owner.nameEdit.getText().toString());
            prefsEditor.commit();

            // Finishing and restarting the same intent with zero transitions rebuilds the activity
            // in place.
            owner.finish();
            owner.overridePendingTransition(0, 0);
            owner.startActivity(owner.getIntent());
            owner.overridePendingTransition(0, 0);
        }
    }

}
