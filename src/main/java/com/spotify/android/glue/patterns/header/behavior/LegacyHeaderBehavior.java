/*
 * Specializes HeaderBehavior for PrettyHeaderView inside a GlueHeaderLayout. In the side layout
 * the header becomes a fixed column a third of the content width wide and the full content height,
 * placed at the start edge. It cannot be dragged there, and its offset range is pinned to zero.
 * Otherwise it defers to HeaderBehavior. Scroll progress is remapped into toolbar progress, and
 * near-equal values are dropped.
 */
package com.spotify.android.glue.patterns.header.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.spotify.android.glue.patterns.header.GlueHeaderLayout;
import com.spotify.android.glue.patterns.prettylist.PrettyHeaderView;

import unnamed.MeasureSpecUtils;
import unnamed.RtlUtils;
import unnamed.ScrollOffsetHelper;
import unnamed.ToolbarUpdater;
import unnamed.ViewHelper;

public class LegacyHeaderBehavior extends HeaderBehavior<PrettyHeaderView> {

    /**
     * The last value sent to the toolbar. Starting at -1 means the first new value (always 0 or
     * more) differs by at least 1, so it is always sent.
     */
    public float toolbarProgress = -1.0f;

    public LegacyHeaderBehavior() {
    }

    public LegacyHeaderBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onScrollProgress(CoordinatorLayout parent, float progress) {
        // The cast requires the parent to be a GlueHeaderLayout.
        GlueHeaderLayout layout = (GlueHeaderLayout) parent;
        ToolbarUpdater listener = layout.getToolbarUpdater();
        if (listener != null) {
            // scale progress from the range (0.25, 1.0) to (0.0, 1.0)
            final float newProgress = (float) Math.max(0f, progress * 4f - 1) / 3f;
            // Changes smaller than 0.01 are dropped, so the listener is not called again for
            // nearly the same value.
            if (Math.abs(toolbarProgress - newProgress) < 0.01f) {
                return;
            }
            toolbarProgress = newProgress;
            listener.onProgress(toolbarProgress);
        }
    }

    @Override
    public boolean canDragView(CoordinatorLayout parent, PrettyHeaderView view) {
        // The side-layout header is never dragged.
        return !isSideLayout(parent) && super.canDragView(parent, view);
    }

    @Override
    public int getMaxDragOffset(CoordinatorLayout parent, PrettyHeaderView view) {
        if (isSideLayout(parent)) {
            return 0;
        }
        return super.getMaxDragOffset(parent, view);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, PrettyHeaderView child, int layoutDirection) {
        if (isSideLayout(parent)) {
            if (RtlUtils.isRtl(parent)) {
                // In RTL the header's right edge sits at the parent width minus its end margin; in
                // LTR its left edge sits at its start margin.
                int l = parent.getMeasuredWidth() - ViewHelper.getMarginEnd(child)
                        - child.getMeasuredWidth();
                int t = parent.getPaddingTop();
                child.layout(l, t, l + child.getMeasuredWidth(), t + child.getMeasuredHeight());
            } else {
                int l = ViewHelper.getMarginStart(child);
                int t = parent.getPaddingTop();
                child.layout(l, t, l + child.getMeasuredWidth(), t + child.getMeasuredHeight());
            }

            // The helper is created lazily, because this branch skips the base layout.
            if (offsetHelper == null) {
                offsetHelper = new ScrollOffsetHelper(child);
            }

            offsetHelper.onViewLayout();

            // Pending offsets are applied once and then cleared; a pending value of 0 is never
            // applied.
            if (pendingTopOffset != 0) {
                offsetHelper.setTopAndBottomOffset(pendingTopOffset);
                pendingTopOffset = 0;
            }

            if (pendingLeftOffset != 0) {
                offsetHelper.setLeftAndRightOffset(pendingLeftOffset);
                pendingLeftOffset = 0;
            }

            // A zero range keeps the header from moving. This branch also skips the
            // restored-fraction handling and the lastScrollRange update.
            offsetHelper.setOffsetRange(0, 0);

            return true;
        }
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    @Override
    public boolean onMeasureChild(CoordinatorLayout parent, PrettyHeaderView child,
                                  int parentWidthMeasureSpec, int widthUsed,
                                  int parentHeightMeasureSpec, int heightUsed) {
        if (isSideLayout(parent)) {
            int parentWidth = View.MeasureSpec.getSize(parentWidthMeasureSpec);
            int parentHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec);
            int padding = parent.getPaddingLeft() + parent.getPaddingRight();
            int contentWidth = parentWidth - padding;
            int verticalPadding = parent.getPaddingTop() + parent.getPaddingBottom();
            int contentHeight = parentHeight - verticalPadding;
            // Example: width 1200 with 40 px total padding gives 1160 / 3 = 386, which
            // GlueScrollingViewBehavior then subtracts to get 774 for the content.
            int contentLeftWidth = contentWidth / 3;
            child.setMinHeight(contentHeight);
            int widthSpec = MeasureSpecUtils.exactSpec(contentLeftWidth);
            int heightSpec = MeasureSpecUtils.exactSpec(contentHeight);
            child.measure(widthSpec, heightSpec);
            // Zeroing this removes the accessory from collapse and drag calculations in the side
            // layout.
            accessoryOffset = 0;
            // Returning true stops CoordinatorLayout from measuring the header again.
            return true;
        } else {
            return super.onMeasureChild(parent, child, parentWidthMeasureSpec, widthUsed,
                    parentHeightMeasureSpec, heightUsed);
        }
    }
}
