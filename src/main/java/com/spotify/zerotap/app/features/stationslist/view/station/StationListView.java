/*
 * A dial-style RecyclerView of stations that turns adapter clicks, dial selection and center-child
 * clicks into StationListListener calls. initialize builds a StationsAdapter, forwards its click
 * callbacks, and registers a StationSelectionAnimator and a focus listener as child-selection
 * listeners. listener may be unset, so every forward checks it for null. Touches near the left or
 * right edge, or with more than one pointer, are consumed before the dial sees them.
 * currentPosition keeps the last index passed to setStations.
 */
package com.spotify.zerotap.app.features.stationslist.view.station;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.spotify.zerotap.R;
import com.spotify.zerotap.app.stationslist.model.StationItem;
import com.spotify.zerotap.stationslist.view.dial.DialRecyclerView;

import java.util.List;

import unnamed.StationListListener;
import unnamed.StationSelectionAnimator;
import unnamed.StationsAdapter;

public class StationListView extends DialRecyclerView {

  public StationListView(Context context, AttributeSet attrs) {
    this(context, attrs, -1);
  }

  public StationsAdapter adapter;
  public StationSelectionAnimator snapHelper;
  public StationListListener listener;
  public View currentView;

  public int edgeMargin;
  public int currentPosition;

  public StationListView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initialize();
  }

  private void initialize() {
    edgeMargin = getResources().getDimensionPixelSize(R.dimen.touch_edge_margin);
    adapter = new StationsAdapter(LayoutInflater.from(getContext()));
    adapter.setListener(new StationsAdapter.Listener() {
      @Override
      public void onStationClicked(StationItem station, boolean longTap) {
        if (listener != null) {
          listener.onStationClicked(station, longTap);
        }
      }

      @Override
      public void onStationDetailsClicked(StationItem station) {
        if (listener != null) {
          listener.onStationDetailsClicked(station);
        }
      }
    });
    setAdapter(adapter);
    addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // The adapter is notified on each transition into the dragging state, not on every scroll
        // frame.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
          adapter.onDragStarted();
        }
      }
    });
    snapHelper = new StationSelectionAnimator();
    addChildSelectionListener(snapHelper);
    setOnChildSelectedListener(StationListView.this::onChildSelected);
    setOnCenterChildClickedListener(StationListView.this::onCenterChildClicked);
    // childFocusListener is a field initializer, which Java runs after super returns and before
    // this constructor body, so it is already non-null here.
    addChildSelectionListener(childFocusListener);
    setHasFixedSize(true);
  }

  private void onChildSelected(View view) {
    if (listener != null) {
      // The selected child is mapped back to its adapter position to find its StationItem. That
      // lookup happens only when a listener exists, while snapHelper is updated in every case.
      StationItem station = adapter.getStations().get(getChildAdapterPosition(view));
      listener.onStationSelected(station);
    }
    snapHelper.selectView(view);
  }

  private void onCenterChildClicked(View view) {
    if (listener != null) {
      listener.onCenterStationClicked();
    }
  }

  /**
   * Records the last child reported by a selection change, and gives haptic feedback each time a
   * child loses focus.
   */
  public final ChildSelectionListener childFocusListener = (view, hasFocus) -> {
    this.currentView = view;
    if (!hasFocus) {
      performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
    }
  };

  public View getCurrentStationView() {
    return currentView;
  }

  public void setStations(List<StationItem> stations, int selectedIndex) {
    // For an equal list the adapter data is kept and the list scrolls only if the index changed.
    // For example, with the same stations, selectedIndex 4 and currentPosition 2, it scrolls to 4.
    // For a new list, the initial position is set before the data reaches the adapter.
    if (this.adapter.getStations().equals(stations)) {
      if (selectedIndex != currentPosition) {
        scrollToPositionIfIdle(selectedIndex);
      }
    } else {
      setInitialPosition(selectedIndex);
      this.adapter.setStations(stations);
    }
    // Updated in both branches, so the next call compares against this index.
    this.currentPosition = selectedIndex;
  }

  public final boolean shouldIgnoreTouch(MotionEvent event) {
    return isInEdge(event)
        || event.getPointerCount() > 1;
  }

  public final boolean isInEdge(MotionEvent e) {
    float x = e.getX();
    // For example, with edgeMargin 20 and width 400, an x below 20 or above 380 counts as the
    // edge.
    return x < edgeMargin || x > getWidth() - edgeMargin;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent e) {
    // Returning true intercepts an ignored touch so children never receive it; for other touches
    // the dial decides.
    return shouldIgnoreTouch(e) || super.onInterceptTouchEvent(e);
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public boolean onTouchEvent(MotionEvent e) {
    // An ignored touch is reported as handled without reaching the dial's own touch handling.
    return shouldIgnoreTouch(e) || super.onTouchEvent(e);
  }

  public void setListener(StationListListener listener) {
    this.listener = listener;
  }

  public void setStationsWrapEnabled(boolean wrapEnabled) {
    setWrapEnabled(wrapEnabled);
  }
}
