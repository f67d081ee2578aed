/*
 * Runs the car-mode station dial, a DialRecyclerView filled by a StationsAdapter and snapped by a
 * CenterSnapHelper, which reports the selected StationItem to an optional listener. setStations
 * replaces the items only when the list differs, and otherwise scrolls to a changed position.
 * Touches near the left or right edge, and any multi-touch, are consumed here instead of moving
 * the dial.
 */
package com.spotify.zerotap.carmode.stationslist.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import com.spotify.zerotap.stationslist.view.dial.DialRecyclerView;

import java.util.List;

import unnamed.CenterSnapHelper;
import unnamed.DimenRes;
import unnamed.StationItem;
import unnamed.StationSelectedListener;
import unnamed.StationsAdapter;

public class CarModeStationListView extends DialRecyclerView {

    public CenterSnapHelper centerSnapHelper;
    public StationSelectedListener listener;
    public StationsAdapter adapter;
    public View currentStationView;
    /**
     * Width in pixels of each side strip where touches are swallowed.
     */
    public int edgeSlop;

    /**
     * Last position passed to setStations, used to skip a scroll when the same position repeats.
     */
    public int currentPosition;

    public final DialRecyclerView.ChildSelectionListener focusChangeListener =
            (childView, hasFocus) -> onChildFocusChanged(childView, hasFocus);

    public CarModeStationListView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CarModeStationListView(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {

        // Read once at construction, while the right strip's position is measured from getWidth on
        // each touch.
        edgeSlop = getResources().getDimensionPixelSize(DimenRes.edge_slop);
        adapter = new StationsAdapter(LayoutInflater.from(getContext()));
        setAdapter(adapter);
        centerSnapHelper = new CenterSnapHelper();
        addChildSelectionListener(centerSnapHelper);
        setOnChildSelectedListener(childView -> onChildSelected(childView));
        addChildSelectionListener(focusChangeListener);
        setHasFixedSize(true);
        setTriangleColor(Color.WHITE);
    }

    private void onChildSelected(View selectedChild) {
        if (listener != null) {
            // The item is looked up by the child's adapter position. The listener is told before
            // the snap helper, and the snap helper is told even when no listener is set.
            StationItem item = adapter.getItems().get(getChildAdapterPosition(selectedChild));
            listener.onStationSelected(item);
        }
        centerSnapHelper.onChildSelected(selectedChild);
    }

    private void onChildFocusChanged(View childView, boolean hasFocus) {
        this.currentStationView = childView;

        // currentStationView is updated whether focus was gained or lost, but haptic feedback
        // fires only when a child loses focus.
        if (!hasFocus) {
            performHapticFeedback(
                    HapticFeedbackConstants.VIRTUAL_KEY);
        }
    }

    public void setStations(List<StationItem> stations, int position) {
        // Uses list equality, so a new list with equal items counts as unchanged and the adapter
        // keeps its data.
        if (adapter.getItems().equals(stations)) {
            if (position != currentPosition) {
                //We add position check here to make sure that scroll happens only if
                //position changes
                scrollToPositionIfIdle(position);
            }
        } else {
            setInitialPosition(position);
            adapter.setItems(stations);
        }
        // Stored in both branches, so the next call compares against the latest requested
        // position.
        currentPosition = position;
    }

    public final boolean shouldInterceptTouch(MotionEvent event) {
        // Two or more pointers also count, so two-finger gestures never reach the dial's own touch
        // handling.
        return isInEdgeZone(event) || event.getPointerCount() > 1;
    }

    public final boolean isInEdgeZone(MotionEvent event) {
        float x = event.getX();
        // Example: width 1000 and edgeSlop 40 give intercepted ranges x < 40 and x > 960; x
        // exactly 40 or 960 falls through to the dial.
        return (x < edgeSlop) || (x > (getWidth() - edgeSlop));
    }

    public View getCurrentStationView() {
        return currentStationView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning true claims the gesture from the station children, so edge and multi-touch
        // events go to onTouchEvent here.
        return shouldInterceptTouch(event) || super.onInterceptTouchEvent(event);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        // A true result consumes the event without calling super, so the dial neither scrolls nor
        // selects for it.
        return shouldInterceptTouch(event) || super.onTouchEvent(event);
    }

    public void setListener(StationSelectedListener listener) {
        this.listener = listener;
    }

    public void setStationsWrapEnabled(boolean enabled) {
        this.setWrapEnabled(enabled);
    }
}
