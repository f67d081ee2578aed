/*
 * Base behavior for a header that scrolls by changing its top offset, from 0 when expanded down to
 * minus its total scroll range plus any accessory offset. Nested scrolls from the content, drags
 * and flings all reach scrollHeaderWithinRange. That method clamps the target, stores it, reports
 * progress and calls dispatchDependentViewsChanged so dependents such as GlueScrollingViewBehavior
 * follow. onMeasureChild fills accessoryOffset and onLayoutChild records lastScrollRange, and
 * isFullyCollapsed compares against both. Saved state carries the offset, scroll range and
 * expanded flag. A restored value is held in pendingOffsetFraction and applied during layout.
 */
package com.spotify.android.glue.patterns.header.behavior;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import unnamed.AccessoryOffsetReceiver;
import unnamed.HeaderSavedState;
import unnamed.MathUtils;
import unnamed.MeasureSpecUtils;
import unnamed.NestedScrollHelper;
import unnamed.OffsetChangedListener;
import unnamed.ScrollFlinger;
import unnamed.ScrollableHeader;
import unnamed.ViewHelper;

public abstract class HeaderBehavior<T extends View & ScrollableHeader> extends DraggableViewOffsetBehavior<T> {

    /**
     * A single flinger is shared by all flings, and ACTION_DOWN cancels any fling still running.
     */
    public final ScrollFlinger flinger = new ScrollFlinger();

    /**
     * Integer.MIN_VALUE marks that nothing is pending. It converts to float exactly, so the !=
     * test in onLayoutChild recognises it.
     */
    public float pendingOffsetFraction;

    /**
     * Half the accessory's measured height, which lengthens the collapse distance.
     */
    public int accessoryOffset;

    /**
     * Written with saved state. In the side layout it is updated by scrolls and drags; otherwise
     * it is set when state is saved.
     */
    public boolean expanded;

    /**
     * The scroll range seen at the last layout, so isFullyCollapsed works between layouts.
     */
    public int lastScrollRange;

    public HeaderBehavior() {
        super();
        pendingOffsetFraction = Integer.MIN_VALUE;
    }

    public HeaderBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        pendingOffsetFraction = Integer.MIN_VALUE;
    }

    /**
     * Lets the anonymous fling callback reach scrollHeaderBy. The offset is an absolute top
     * offset, not a delta.
     */
    public static <T extends View & ScrollableHeader> void applyScrollOffset(
            HeaderBehavior<T> behavior, CoordinatorLayout parent, View child,
            int offset) {
        //noinspection unchecked
        behavior.scrollHeaderBy(parent, (T) child, offset);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, T child,
                                       View directTargetChild, View target, int axisUsed,
                                       int type) {
        // A new nested scroll discards any restored offset so it no longer overrides layout.
        pendingOffsetFraction = Integer.MIN_VALUE;
        return (axisUsed & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public boolean canDragView(CoordinatorLayout parent, T view) {
        return !isFullyCollapsed() && NestedScrollHelper.of(parent).canScroll();
    }

    @Override
    public boolean fling(final CoordinatorLayout coordinatorLayout,
                         final T child, int minDragTopOffset, int maxDragBottomOffset,
                         float vy) {
        pendingOffsetFraction = Integer.MIN_VALUE;
        // The flinger starts from the current offset, and each step sets an absolute offset.
        // Leftover velocity passes to the parent scroller except in the side layout.
        return flinger.fling(child, getTopOffset(), minDragTopOffset, maxDragBottomOffset, vy,
                new ScrollFlinger.FlingCallback() {
                    @Override
                    public void onFlingScroll(int offset) {
                        applyScrollOffset(HeaderBehavior.this, coordinatorLayout, child, offset);
                    }

                    @Override
                    public void onFlingEnded(int velocity) {
                        if (!isSideLayout(coordinatorLayout)) {
                            NestedScrollHelper.of(coordinatorLayout).scrollParent(velocity);
                        }
                    }
                });
    }


    @Override
    public int getMinDragOffset(CoordinatorLayout parent, T view) {
        if (isSideLayout(parent)) {
            return 0;
        }
        // Example: scroll range 300 and accessory offset 24 give -324.
        return -view.getTotalScrollRange() - accessoryOffset;
    }

    @Override
    public int getMaxDragOffset(CoordinatorLayout parent, T view) {
        if (offsetHelper == null) {
            return super.getMaxDragOffset(parent, view);
        }
        // As a side effect, this resets the helper's range to [-range, 0], which does not include
        // accessoryOffset.
        offsetHelper.setOffsetRange(-view.getTotalScrollRange(), 0);
        return 0;
    }

    @Override
    public int getDragRange(CoordinatorLayout parent, T view) {
        if (isSideLayout(parent)) {
            // In the side layout, the range is how much taller the header is than the parent.
            return view.getMeasuredHeight() - parent.getMeasuredHeight();
        } else {
            return view.getTotalScrollRange() + accessoryOffset;
        }
    }

    @Override
    public int dragBy(CoordinatorLayout parent, T view, int dy, int minTopOffset,
                      int maxBottomOffset) {
        pendingOffsetFraction = Integer.MIN_VALUE;
        // A positive dy lowers the offset: from -100 with dy 30 the target is -130. The return
        // value is the amount consumed.
        return scrollHeaderWithinRange(parent, view, getTopOffset() - dy, minTopOffset,
                maxBottomOffset);
    }

    public final void applyScrollProgress(CoordinatorLayout parent, T child, int topOffset) {
        child.setAlpha(1.0f);
        ScrollableHeader header = child;
        // Example: offset -150 with range 300 gives progress 0.5. Offset -324 caps scroll at 300,
        // giving progress 1. A zero range reports 0 instead of dividing by zero.
        int scroll = Math.min(-topOffset, header.getTotalScrollRange());
        float progress = header.getTotalScrollRange() == 0
                ? 0f : (float) scroll / (float) header.getTotalScrollRange();
        notifyScrollProgress(parent, child, scroll, progress);
    }

    public boolean isFullyCollapsed() {
        // Example: range 300 and accessory 24 count as collapsed at -324 or below.
        return getTopOffset() <= -lastScrollRange - accessoryOffset;
    }

    /**
     * The last parameter is a target offset despite its name. The result is true when the current
     * offset is already out of range or the target clamps back to it, meaning no movement.
     * Example: at -324 with min -324, a target of -340 clamps to -324 and returns true.
     */
    public final boolean isOffsetClamped(CoordinatorLayout parent, T view, int dy) {
        int minOffset = getMinDragOffset(parent, view);
        int maxOffset = getMaxDragOffset(parent, view);
        int oldOffset = getTopOffset();
        int newOffset = MathUtils.clamp(minOffset, maxOffset, dy);
        return oldOffset < minOffset || oldOffset > maxOffset || oldOffset == newOffset;
    }

    public final int scrollHeaderWithinRange(CoordinatorLayout parent, T child, int topOffset, int minOffset,
                                             int maxOffset) {
        // The caller's bounds are applied first, then isOffsetClamped checks against the
        // behavior's own drag bounds.
        int newOffset = MathUtils.clamp(minOffset, maxOffset, topOffset);
        if (isSideLayout(parent)) {
            // This runs before the clamp check, so the flag updates even when the header cannot
            // move.
            expanded = newOffset > 0;
        }
        if (isOffsetClamped(parent, child, topOffset)) {
            return 0;
        }
        int oldOffset = getTopOffset();
        // The offset is stored before dispatching, so dependents read the new value in
        // onDependentViewChanged.
        setTopOffset(newOffset);
        applyScrollProgress(parent, child, newOffset);
        parent.dispatchDependentViewsChanged(child);

        // Old minus new: from -100 to -150 returns 50, matching a positive dy.
        return oldOffset - newOffset;
    }

    public final void scrollHeaderBy(CoordinatorLayout parent, T child, int topOffset) {
        scrollHeaderWithinRange(parent, child, topOffset, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    public final void setAccessoryOffset(T view, int offset) {
        // This updates only the view; the accessoryOffset field is set separately in
        // onMeasureChild.
        if (view instanceof AccessoryOffsetReceiver) {
            ((AccessoryOffsetReceiver) view).setCoordinatorAccessoryOffset(offset);
        }
    }

    public final void notifyScrollProgress(CoordinatorLayout parent, T child, int scroll, float progress) {
        // The side layout gets no progress callbacks. The cast requires the header to implement
        // OffsetChangedListener.
        if (!isSideLayout(parent)) {
            onScrollProgress(parent, progress);
            ((OffsetChangedListener) child).onOffsetChanged(scroll, progress);
        }
    }

    public void onScrollProgress(CoordinatorLayout parent, float progress) {
    }

    public final void updateNestedScrollState(CoordinatorLayout parent, T child, View target,
                                              int dy) {
        // A dy of 0 never changes the target's state.
        final boolean scrollingUp = dy < 0;
        final boolean scrollingDown = dy > 0;

        // Scrolling up against a clamped offset means the header has reached its edge
        final boolean clamped = isOffsetClamped(parent, child, getTopOffset() - dy);
        final boolean forceInterceptTouches = scrollingUp && clamped;

        if (forceInterceptTouches || scrollingDown) {
            ViewHelper.setNestedScrollState(target, 1);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, T child, MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            flinger.cancel();
        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, T child, int layoutDirection) {
        // The offset helper is assumed to exist once the base layout has run.
        final boolean handled = super.onLayoutChild(parent, child, layoutDirection);

        offsetHelper.setOffsetRange(-child.getTotalScrollRange(), 0);

        if (pendingOffsetFraction != Integer.MIN_VALUE) {
            // While a restored value is pending, every layout recomputes the offset as the full
            // collapse distance scaled by it. It is cleared by a nested scroll start, a drag, a
            // fling or a restore without saved header state.
            offsetHelper.setTopAndBottomOffset((int)
                    ((-child.getTotalScrollRange() - accessoryOffset) * pendingOffsetFraction));
        }

        applyScrollProgress(parent, child, getTopOffset());
        // This is recorded after progress is applied, so later isFullyCollapsed checks use this
        // layout's range.
        this.lastScrollRange = child.getTotalScrollRange();

        return handled;
    }

    @Override
    public boolean onMeasureChild(CoordinatorLayout parent, T child, int parentWidthMeasureSpec,
                                  int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        View accessoryView = getHeaderLayout(parent).getAccessoryView();
        if (accessoryView != null) {
            // The accessory is measured with an unspecified height to get its natural height.
            parent.onMeasureChild(
                    accessoryView, parentWidthMeasureSpec,
                    widthUsed, MeasureSpecUtils.unspecifiedSpec(),
                    heightUsed);

            final int offset = accessoryView.getMeasuredHeight() / 2;
            setAccessoryOffset(child, offset);
        }
        this.accessoryOffset = accessoryView != null ? accessoryView.getMeasuredHeight() / 2 : 0;
        if (accessoryView == null) {
            setAccessoryOffset(child, 0);
        }

        // Returning false leaves measuring the header itself to CoordinatorLayout.
        return false;
    }

    @Override
    public void onNestedPreScroll(final CoordinatorLayout coordinatorLayout, T child,
                                  View target, int dx, int dy, int[] consumed, int type) {
        // When collapsed, a downward scroll goes to the content first, and only the unconsumed
        // part reaches onNestedScroll. In every other case the header takes dy before the content
        // does.
        if (dy < 0 && isFullyCollapsed()) {
            // fully collapsed, skip scrolling
            return;
        }
        consumed[1] = dragBy(coordinatorLayout, child, dy, getMinDragOffset(coordinatorLayout, child),
                getMaxDragOffset(coordinatorLayout, child));
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, T child, View target,
                               int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                               int type) {

        if (dyUnconsumed < 0) {
            // Let's dispatch the UNCONSUMED amount to ourselves, essentially expanding if the
            // scrolling child has reached it's top
            dragBy(coordinatorLayout, child, dyUnconsumed,
                    getMinDragOffset(coordinatorLayout, child),
                    getMaxDragOffset(coordinatorLayout, child));
        }
        updateNestedScrollState(coordinatorLayout, child, target, dyUnconsumed);

        if (isSideLayout(coordinatorLayout)) {
            // In the side layout, only unconsumed downward scrolling clears the flag.
            expanded = dyUnconsumed >= 0;
        }
    }

    @Override
    public void onRestoreInstanceState(CoordinatorLayout parent, T child, Parcelable state) {
        if (state instanceof HeaderSavedState) {
            HeaderSavedState savedState = (HeaderSavedState) state;
            super.onRestoreInstanceState(parent, child, savedState.getSuperState());
            this.expanded = savedState.isExpanded();

            // The value is used as a fraction in onLayoutChild.
            this.pendingOffsetFraction = savedState.getOffset();
        } else {
            pendingOffsetFraction = Integer.MIN_VALUE;
            super.onRestoreInstanceState(parent, child, state);
        }
    }

    @Override
    public Parcelable onSaveInstanceState(CoordinatorLayout parent, T child) {
        if (!isSideLayout(parent)) {
            // When not in the side layout, the flag is overwritten with the result of
            // isFullyCollapsed.
            expanded = isFullyCollapsed();
        }
        return HeaderSavedState.create(super.onSaveInstanceState(parent, child),
                getTopOffset(), child.getTotalScrollRange(), expanded);
    }
}
