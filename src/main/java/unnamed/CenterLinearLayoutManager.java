package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list whose first and last items can reach the centre (padding of half the height
 * minus an item), for the androidx dial; the program's DialLayoutManager does the same on the
 * support library. Tells its listener which child is centred after each layout and scroll.
 */
public class CenterLinearLayoutManager extends LinearLayoutManager {

    public interface SnapListener {
        void onChildCentered(View child);

        void onLayoutUpdated();
    }

    private final SnapListener snapListener;
    private int itemHeight;
    private int initialPosition = RecyclerView.NO_POSITION;
    private boolean wrapEnabled;

    public CenterLinearLayoutManager(SnapListener snapListener) {
        super(null, VERTICAL, false);
        this.snapListener = snapListener;
    }

    /** Whether the dial may wrap around from the last station to the first. */
    public void setWrapEnabled(boolean wrapEnabled) {
        this.wrapEnabled = wrapEnabled;
    }

    /** The position brought to the centre on the next layout. */
    public void setInitialPosition(int position) {
        initialPosition = position;
        requestLayout();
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
            if (initialPosition != RecyclerView.NO_POSITION) {
                scrollToPositionWithOffset(Math.min(initialPosition, state.getItemCount() - 1), 0);
                initialPosition = RecyclerView.NO_POSITION;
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
        snapListener.onLayoutUpdated();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        View center = findCenterView();
        if (center != null) {
            snapListener.onChildCentered(center);
        }
        return scrolled;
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

    /** The child nearest to the centre, or null when there is none. */
    public View findCenterView() {
        View nearest = null;
        int nearestDistance = Integer.MAX_VALUE;
        int center = getHeight() / 2;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int distance = Math.abs((getDecoratedTop(child) + getDecoratedBottom(child)) / 2 - center);
            if (distance < nearestDistance) {
                nearest = child;
                nearestDistance = distance;
            }
        }
        return nearest;
    }
}
