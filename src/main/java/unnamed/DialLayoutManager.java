package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Vertical list whose rows can each be brought to the centre: the padding at both ends is half
 * the height less half a row, a scroll that settles off centre snaps to the nearest row, and
 * scrolling to a position centres it. Reports the centred child on every layout and scroll step,
 * and the end of each scroll.
 */
public class DialLayoutManager extends LinearLayoutManager {
    private final ScrollCallback callback;
    private RecyclerView recyclerView;
    private int itemHeight;

    public DialLayoutManager(ScrollCallback callback) {
        super(null, VERTICAL, false);
        this.callback = callback;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() > 0 && !state.isPreLayout()) {
            if (getChildCount() > 0) {
                itemHeight = getDecoratedMeasuredHeight(getChildAt(0));
            } else {
                View first = recycler.getViewForPosition(0);
                measureChildWithMargins(first, 0, 0);
                itemHeight = getDecoratedMeasuredHeight(first);
                recycler.recycleView(first);
            }
        }
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public int getPaddingTop() {
        return Math.max(0, (getHeight() - itemHeight) / 2);
    }

    @Override
    public int getPaddingBottom() {
        return Math.max(0, (getHeight() - itemHeight) / 2);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        reportCenter();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        reportCenter();
        return scrolled;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        View center = getCenterView();
        int offset = center == null ? 0 : offsetFromCenter(center);
        if (offset != 0 && recyclerView != null) {
            recyclerView.smoothScrollBy(0, offset);
        } else {
            callback.onScrollIdle();
        }
    }

    @Override
    public void smoothScrollToPosition(RecyclerView view, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(view.getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd,
                                        int snapPreference) {
                return (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    /** Brings the position to the centre without animation. */
    public void scrollTo(int position) {
        scrollToPositionWithOffset(position, 0);
    }

    /** The child nearest to the centre, or null when there is none. */
    public View getCenterView() {
        View nearest = null;
        int nearestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int distance = Math.abs(offsetFromCenter(child));
            if (distance < nearestDistance) {
                nearest = child;
                nearestDistance = distance;
            }
        }
        return nearest;
    }

    private int offsetFromCenter(View child) {
        int childCenter = (getDecoratedTop(child) + getDecoratedBottom(child)) / 2;
        return childCenter - getHeight() / 2;
    }

    private void reportCenter() {
        View center = getCenterView();
        if (center != null) {
            callback.onChildCentered(center);
        }
    }
}
