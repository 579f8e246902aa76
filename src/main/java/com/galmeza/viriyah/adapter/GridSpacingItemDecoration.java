/*
 * Adds even gaps around the cells of a grid laid out in columns, so that every column ends up the
 * same width. Each cell's left and right offsets are derived from its column. Adapter positions
 * below headerNum count as headers and get zero offsets.
 */
package com.galmeza.viriyah.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galmeza.viriyah.R;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean includeEdge;
    private int headerNum;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge, int headerNum) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.headerNum = headerNum;
    }

    /**
     * Defaults to two columns, spacing read from the item_margin dimension (the float is truncated
     * to int pixels), outer edges included and no headers.
     */
    public GridSpacingItemDecoration(Context context) {
        spanCount = 2;
        spacing = (int) context.getResources().getDimension(R.dimen.item_margin);
        includeEdge = true;
        headerNum = 0;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Shifting by headerNum makes the first grid cell position 0, so header rows fall into the
        // negative branch below.
        int position = parent.getChildAdapterPosition(view) - headerNum; // item position
        if(position >= 0){
            int column = position % spanCount; // item column

            if (includeEdge) {
                // With spanCount 2 and spacing 10, column 0 gets left 10 and right 5, and column 1
                // gets left 5 and right 10, so both outer edges and the inner gap (5+5) are 10.
                // The int division truncates when spacing is not a multiple of spanCount.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // Only the first row gets a top offset, so rows stack with a single spacing
                // between them.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // With spanCount 2 and spacing 10, column 0 gets left 0 and right 5, and column 1
                // gets left 5 and right 0, so only inner gaps are spaced.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f / spanCount) * spacing)
                // Every row except the first gets a top gap, which leaves the grid's top edge
                // flush.
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }else{
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = 0;
        }

    }
}
