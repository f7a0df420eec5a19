package com.ixlania.ir.relaxsho;

import android.content.DialogInterface;

class ContinueClickListener implements DialogInterface.OnClickListener{
    final BreathTouchListener parent;
    ContinueClickListener(BreathTouchListener parentArg)
    {
        parent=parentArg;
    }
    @Override
    public void onClick(DialogInterface dialog, int id) {
        parent.breath.gifDrawable.reset();
        // The flags are cleared before the restart so that onTick does not cancel the timer again
        // straight away.
        parent.breath.isStarted=false;
        parent.breath.isBreathing=false;
        parent.breath.breathTimer.start();
    }
}
