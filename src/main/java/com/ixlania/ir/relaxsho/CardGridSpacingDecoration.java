package com.ixlania.ir.relaxsho;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class CardGridSpacingDecoration extends RecyclerView.ItemDecoration {
    final Card card;
    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public CardGridSpacingDecoration(Card cardArg,int spanCount, int spacing, boolean includeEdge) {
        this.card=cardArg;
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column

        if (includeEdge) {
            // Example with spanCount 2 and spacing 10: column 0 gets left 10 and right 5, and
            // column 1 gets left 5 and right 10. The outer edges get 10 and the inner gap is
            // 5+5=10. Integer division drops remainders, so with spanCount 3 column 1 gets left
            // 10-3=7.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // With the same example and no edge margin: column 0 gets left 0 and right 5, and
            // column 1 gets left 5 and right 0. Only rows after the first get top spacing.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }
}
