/*
 * Back button for the pose pages: on pose 1 it only closes the screen; otherwise it saves the
 * previous page number and relaunches the activity with its own intent.
 */
package com.ixlania.ir.relaxsho;

import android.view.View;

class PreviousPageListener implements View.OnClickListener{

    final YogaBegin host;
    PreviousPageListener(YogaBegin ahost){
        this.host = ahost;
    }
    @Override
    public void onClick(View v) {

        if (host.currentPose == 1) {
            host.finish();
        } else {
            // For example, currentPose 3 stores 2 under "pref_yogapage" before the restart; the
            // zero transitions make the reload show no animation.
            host.currentPose--;
            host.editor.putInt("pref_yogapage", host.currentPose);
            host.editor.commit();
            host.finish();
            host.overridePendingTransition(0, 0);
            host.startActivity(host.getIntent());
            host.overridePendingTransition(0, 0);
        }
    }
}
