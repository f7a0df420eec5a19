package com.ixlania.ir.relaxsho;

import android.app.AlertDialog;
import android.view.View;

class BreathTouchListener implements View.OnClickListener {
    final Breath breath;
    BreathTouchListener(Breath breathArg)
    {
        breath = breathArg;
    }
    @Override
    public void onClick(View v) {
        breath.isStarted=true;
        breath.isBreathing=true;

        // If the animation is already stopped, a dialog asks whether to stop or continue. If it is
        // still playing, only the animation stops, and a later touch brings up the dialog.
        if (!breath.gifDrawable.isPlaying()) {
            AlertDialog.Builder alert = new AlertDialog.Builder(breath);
            alert.setIcon(android.R.drawable.ic_dialog_info)
                    .setTitle("")
                    .setMessage(breath.getString(R.string.breathtouch))
                    .setNegativeButton(breath.getString(R.string.stop), new StopClickListener(this))
                    .setPositiveButton(breath.getString(R.string.continueb), new ContinueClickListener(this));
            final android.app.AlertDialog alert2 = alert.create();
            alert2.show();
        } else {
            breath.gifDrawable.stop();

        }
    }
}
