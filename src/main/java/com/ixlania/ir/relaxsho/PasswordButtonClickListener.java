/*
 * Handles the splash password button in three cases. An empty entry and a wrong entry each get an
 * alert with a single OK button, while an entry equal to the stored pref_userPass opens
 * MainActivity. Both alerts use SplashPassDismissListener, which cancels the dialog and puts focus
 * back on the field.
 */
package com.ixlania.ir.relaxsho;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

/**
 * Checks the splash's password entry against pref_userPass: the right one opens MainActivity, an
 * empty or wrong one shows a prompt.
 */
class PasswordButtonClickListener implements View.OnClickListener {
    final SplashScreen owner;
    PasswordButtonClickListener(SplashScreen owner) {this.owner = owner;}

    public void onClick(View v) {

        // An empty entry shows a prompt instead of being compared.
        if (owner.passwordEdit.getText().length() == 0) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(owner);
            alertDialog.setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle("")
                    .setMessage(owner.getString(R.string.writepass))
                    .setNeutralButton(owner.getString(R.string.ok), new SplashPassDismissListener(this));
            AlertDialog fid1;

            fid1 = alertDialog.create();
            fid1.show();

        } else if (owner.passwordEdit.getText().toString().equals(owner.preferences.getString("pref_userPass", ""))) {

            // Finishing right after starting removes the splash from the back stack, so Back from
            // MainActivity does not return to the password screen.
            owner.startActivity(new Intent(owner, MainActivity.class));
            owner.finish();

        } else {

            // Reached only for a non-empty entry that differs from the stored password, so it
            // shows the passnot message.
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(owner);
            alertDialog.setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle("")
                    .setMessage(owner.getString(R.string.passnot))
                    .setNeutralButton(owner.getString(R.string.ok), new SplashPassDismissListener(this));
            AlertDialog fid1;

            fid1 = alertDialog.create();
            fid1.show();

        }
    }

}
