/*
 * A RecyclerView layout manager that stacks every adapter item in the same spot, each centered in
 * the padded area. Each layout pass scraps all views, then re-adds, measures and positions every
 * item in adapter order, so later items draw on top of earlier ones.
 */
package com.spotify.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FrameLayoutManager extends RecyclerView.LayoutManager {
    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Both -1 values are `MATCH_PARENT`, so children default to filling the parent.
        return new RecyclerView.LayoutParams(-1, -1);
    }

    /** Lays the child out centered within the padded area, keeping its margins. */
    public final void layoutCentered(View view) {
        int height = getHeight();
        int width = getWidth();
        int paddingTop = getPaddingTop();
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Half the space left after padding, the decorated size and both margins. Example: height
        // 100, padding 10 and 10, child 40, margins 5 and 5 gives (100-10-10-40-5-5)/2 = 15, so
        // the child spans 30 to 70. With an odd leftover, the truncated offset makes the laid-out
        // span one pixel wider than the measured size.
        int verticalOffset = (((height - paddingTop) - paddingBottom) - getDecoratedMeasuredHeight(view) - layoutParams.topMargin - layoutParams.bottomMargin) / 2;
        int horizontalOffset = (((width - paddingLeft) - paddingRight) - getDecoratedMeasuredWidth(view) - layoutParams.leftMargin - layoutParams.rightMargin) / 2;
        layoutDecorated(view, paddingLeft + horizontalOffset + layoutParams.leftMargin, paddingTop + verticalOffset + layoutParams.topMargin, (width - paddingRight) - layoutParams.rightMargin - horizontalOffset, (height - paddingBottom) - layoutParams.bottomMargin - verticalOffset);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Detaching into scrap first lets `getViewForPosition` reuse the existing views instead of
        // inflating new ones.
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        for (int i = 0; i < count; i++) {
            View view = recycler.getViewForPosition(i);
            // Zero used space, because every child gets the whole area rather than sharing it.
            measureChildWithMargins(view, 0, 0);
            addView(view);
            layoutCentered(view);
        }
    }

    @Override
    public void scrollToPosition(int i) {
    }
}
