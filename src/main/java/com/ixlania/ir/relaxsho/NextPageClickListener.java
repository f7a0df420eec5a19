package com.ixlania.ir.relaxsho;

import android.view.View;

class NextPageClickListener implements View.OnClickListener {
    final Successmind successmind;

    NextPageClickListener(Successmind successmind) {
        this.successmind = successmind;
    }

    @Override
    public void onClick(View v) {

        // State steps forward one, is saved, and the activity reopens without animation; step 75
        // is wrapped back to 1 by onCreate.
        successmind.state++;
        successmind.editor.putInt("pref_success", successmind.state);
        successmind.editor.commit();
        successmind.finish();
        successmind.overridePendingTransition(0, 0);
        successmind.startActivity(successmind.getIntent());
        successmind.overridePendingTransition(0, 0);
    }
}
