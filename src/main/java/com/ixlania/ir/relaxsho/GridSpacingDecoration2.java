/*
 * Computes per-item offsets so grid items get equal gaps, splitting each gap between neighbouring
 * columns according to column index.
 */
package com.ixlania.ir.relaxsho;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Adds even spacing between the items of a grid.
 */
public class GridSpacingDecoration2 extends RecyclerView.ItemDecoration {
    final SelfImpro activity;
    private int spacing;
    private int spanCount;
    private boolean includeEdge;

    public GridSpacingDecoration2(SelfImpro activity, int spanCount, int spacing, boolean includeEdge){
        this.activity = activity;
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column

        if (includeEdge) {
            // With edges included, spacing 30 and 3 columns give left/right of 30/10, 20/20 and
            // 10/30. Each inner gap sums to 30, and the outer edges get 30 as well.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // Without edges, the same numbers give 0/20, 10/10 and 20/0. The inner gaps are still
            // 30, and the outer edges stay flush.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Only rows after the first get a top gap, so the first row touches the top.
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }
}
