/*
 * Item decoration for a grid RecyclerView that splits a fixed spacing across the columns, so every
 * cell gets the same total horizontal inset and keeps the same width.
 */
package com.ixlania.ir.relaxsho;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private int columns;
    private int spacing;
    private boolean reverse;
    final DailyPlanner planner;

    public GridSpacingDecoration(DailyPlanner planner, int columns, int spacing, boolean reverseLayout) {
        this.planner=planner;
        this.columns = columns;
        this.spacing = spacing;
        this.reverse = reverseLayout;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // column is the cell's index within its row, taken from its adapter position.
        int column = position % columns;

        if (reverse) {
            // In reverse layout the outer edges get the full spacing. With 3 columns and spacing
            // 12, columns 0, 1 and 2 get left 12, 8, 4 and right 4, 8, 12.
            outRect.left = spacing - column * spacing / columns;
            outRect.right = (column + 1) * spacing / columns;

            if (position < columns) {
                outRect.top = spacing;
            }

            outRect.bottom = spacing;
        } else {
            // In normal layout the outer edges get no inset. With 3 columns and spacing 12, the
            // lefts are 0, 4, 8 and the rights 8, 4, 0, so each cell has 8 in total. The first row
            // gets no top spacing.
            outRect.left = column * spacing / columns;
            outRect.right = spacing - (column + 1) * spacing / columns;

            if (position >= columns) {
                outRect.top = spacing;
            }
        }
    }

}
