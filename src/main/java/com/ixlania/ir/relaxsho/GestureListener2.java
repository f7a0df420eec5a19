/*
 * Gesture callbacks for RecyclerTouchListener2. A single tap is reported as handled so the owner
 * can fire the item click. A long press on a row is forwarded to the owner's listener with that
 * row's adapter position.
 */
package com.ixlania.ir.relaxsho;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class GestureListener2 extends GestureDetector.SimpleOnGestureListener {
    final RecyclerTouchListener2 owner;
    final RecyclerView recyclerView;

    GestureListener2(RecyclerTouchListener2 owner, RecyclerView recyclerView) {
        this.owner = owner;
        this.recyclerView = recyclerView;
    }
	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return true;
	}

	@Override
	public void onLongPress(MotionEvent e) {
		View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());

        if (childView != null && owner.listener != null)
        {
            // getChildAdapterPosition can give NO_POSITION (-1) for a row that is being removed.
            owner.listener.onItemLongClick(childView, recyclerView.getChildAdapterPosition(childView));
        }
	}
}
