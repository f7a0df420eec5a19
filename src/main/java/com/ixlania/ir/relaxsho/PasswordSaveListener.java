/*
 * Handles the Settings password button in one of two modes, chosen by whether the pref_userPass
 * key exists. With a saved password the entered text is a removal check: a match deletes the
 * password, question and answer keys and reloads the screen, anything else raises an alert.
 * Without one, the password, question and answer fields are checked in that order and the first
 * empty one raises an alert whose OK button refocuses that field; when all three are filled they
 * are saved and a confirmation alert follows. All state lives on the owning Settings activity.
 */
package com.ixlania.ir.relaxsho;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

class PasswordSaveListener implements View.OnClickListener {
    final Settings owner;
    PasswordSaveListener(Settings owner) {this.owner = owner;}

    public void onClick(View v) {

        // Only the key's presence picks the mode, whatever value it holds.
        if (owner.preferences.contains("pref_userPass")) {

            // PassFieldDismissListener refocuses the password field once this alert is dismissed.
            if (owner.passEdit.getText().length() == 0) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(owner);
                // Setting Dialog Title
                alertDialog.setIcon(android.R.drawable.ic_dialog_alert)
                        .setTitle("")
                        .setMessage(owner.getString(R.string.writepass))
                        .setNeutralButton(owner.getString(R.string.ok), new PassFieldDismissListener(this));
                // Showing Alert Message
                AlertDialog fid1;

                fid1 = alertDialog.create();
                fid1.show();

            } else {

                // The input is compared exactly, case included, with the owner's userPass field,
                // not re-read from preferences.
                if (owner.passEdit.getText().toString().equals(owner.userPass)) {

                    // All three keys are removed together so no question or answer is left without
                    // a password; each remove is committed on its own.
                    owner.preferences.edit().remove("pref_userPass").commit();
                    owner.preferences.edit().remove("pref_userPassQ").commit();
                    owner.preferences.edit().remove("pref_userPassA").commit();

                    Toast.makeText(owner, owner.getString(R.string.passremoved), Toast.LENGTH_LONG).show();

                    // Finishing and restarting the same intent with zero transition animations
                    // rebuilds the activity in place.
                    owner.finish();
                    owner.overridePendingTransition(0, 0);
                    owner.startActivity(owner.getIntent());
                    owner.overridePendingTransition(0, 0);

                } else {

                    // A wrong password leaves preferences untouched; PassMismatchDismissListener
                    // refocuses the field.
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(owner);
                    // Setting Dialog Title
                    alertDialog.setIcon(android.R.drawable.ic_dialog_alert)
                            .setTitle("")
                            .setMessage(owner.getString(R.string.passnot))
                            .setNeutralButton(owner.getString(R.string.ok), new PassMismatchDismissListener(this));
                    // Showing Alert Message
                    AlertDialog fid1;

                    fid1 = alertDialog.create();
                    fid1.show();

                }
            }
        } else {
            if (owner.passEdit.getText().length() == 0) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(owner);
                // Setting Dialog Title
                alertDialog.setIcon(android.R.drawable.ic_dialog_alert)
                        .setTitle("")
                        .setMessage(owner.getString(R.string.writepass))
                        .setNeutralButton(owner.getString(R.string.ok), new PassEmptyDismissListener(this));
                // Showing Alert Message
                AlertDialog fid2;

                fid2 = alertDialog.create();
                fid2.show();
            } else if (owner.newPassEdit.getText().length() == 0) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(owner);
                // Setting Dialog Title
                alertDialog.setIcon(android.R.drawable.ic_dialog_alert)
                        .setTitle("")
                        .setMessage(owner.getString(R.string.writesec))
                        .setNeutralButton(owner.getString(R.string.ok), new SecurityQuestionDismissListener(this));
                // Showing Alert Message
                AlertDialog fid1;

                fid1 = alertDialog.create();
                fid1.show();
            } else if (owner.confirmPassEdit.getText().length() == 0) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(owner);
                // Setting Dialog Title
                alertDialog.setIcon(android.R.drawable.ic_dialog_alert)
                        .setTitle("")
                        .setMessage(owner.getString(R.string.writesec2))
                        .setNeutralButton(owner.getString(R.string.ok), new SecurityAnswerDismissListener(this));
                // Showing Alert Message
                AlertDialog fid2;

                fid2 = alertDialog.create();
                fid2.show();

            } else {

                // The preferences field is reassigned to the default shared preferences before
                // writing.
                owner.preferences = PreferenceManager.getDefaultSharedPreferences(owner);
                SharedPreferences.Editor prefsEditor = owner.preferences.edit();
                // Each value is committed right after its put, and commit writes to storage
                // synchronously.
                prefsEditor.putString("pref_userPass", (String) owner.passEdit.getText().toString());
                prefsEditor.commit();
                prefsEditor.putString("pref_userPassQ", (String) owner.newPassEdit.getText().toString());
                prefsEditor.commit();
                prefsEditor.putString("pref_userPassA", (String) owner.confirmPassEdit.getText().toString());
                prefsEditor.commit();

                // The confirmation repeats the new password in its message; its OK button moves
                // focus to the name field through UserNameDismissListener.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(owner);
                // Setting Dialog Title
                alertDialog.setIcon(android.R.drawable.ic_dialog_alert)
                        .setTitle("")
                        .setMessage(owner.getString(R.string.passwordt) + " " + owner.passEdit.getText().toString() + " " + owner.getString(R.string.addsuc))
                        .setNeutralButton(owner.getString(R.string.ok), new UserNameDismissListener(this));
                // Showing Alert Message
                AlertDialog fid3;

                fid3 = alertDialog.create();
                fid3.show();

            }
        }
    }

}
