/*
 * Level button handler for level 1: it stores level 1 and resets the page to 1, then swaps the
 * level-choice buttons for the practice panel and sets that level's title and image.
 * ShowHomePanelListener undoes the view changes.
 */
package com.ixlania.ir.relaxsho;

import android.view.View;

class YogaLevel1Listener implements View.OnClickListener{
    final Yoga host;
    YogaLevel1Listener(Yoga ahost){
        this.host = ahost;
    }

    @Override
    public void onClick(View v) {
        host.editor.putInt("pref_yogalevel", 1);
        host.editor.commit();
        // Page 1 is the first pose, the one on which PreviousPageListener closes the screen
        // instead of stepping back.
        host.editor.putInt("pref_yogapage", 1);
        host.editor.commit();
        host.beginnerButton.setVisibility(View.GONE);
        host.expertsButton.setVisibility(View.GONE);
        host.startView.setVisibility(View.VISIBLE);
        host.levelView.setVisibility(View.VISIBLE);
        host.playButton.setVisibility(View.VISIBLE);
        host.levelButton.setVisibility(View.VISIBLE);
        host.titleView.setVisibility(View.VISIBLE);
        host.yogaImage.setVisibility(View.VISIBLE);
        host.nameLabel.setVisibility(View.VISIBLE);
        host.titleView.setText(host.getString(R.string.yogaexr2));
        host.yogaImage.setImageResource(R.drawable.ybeg);

    }
}
