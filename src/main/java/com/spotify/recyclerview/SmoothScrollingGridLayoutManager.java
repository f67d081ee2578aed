/*
 * A grid layout manager whose smooth scrolls run at a fixed speed set as milliseconds per inch.
 * Each call builds a `LinearSmoothScroller` that takes its direction from the grid and its
 * per-pixel time from `millisPerInch`.
 */
package com.spotify.recyclerview;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class SmoothScrollingGridLayoutManager extends GridLayoutManager {
    public final float millisPerInch;

    public SmoothScrollingGridLayoutManager(Context context, int spanCount, float millisPerInch) {
        super(context, spanCount);
        this.millisPerInch = millisPerInch;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // Delegates to the grid so the scroller moves toward the target along the grid's
                // orientation.
                return SmoothScrollingGridLayoutManager.this.computeScrollVectorForPosition(targetPosition);
            }

            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Time in milliseconds per pixel. For example, 100 ms per inch at 400 dpi gives
                // 0.25 ms per pixel, so a 1000-pixel scroll takes about 250 ms.
                return SmoothScrollingGridLayoutManager.this.millisPerInch / displayMetrics.densityDpi;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
