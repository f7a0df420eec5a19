/*
 * Turns raw touches on a RecyclerView into item clicks. Intercepted events over a child go to a
 * GestureDetector driven by GestureListener, a tap-up there fires onItemClick, and GestureListener
 * reports long presses itself.
 */
package com.ixlania.ir.relaxsho;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class RecyclerTouchListener implements android.support.v7.widget.RecyclerView.OnItemTouchListener {
    private GestureDetector gestureDetector;
    private ClickListener listener;

    public RecyclerTouchListener(Context context, RecyclerView recycleView, ClickListener clickListener) {
        this.listener = clickListener;
        gestureDetector = new GestureDetector(context, new GestureListener(this, recycleView, clickListener));
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View childView = rv.findChildViewUnder(e.getX(), e.getY());
        // Because of short-circuiting, events over empty space, or with no listener, never reach
        // the detector.
        if (!(childView == null || listener == null || !gestureDetector.onTouchEvent(e))) {
            listener.onItemClick(childView, rv.getChildPosition(childView));
        }
        // Returning false never takes over the gesture, so scrolling and the child views keep
        // working.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean b) {
    }
}
