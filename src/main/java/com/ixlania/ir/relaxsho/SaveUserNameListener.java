/*
 * Confirm button of the welcome page: it accepts the profile only when an image choice is stored
 * and the name field is non-empty, and warns with a dialog otherwise. The first failing check
 * wins, so a missing image is reported before an empty name. On success it saves the name, reloads
 * the language setting, clears every icon tint and opens the splash screen.
 */
package com.ixlania.ir.relaxsho;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

class SaveUserNameListener implements View.OnClickListener {

    final WelcomePagerAdapter host;
    SaveUserNameListener(WelcomePagerAdapter ahost){
        this.host= ahost;
    }

    @Override
    public void onClick(View v) {

        // host.activity.preferences must already be assigned here; the icon listeners assign it on
        // each pick and store "pref_userImage".
        if (!host.activity.preferences.contains("pref_userImage")) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(
                    host.activity);
            // The neutral button only cancels this dialog, so the user stays on the page to pick
            // an icon.
            dialog.setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle("")
                    .setMessage(host.activity.getString(R.string.profilephoto))

                    .setNeutralButton(
                            host.activity.getString(R.string.ok),
                            new CancelDialogListener(this));
            AlertDialog alert = dialog.create();
            alert.show();
        } else if (host.activity.userNameInput.getText().length() <= 0) {// else
            // if
            // not,
            // check
            // the
            // EditView
            AlertDialog.Builder dialog = new AlertDialog.Builder(
                    host.activity);
            // FocusNameDialogListener cancels the dialog and moves focus to the name field, so
            // typing can start at once.
            dialog.setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle("")
                    .setMessage(host.activity.getString(R.string.profilephoto2))

                    .setNeutralButton(
                            host.activity.getString(R.string.ok),
                            new FocusNameDialogListener(this));
            AlertDialog alert = dialog.create();
            alert.show();
        } else {

            host.activity.preferences = PreferenceManager
                    .getDefaultSharedPreferences(host.activity);
            SharedPreferences.Editor editor = host.activity.preferences.edit();

            // The name is stored under "pref_userName" with a synchronous commit, before the
            // language reload and the screen change.
            editor.putString("pref_userName",  host.activity.userNameInput.getText().toString());
            editor.commit();
            host.activity.loadSavedLanguage();


            // All eight tints are cleared so no icon stays highlighted once this page is left.
            host.activity.icon4View.getDrawable().setColorFilter(
                    null);
            host.activity.icon1View.getDrawable().setColorFilter(
                    null);
            host.activity.icon2View.getDrawable().setColorFilter(
                    null);
            host.activity.icon3View.getDrawable().setColorFilter(
                    null);
            host.activity.icon5View.getDrawable().setColorFilter(
                    null);
            host.activity.icon6View.getDrawable().setColorFilter(
                    null);
            host.activity.icon7View.getDrawable().setColorFilter(
                    null);
            host.activity.icon8View.getDrawable().setColorFilter(
                    null);
            host.activity.openSplash();
        }
    }
}
