/*
 * A station tile that wraps an inner StationView and a separate selection indicator. select and
 * deselect pass the colour down to the inner view and mirror the state in this view's selected
 * flag. The indicator's visibility is controlled only through setIndicatorVisible and is not
 * touched by select or deselect.
 */
package com.spotify.zerotap.app.features.stationslist.view.station;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.spotify.zerotap.stationslist.view.station.StationView;

import unnamed.R;
import unnamed.SelectableStation;
import unnamed.ViewFinder;

public class ShowStationView extends ConstraintLayout implements SelectableStation {
    private StationView stationView;
    private View selectionIndicator;

    public ShowStationView(Context context) {
        this(context, null);
    }

    public ShowStationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShowStationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.show_station_view, this);
        stationView = (StationView) ViewFinder.requireViewById(this, R.id.station_view);
        selectionIndicator = ViewFinder.requireViewById(this, R.id.selection_indicator);
    }

    @Override
    public void deselect(int baseColor) {
        stationView.deselect(baseColor);
        // setSelected also passes the state to child views, so any state_selected drawables in the
        // layout update too.
        setSelected(false);
    }

    @Override
    public void select(int color) {
        stationView.select(color);
        setSelected(true);
    }

    public void setIndicatorVisible(boolean visible) {
        // GONE removes the indicator from layout, rather than just hiding it.
        selectionIndicator.setVisibility(visible ? VISIBLE : GONE);
    }
}
