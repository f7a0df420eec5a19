/*
 * Turns raw touches on a RecyclerView into item callbacks. A GestureDetector driven by
 * GestureListener2 recognises the gestures. onInterceptTouchEvent fires onItemClick when the
 * detector reports a single tap over a row, while long presses reach onItemLongClick through
 * GestureListener2.
 */
package com.ixlania.ir.relaxsho;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class RecyclerTouchListener2 implements android.support.v7.widget.RecyclerView.OnItemTouchListener
{
    GestureDetector gestureDetector;
    RecyclerClickListener listener;

    public RecyclerTouchListener2(Context context, final RecyclerView recycleView , RecyclerClickListener listener)
    {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureListener2(this, recycleView));
    }

	@Override
	public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

    	View childView = rv.findChildViewUnder(e.getX(), e.getY());

        // Because && stops at the first false, the detector only sees events over a row while a
        // listener is set; a tap-up makes it return true, which fires the click and consumes the
        // event.
        if (childView != null && listener != null && gestureDetector.onTouchEvent(e))
        {
            listener.onItemClick(childView, rv.getChildAdapterPosition(childView));
            return true;
        }

        return false;
	}

	@Override
	public void onTouchEvent(RecyclerView rv, MotionEvent e) {
	}

	@Override
	public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
	}
}
