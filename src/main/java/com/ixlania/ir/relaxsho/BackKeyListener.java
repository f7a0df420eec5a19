/*
 * Shows an exit dialog when the back key is released on the home fragment's view. Its three
 * buttons go to RateAppListener, ExitAppListener and DialogCancelListener, and each gets this
 * listener so it can reach the fragment.
 */
package com.ixlania.ir.relaxsho;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;

class BackKeyListener implements View.OnKeyListener {
    final HomeFragment fragment;

    BackKeyListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View arg0, int keyCode, KeyEvent event) {
        boolean ret = false;
        // Only the release of back is handled. Returning true marks that release as consumed so it
        // goes no further, while the press and all other keys return false.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {

            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
            builder.setIcon(android.R.drawable.ic_delete)
                    .setTitle(fragment.getString(R.string.exittitle))
                    .setMessage(fragment.getString(R.string.exitmsg))
                    .setNegativeButton(fragment.getString(R.string.ok), new RateAppListener(this))
                    .setPositiveButton(fragment.getString(R.string.exit), new ExitAppListener(this))
                    .setNeutralButton(fragment.getString(R.string.cancel), new DialogCancelListener(this));
            builder.create().show();
            ret = true;
        }
        return ret;
    }
}
