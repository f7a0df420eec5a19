package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

/**
 * Opens Anxiety3 (helping someone with anxiety) on top of Anxiety.
 */
class AnxietyHelpOthersClickListener implements View.OnClickListener {
    final Anxiety activity;

    AnxietyHelpOthersClickListener(Anxiety anxiety) {
        this.activity = anxiety;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(this.activity, Anxiety3.class));
    }
}
