package com.ixlania.ir.relaxsho;

import android.view.View;

/**
 * Selects level 2 on the YogaLevel picker, as YogaLevel2Listener does on Yoga, and closes the
 * picker.
 */
class ExpertLevelListener implements View.OnClickListener{
    final YogaLevel host;
    ExpertLevelListener(YogaLevel ahost){
        this.host = ahost;
    }

    @Override
    public void onClick(View v) {
        host.editor.putInt("pref_yogalevel", 2);
        host.editor.commit();
        // Resetting the page to 1 makes the new level start from its first pose.
        host.editor.putInt("pref_yogapage", 1);
        host.editor.commit();
        host.finish();
    }
}
