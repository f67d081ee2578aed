/*
 * A dial-style list of stations. init wires up an adapter, a gradient divider, a scroll listener
 * and a center listener. When an item settles in the center, its title starts a marquee, the
 * registered StationListener gets the station at that position, and centerView records the view.
 * ScrollListener reads and writes lastView and centerView through the static accessors.
 * setStations either only scrolls, when the list equals the current items, or scrolls and then
 * swaps in the new items. Enabling haptic feedback adds a selection listener that vibrates on
 * selections.
 */
package com.spotify.zerotap.app.features.loggedin.home.view.station;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.spotify.zerotap.R;
import com.spotify.zerotap.app.features.loggedin.home.view.dial.DialRecyclerView;

import java.util.List;

import unnamed.DividerDecoration;
import unnamed.ScrollListener;
import unnamed.SelectionListener;
import unnamed.Station;
import unnamed.StationAdapter;
import unnamed.StationList;
import unnamed.StationListener;

public class StationListView extends DialRecyclerView implements StationList {

    private StationAdapter adapter;
    private StationListener listener;
    private View lastView;
    private View centerView;

    /**
     * Gives VIRTUAL_KEY feedback on every selection except when isLastView is true. It is attached
     * only while haptic feedback is enabled, through setHapticFeedbackEnabled.
     */
    private final SelectionListener hapticListener = (view, isLastView) -> {
        if (!isLastView) {
            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        }
    };

    // Accessors used by ScrollListener
    public static View getLastView(StationListView view) {
        return view.lastView;
    }

    /**
     * Returns its argument, so a caller can store and use the view in one expression.
     */
    public static View setLastView(StationListView view, View lastView) {
        view.lastView = lastView;
        return lastView;
    }

    public static View getCenterView(StationListView view) {
        return view.centerView;
    }

    /**
     * Public entry to the private applyCenterState, so code outside the class can start or stop a
     * title's marquee.
     */
    public static void setCenterState(View view, boolean active) {
        applyCenterState(view, active);
    }

    public StationListView(Context context) {
        this(context, null);
    }

    public StationListView(Context context, AttributeSet attrs) {
        // A defStyle of -1 is passed to the three-argument constructor.
        this(context, attrs, -1);
    }

    public StationListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        adapter = new StationAdapter(LayoutInflater.from(getContext()));
        setAdapter(adapter);
        addItemDecoration(new DividerDecoration(ContextCompat.getColor(getContext(), R.color.station_divider_start),
                ContextCompat.getColor(getContext(), R.color.station_divider_end)));
        // The scroll listener gets this list and a null second argument.
        addOnScrollListener(new ScrollListener(this, null));
        // The steps run in this order: marquee first, then the callback, then centerView is
        // updated. So while onStationSelected runs, centerView still holds the previously centered
        // view. pos must index adapter.getItems(), or get throws.
        setCenterListener((pos, view) -> {
            applyCenterState(view, true);
            if (listener != null) {
                Station centered = adapter.getItems().get(pos);
                listener.onStationSelected(centered);
            }
            centerView = view;
        });
    }

    @Override
    public void setHapticFeedbackEnabled(boolean hapticFeedbackEnabled) {
        super.setHapticFeedbackEnabled(hapticFeedbackEnabled);
        if (hapticFeedbackEnabled) {
            addSelectionListener(hapticListener);
        } else {
            removeSelectionListener(hapticListener);
        }
    }

    public void setStations(List<Station> stations, int initialPos) {

        // Uses List.equals, which compares element by element. An equal list keeps the adapter's
        // items untouched and goes through scrollToIndexIfIdle instead of forcing a scroll.
        if (adapter.getItems().equals(stations)) {
            /*
             * Update only
             */
            scrollToIndexIfIdle(initialPos);
        } else {
            /*
             * New stations
             */
            scrollToIndex(initialPos);
            // The scroll to initialPos is requested before the adapter receives the new items.
            adapter.setItems(stations);
        }
    }

    public void setListener(StationListener listener) {
        this.listener = listener;
    }

    /**
     * Looks up the station_title TextView inside the item. Active sets MARQUEE ellipsizing and
     * selects it, since a TextView marquee only runs while selected. Inactive clears both. The
     * item must contain station_title, or setEllipsize is called on null.
     */
    private static void applyCenterState(View view, boolean active) {
        TextView title = (TextView) view.findViewById(R.id.station_title);
        title.setEllipsize(active ? TextUtils.TruncateAt.MARQUEE : null);
        title.setSelected(active);

    }
}
