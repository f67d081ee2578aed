/*
 * Shows the car-mode station list on a dial-style recycler view, feeding stations through an
 * adapter and reporting taps to a selection listener. setStations is the entry point for data: it
 * replaces the adapter's items only when the list really changed, and otherwise only moves the
 * selection. A click looks up the tapped station and highlights its view. A focus change records
 * the focused item and vibrates when focus leaves one. Touches near either side edge, or with more
 * than one finger, are consumed before the dial sees them.
 */
package com.spotify.zerotap.features.carmode.stationslist.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import com.spotify.zerotap.stationslist.view.dial.DialRecyclerView;

import java.util.List;

import unnamed.ItemHighlighter;
import unnamed.StationListAdapter;
import unnamed.StationsChange;
import unnamed.StationsListViewBinder;
import unnamed.ViewResources;

public class CarModeStationListView extends DialRecyclerView implements StationsListViewBinder {

	private final DialRecyclerView.ItemFocusListener focusListener = (itemView, hasFocus) -> onItemFocusChanged(itemView, hasFocus);

	private StationListAdapter stationAdapter;
	/**
	 * Index last passed to setStations; the next call compares against it, so an unchanged list
	 * with the same index triggers nothing.
	 */
	private int selectedIndex;
	private int edgeWidth;
	private ItemHighlighter highlighter;
	private StationsListViewBinder.SelectionListener selectionListener;
	private View focusedView;

	public CarModeStationListView(final Context context) {
		this(context, null);
	}

	public CarModeStationListView(final Context context, final AttributeSet attrs) {
		this(context, attrs, -1);
	}

	public CarModeStationListView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initialize();
	}

	private void initialize() {

		// Width of the zones along both side edges in which touches are swallowed.
		edgeWidth = getResources().getDimensionPixelSize(ViewResources.dimen.edge_width);

		// Builds the list items.
		stationAdapter = new StationListAdapter(LayoutInflater.from(getContext()));
		a(stationAdapter);

		highlighter = new ItemHighlighter();
		a(highlighter);

		// Setup listeners.
		setItemClickListener(itemView -> onItemClicked(itemView));
		setItemFocusListener(focusListener);

		a(true);

		n(-1);
	}

	/**
	 * Records the latest item reported, whether it is gaining or losing focus, and gives a
	 * key-style haptic tick each time focus is lost.
	 */
	private void onItemFocusChanged(final View itemView, final boolean hasFocus) {
		focusedView = itemView;
		if (!hasFocus) performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
	}

	private void onItemClicked(final View itemView) {
		// The listener is optional; with none set, the tap still highlights the item.
		if (selectionListener != null) selectionListener.onSelectedStationChanged(stationAdapter.getItems().get(f(itemView)));
		highlighter.highlight(itemView);
	}

	@Override
	public boolean onInterceptTouchEvent(final MotionEvent ev) {
		// Short-circuits: an edge or multi-touch event returns true without reaching the dial, so
		// it is swallowed rather than handled.
		return shouldIntercept(ev) || super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(final MotionEvent ev) {
		return shouldIntercept(ev) || super.onTouchEvent(ev);
	}

	private boolean shouldIntercept(final MotionEvent ev) {
		// Filters out the touches that falls to edge zones & multi-touch.
		return isInEdgeZone(ev) || ev.getPointerCount() > 1;
	}

	@Override
	public void setStations(final List<StationsChange> stations, final int selectedIndex) {
		// Equal lists, judged by List.equals, skip setItems, so the adapter keeps its content and
		// only a changed index is applied.
		if (stationAdapter.getItems().equals(stations)) {
			if (selectedIndex != this.selectedIndex) m(selectedIndex);
		} else {
			l(selectedIndex);
			stationAdapter.setItems(stations);
		}
		this.selectedIndex = selectedIndex;
	}

	@Override
	public void setSelectionListener(final StationsListViewBinder.SelectionListener selectionListener) {
		this.selectionListener = selectionListener;
	}

	private boolean isInEdgeZone(final MotionEvent event) {
		// Example: with a width of 1080 px and an edgeWidth of 48, x below 48 or above 1032 counts
		// as edge.
		return event.getX() < edgeWidth || event.getX() > getWidth() - edgeWidth;
	}
}
