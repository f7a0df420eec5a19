/*
 * Touch handler that shows or hides the next, previous and sound buttons, using page as a 0/1
 * flag: at 0 it hides them and sets page to 1; otherwise it shows them and decrements page.
 */
package com.ixlania.ir.relaxsho;

import android.view.MotionEvent;
import android.view.View;

class ToggleOverlayTouchListener implements View.OnTouchListener{
    final YogaBegin host;
    ToggleOverlayTouchListener(YogaBegin ahost){
        this.host = ahost;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The event's action is not checked, so each call flips the state.
        if (host.page == 0) {

            host.nextButton.setVisibility(View.INVISIBLE);
            host.previousButton.setVisibility(View.INVISIBLE);
            host.soundButton.setVisibility(View.INVISIBLE);
            host.page++;

        } else {
            host.nextButton.setVisibility(View.VISIBLE);
            host.previousButton.setVisibility(View.VISIBLE);
            host.soundButton.setVisibility(View.VISIBLE);
            host.page--;
        }

        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;

    }
}
