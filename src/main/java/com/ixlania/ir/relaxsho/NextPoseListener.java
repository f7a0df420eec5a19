package com.ixlania.ir.relaxsho;

import android.view.View;

class NextPoseListener implements View.OnClickListener{

    final YogaBegin host;
    NextPoseListener(YogaBegin ahost){
        this.host = ahost;
    }
    @Override
    public void onClick(View v) {

        // Stores the next pose and relaunches this screen; page 9 is wrapped back to 1 by
        // onCreate.
        host.currentPose++;
        host.editor.putInt("pref_yogapage", host.currentPose);
        host.editor.commit();
        host.finish();
        // Zero animations on both the close and the restart make the relaunch look like an
        // in-place page change.
        host.overridePendingTransition(0, 0);
        host.startActivity(host.getIntent());
        host.overridePendingTransition(0, 0);
    }
}
