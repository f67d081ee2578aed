/*
 * Show list item that wraps an inner StationView and a content view. Selection is delegated to the
 * inner StationView before this container's selected flag is set, and setContentVisible shows or
 * removes the content.
 */
package com.spotify.zerotap.app.features.loggedin.home.view.station;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

import com.spotify.zerotap.R;

import unnamed.Selectable;

public class ShowStationView extends ConstraintLayout implements Selectable {

    private StationView stationView;
    private View contentView;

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
        inflate(getContext(), R.layout.home_listitem_show, this);
        stationView = (StationView) ViewCompat.requireViewById(this, R.id.station_view);
        contentView = ViewCompat.requireViewById(this, R.id.content);
    }

    @Override
    public void deselect(int duration) {
        stationView.deselect(duration);
        setSelected(false);
    }

    @Override
    public void select(int duration) {
        stationView.select(duration);
        setSelected(true);
    }

    /**
     * GONE rather than INVISIBLE, so hidden content takes no layout space.
     */
    public void setContentVisible(boolean visible) {
        contentView.setVisibility(visible ? VISIBLE : GONE);
    }
}
