/*
 * Toggles the four page-navigation controls on each touch event. A lastState of 0 hides them and
 * moves to 1; any other value shows them and decrements, so starting from 0 it alternates hide,
 * show, hide.
 */
package com.ixlania.ir.relaxsho;

import android.view.MotionEvent;
import android.view.View;

class SuccessmindTouchListener implements View.OnTouchListener {

    final Successmind activity;

    SuccessmindTouchListener(Successmind activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        if (activity.lastState == 0) {
            activity.nextPageButton.setVisibility(View.INVISIBLE);
            activity.prePageButton.setVisibility(View.INVISIBLE);
            activity.nextText.setVisibility(View.INVISIBLE);
            activity.previousText.setVisibility(View.INVISIBLE);
            activity.lastState = activity.lastState + 1;

        } else {

            activity.nextPageButton.setVisibility(View.VISIBLE);
            activity.prePageButton.setVisibility(View.VISIBLE);
            activity.nextText.setVisibility(View.VISIBLE);
            activity.previousText.setVisibility(View.VISIBLE);

            activity.lastState = activity.lastState - 1;
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still runs
        // after the toggle.
        return false;
    }
}
