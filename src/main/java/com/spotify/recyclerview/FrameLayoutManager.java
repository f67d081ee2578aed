package com.spotify.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FrameLayoutManager extends RecyclerView.LayoutManager {
    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(-1, -1);
    }

    /** Lays the child out centered within the padded area, keeping its margins. */
    public final void layoutCentered(View view) {
        int height = f0();
        int width = x0();
        int paddingTop = p0();
        int paddingLeft = n0();
        int paddingRight = o0();
        int paddingBottom = m0();
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        int verticalOffset = (((height - paddingTop) - paddingBottom) - b0(view)) / 2;
        int horizontalOffset = (((width - paddingLeft) - paddingRight) - e(view)) / 2;
        I0(view, paddingLeft + horizontalOffset + layoutParams.leftMargin, paddingTop + verticalOffset + layoutParams.topMargin, (width - paddingRight) - layoutParams.rightMargin - horizontalOffset, (height - paddingBottom) - layoutParams.bottomMargin - verticalOffset);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        F(recycler);
        int count = h0();
        for (int i = 0; i < count; i++) {
            View view = recycler.getViewForPosition(i);
            K0(view, 0, 0);
            l(view);
            layoutCentered(view);
        }
    }

    @Override
    public void J1(int i) {
    }
}
