/*
 * Click handler for the sixth icon on Icon_LIST. It stores "6" as the selection, puts it in the
 * shared result intent under "icon", returns RESULT_OK and closes the picker.
 */
package com.ixlania.ir.relaxsho;

import android.app.Activity;
import android.view.View;

class IconChoice6Listener implements View.OnClickListener {

    final Icon_LIST activity;

    IconChoice6Listener(final Icon_LIST a) {

        activity = a;

    }

    @Override
    public void onClick(View v) {

        activity.selectedIcon = "6";

        activity.resultIntent.putExtra("icon", activity.selectedIcon);
        activity.setResult(Activity.RESULT_OK, activity.resultIntent);
        activity.finish();

    }
}
