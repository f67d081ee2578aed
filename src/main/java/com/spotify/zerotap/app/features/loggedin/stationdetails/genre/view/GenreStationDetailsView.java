/*
 * Shows a genre station's header: a toolbar with a back button, a title, an optional subtitle and
 * a background colour taken from the genre. Each constructor inflates the same layout and looks up
 * the child views, so bind can be called any time after construction. Back clicks on the toolbar
 * go to a listener that can be set or replaced at any time. The three getters return fixed
 * resource ids from R.id.
 */
package com.spotify.zerotap.app.features.loggedin.stationdetails.genre.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import com.google.common.base.Preconditions;
import com.spotify.zerotap.R;

import unnamed.ColorUtils;
import unnamed.DimensionUtils;
import unnamed.GenreDetails;

public class GenreStationDetailsView extends ConstraintLayout {
    private TextView titleView;
    private TextView subtitleView;
    private BackClickListener backClickListener;

    public GenreStationDetailsView(Context context) {
        super(context);
        initViews();
    }

    public GenreStationDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public GenreStationDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // Inflation must come first, because setupToolbar and the lookups below search the
        // children it adds to this view.
        inflate(getContext(), R.layout.genre_station_details_view, this);
        setupToolbar();
        // requireViewById throws if the layout lacks the id, so a missing view fails here rather
        // than later in bind.
        titleView = (TextView) ViewCompat.requireViewById(this, R.id.genre_details_title);
        subtitleView = (TextView) ViewCompat.requireViewById(this, R.id.genre_details_subtitle);
    }


    public void bind(GenreDetails details) {
        titleView.setText(details.title());
        // The genre's colour value is resolved against the current context before it is applied to
        // this whole view.
        setBackgroundColor(ColorUtils.resolveColor(details.color(), getContext()));
        // An empty subtitle leaves the subtitle view's visibility as it already was. Only a
        // non-empty subtitle makes the view visible and sets its text.
        if (!details.subtitle().isEmpty()) {
            subtitleView.setVisibility(VISIBLE);
            subtitleView.setText(details.subtitle());
        }
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.details_toolbar);
        // checkNotNull throws NullPointerException when the layout has no toolbar, before the
        // listener is attached below.
        DimensionUtils.apply(Preconditions.checkNotNull(toolbar));
        toolbar.setNavigationOnClickListener(unused -> onBackClicked());
    }

    private void onBackClicked() {
        // A click that arrives while no listener is set, or after the listener was set to null,
        // does nothing.
        if (backClickListener != null) {
            backClickListener.onBackClicked();
        }
    }

    public void setBackClickListener(BackClickListener backClickListener) {
        this.backClickListener = backClickListener;
    }

    public int getLayoutResId() {
        return R.id.genre_details_content;
    }

    public int getTitleViewId() {
        return R.id.genre_details_title_id;
    }

    public int getSubtitleViewId() {
        return R.id.genre_details_subtitle_id;
    }

    public interface BackClickListener {
        void onBackClicked();
    }
}
