/*
 * Sizes and places a scrolling content view in a CoordinatorLayout relative to a header view (one
 * implementing ScrollableHeader) and an optional accessory view driven by
 * GlueHeaderAccessoryBehavior. layoutDependsOn registers both as dependencies, so
 * CoordinatorLayout handles them before this child and calls onDependentViewChanged when they
 * move. onMeasureChild caches the accessory in accessoryView, and later layout and dependency
 * callbacks read it through getAccessoryOffset. In the side layout the content sits beside the
 * header and copies the header behavior's top offset. Otherwise it sits below the header, shifted
 * by that offset plus the header height plus half the accessory height.
 */
package com.spotify.android.glue.patterns.header.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.List;

import unnamed.MeasureSpecUtils;
import unnamed.RtlUtils;
import unnamed.ScrollableHeader;
import unnamed.ViewHelper;

public class GlueScrollingViewBehavior extends ViewOffsetBehavior<View> {

    /**
     * Refreshed on every measure pass. It is null when no dependency uses
     * GlueHeaderAccessoryBehavior, which makes getAccessoryOffset return 0.
     */
    public View accessoryView;

    public GlueScrollingViewBehavior() {
    }

    public GlueScrollingViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns the first ScrollableHeader in list order, or null if there is none.
     */
    public static View findHeaderView(List<View> dependencies) {
        for (View dependency : dependencies) {
            if (dependency instanceof ScrollableHeader) {
                return dependency;
            }
        }
        return null;
    }

    /**
     * The width the side layout reserves for the header; 0 when no header is found.
     */
    public static int getHeaderWidth(CoordinatorLayout parent, View child) {
        View header = findHeaderView(parent.getDependencies(child));
        return header != null ? header.getMeasuredWidth() : 0;
    }

    /**
     * Integer division floors odd heights: a 48 px accessory gives 24, and a 49 px one also gives
     * 24.
     */
    public int getAccessoryOffset() {
        return accessoryView != null ? accessoryView.getMeasuredHeight() / 2 : 0;
    }

    /**
     * The cast assumes every dependency carries CoordinatorLayout.LayoutParams, which holds for
     * direct children of the CoordinatorLayout.
     */
    public View findAccessoryView(List<View> dependencies) {
        for (View dependency : dependencies) {
            CoordinatorLayout.LayoutParams params =
                    (CoordinatorLayout.LayoutParams) dependency.getLayoutParams();
            if (params.getBehavior() instanceof GlueHeaderAccessoryBehavior) {
                return dependency;
            }
        }
        return null;
    }

    /**
     * Either condition is enough, so the header and the accessory both order and trigger this
     * child's measure, layout and change callbacks.
     */
    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View view, View dependency) {
        CoordinatorLayout.LayoutParams params =
                (CoordinatorLayout.LayoutParams) dependency.getLayoutParams();
        return dependency instanceof ScrollableHeader ||
                params.getBehavior() instanceof GlueHeaderAccessoryBehavior;
    }

    /**
     * Only a dependency whose behavior is a HeaderBehavior moves the content; accessory changes
     * fall through. Example with no side layout: header offset -100, height 400 and a 48 px
     * accessory give 300 + 24 = 324. The method returns true on every path.
     */
    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child,
                                          View dependency) {
        CoordinatorLayout.LayoutParams params =
                (CoordinatorLayout.LayoutParams) dependency.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior instanceof HeaderBehavior) {
            // The header is beside the content here, so only its vertical offset is shared and its
            // height is not added.
            if (isSideLayout(parent)) {
                int topOffset = ((HeaderBehavior<?>) behavior).getTopOffset();
                setTopOffset(topOffset);
                return true;
            } else {
                int topOffset = ((HeaderBehavior<?>) behavior).getTopOffset();
                setTopOffset(topOffset + dependency.getHeight() + getAccessoryOffset());
            }
        }
        return true;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        List<View> dependencies = parent.getDependencies(child);
        View headerView = findHeaderView(dependencies);
        // The LTR branch starts the content after the header's width. The RTL branch keeps the
        // content at the left padding, leaving the right side free for the header.
        if (isSideLayout(parent)) {
            int left = getHeaderWidth(parent, child);
            if (RtlUtils.isRtl(parent)) {
                int l = parent.getPaddingLeft();
                int t = parent.getPaddingTop();
                child.layout(l, t, l + child.getMeasuredWidth(), t + child.getMeasuredHeight());
            } else {
                int l = parent.getPaddingLeft() + left;
                int t = parent.getPaddingTop();
                child.layout(l, t, l + child.getMeasuredWidth(), t + child.getMeasuredHeight());
            }
            applyOffsets(child);
            // After the fresh layout, this copies the header's current scroll offset so the
            // content stays level with it.
            CoordinatorLayout.Behavior behavior = getBehavior(headerView);
            if (behavior instanceof HeaderBehavior) {
                setTopOffset(((HeaderBehavior<?>) behavior).getTopOffset());
            }
            return true;
        } else {
            // If there is no header, the offset from the base layout is left unchanged.
            boolean handled = super.onLayoutChild(parent, child, layoutDirection);
            if (headerView != null) {
                CoordinatorLayout.Behavior behavior = getBehavior(headerView);
                if (behavior instanceof HeaderBehavior) {
                    setTopOffset(
                            ((HeaderBehavior) behavior).getTopOffset() + headerView.getHeight() + getAccessoryOffset());
                }
            }
            return handled;
        }
    }

    @Override
    public boolean onMeasureChild(CoordinatorLayout parent, View child,
                                  int parentWidthMeasureSpec, int widthUsed,
                                  int parentHeightMeasureSpec, int heightUsed) {
        List<View> dependencies = parent.getDependencies(child);
        // This must run before layout, because getAccessoryOffset in onLayoutChild and
        // onDependentViewChanged reads this field.
        accessoryView = findAccessoryView(dependencies);
        if (isSideLayout(parent)) {
            // Both specs are exact. Example: parent width 1200 with 20 px padding on each side and
            // a 386 px header gives a width of 1160 - 386 = 774.
            int headerWidth = getHeaderWidth(parent, child);
            int parentWidth = View.MeasureSpec.getSize(parentWidthMeasureSpec);
            int parentHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec);
            int padding = parent.getPaddingLeft() + parent.getPaddingRight();
            int contentWidth = parentWidth - padding;
            int verticalPadding = parent.getPaddingTop() + parent.getPaddingBottom();
            int contentHeight = parentHeight - verticalPadding;
            int widthSpec = MeasureSpecUtils.exactSpec(contentWidth - headerWidth);
            int heightSpec = MeasureSpecUtils.exactSpec(contentHeight);
            child.measure(widthSpec, heightSpec);
            return true;
        } else {
            final int childLpHeight = child.getLayoutParams().height;
            // Fixed heights return false so that CoordinatorLayout measures the child itself.
            if (childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT ||
                    childLpHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
                if (dependencies.isEmpty()) {
                    return false;
                }

                final View header = findHeaderView(dependencies);
                ScrollableHeader scrollableHeader = (ScrollableHeader) header;
                if (scrollableHeader != null) {
                    // This only turns nested scrolling on in the child, never off.
                    if (ViewHelper.isNestedScrollingEnabled(header)) {
                        ViewHelper.setNestedScrollingEnabled(child, true);
                    }

                    int parentHeightSize = View.MeasureSpec.getSize(parentHeightMeasureSpec);
                    // A zero spec size, for example from an unspecified spec, falls back to the
                    // parent's current height.
                    if (parentHeightSize == 0) {
                        parentHeightSize = parent.getHeight();
                    }

                    // Now we can measure the child
                    int parentHeightDifference = header.getMeasuredHeight()
                            - scrollableHeader.getTotalScrollRange();
                    // The header part that never scrolls away is subtracted. Example: parent 1000,
                    // header 400, scroll range 300 gives a difference of 100, so the child gets
                    // 900. MATCH_PARENT uses EXACTLY and WRAP_CONTENT uses AT_MOST.
                    int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                            parentHeightSize - parentHeightDifference,
                            childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT
                                    ? View.MeasureSpec.EXACTLY
                                    : View.MeasureSpec.AT_MOST);
                    parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed,
                            heightMeasureSpec, heightUsed);
                    return true;
                }
            }
            // Without a ScrollableHeader among the dependencies, default measurement applies.
            return false;
        }
    }
}
