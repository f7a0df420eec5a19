/*
 * Gesture callbacks used by RecyclerTouchListener. A tap-up is reported as handled, which lets the
 * touch listener fire an item click, and a long press becomes onItemLongClick on the child under
 * the finger.
 */
package com.ixlania.ir.relaxsho;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class GestureListener extends GestureDetector.SimpleOnGestureListener {
    final RecyclerTouchListener owner;
    final RecyclerView recyclerView;
    final ClickListener listener;

    GestureListener(RecyclerTouchListener owner2, RecyclerView recyclerView2, ClickListener listener2) {
        super();
        owner = owner2;
        recyclerView = recyclerView2;
        listener = listener2;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Returning true makes GestureDetector.onTouchEvent return true for this event.
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        // A press over empty space, or with no listener, does nothing.
        if (child != null && listener != null) {
            listener.onItemLongClick(child, recyclerView.getChildPosition(child));
        }
    }
}
