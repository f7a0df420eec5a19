/*
 * Click handler that returns the Yoga screen to level choice: it shows the two level buttons and
 * hides the title, image, label and practice controls, reversing what YogaLevel1Listener and
 * YogaLevel2Listener show.
 */
package com.ixlania.ir.relaxsho;

import android.view.View;

class ShowHomePanelListener implements View.OnClickListener{

    final Yoga host;
    ShowHomePanelListener(Yoga ahost){
        this.host = ahost;
    }

    @Override
    public void onClick(View v) {
        host.beginnerButton.setVisibility(View.VISIBLE);
        host.expertsButton.setVisibility(View.VISIBLE);
        host.startView.setVisibility(View.GONE);
        host.levelView.setVisibility(View.GONE);
        host.playButton.setVisibility(View.GONE);
        host.levelButton.setVisibility(View.GONE);
        host.titleView.setVisibility(View.GONE);
        host.yogaImage.setVisibility(View.GONE);
        host.nameLabel.setVisibility(View.GONE);
    }
}
