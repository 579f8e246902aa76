/*
 * Draws the line_divider drawable over the list, below each visible child of a RecyclerView. Each
 * line spans the parent's width inside its left and right padding and starts just under the
 * child's bottom margin, at the drawable's intrinsic height.
 */
package com.galmeza.viriyah.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galmeza.viriyah.R;

public class LineDividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable mDivider;

    public LineDividerItemDecoration(Context context) {
        mDivider = context.getResources().getDrawable(R.drawable.line_divider);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {

        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();

            // Example: a child bottom of 200 and a bottomMargin of 8 with an intrinsic height of 2
            // give a line from y 208 to y 210.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }
}
