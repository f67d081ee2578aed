/*
 * Shows a genre station's details in a ConstraintLayout. Construction inflates the layout into
 * this view, styles the toolbar and caches the title and subtitle views; bind then fills them and
 * the background color from a GenreStationDetails state. The toolbar's navigation click is
 * forwarded to an optional back listener. The container id getters return fixed ids from the
 * inflated layout, into which other content can be placed.
 */
package com.spotify.zerotap.stationdetails.genre.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.GenreStationDetails;
import unnamed.StationColors;
import unnamed.StationDetailsIds;
import unnamed.StationDetailsLayouts;
import unnamed.ToolbarStyling;
import unnamed.nb;
import unnamed.vk2;

public class GenreStationDetailsView extends ConstraintLayout {

    public TextView titleView;
    public TextView subtitleView;
    public OnBackListener listener;

    public GenreStationDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public GenreStationDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public int getArtistsContainerId() {
        return StationDetailsIds.artistsContainer;
    }

    public int getRelatedContainerId() {
        return StationDetailsIds.relatedContainer;
    }

    public int getRemoveContainerId() {
        return StationDetailsIds.removeContainer;
    }

    public void bind(GenreStationDetails state) {
        titleView.setText(state.title());
        setBackgroundColor(StationColors.resolve(state.color(), getContext()));
        // The subtitle is shown and set only when non-empty; for an empty subtitle its visibility
        // and text are left as they were.
        if (!state.subtitle().isEmpty()) {
            subtitleView.setVisibility(VISIBLE);
            subtitleView.setText(state.subtitle());
        }
    }

    public final void initViews() {
        // Inflation must come first, since the toolbar setup and both view lookups search the
        // children it adds.
        inflate(getContext(), StationDetailsLayouts.genreStationDetailsView, this);
        setupToolbar();
        titleView = (TextView) nb.l0(this, StationDetailsIds.title);
        subtitleView = (TextView) nb.l0(this, StationDetailsIds.subtitle);
    }

    public final void setupToolbar() {
        Toolbar view = findViewById(StationDetailsIds.toolbar);
        vk2.n(view);

        ToolbarStyling.apply((View) view);

        view.setNavigationOnClickListener(view1 -> onNavigateClick(view1));
    }

    private void onNavigateClick(View view1) {
        // The listener is read at click time, so a click before setListener, or with a null
        // listener, does nothing.
        if (listener != null) {
            listener.onBack();
        }
    }

    public void setListener(GenreStationDetailsView.OnBackListener listener) {
        this.listener = listener;
    }

    public interface OnBackListener {
        void onBack();
    }
}
