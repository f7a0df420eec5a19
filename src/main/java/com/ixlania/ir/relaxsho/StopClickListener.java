package com.ixlania.ir.relaxsho;

import android.content.DialogInterface;
import android.content.Intent;

class StopClickListener implements DialogInterface.OnClickListener{
    final BreathTouchListener parent;
    StopClickListener(BreathTouchListener parentArg)
    {
        parent=parentArg;
    }
    @Override
    public void onClick(DialogInterface dialog,int id) {
        dialog.dismiss();
        Intent intent = new Intent(parent.breath, Health.class);
        parent.breath.finish();

        // Passing 0 for both the enter and exit animation removes the transition animations around
        // the finish and the start.
        parent.breath.overridePendingTransition(0, 0);
        parent.breath.startActivity(intent);
        parent.breath.overridePendingTransition(0, 0);
    }
}
