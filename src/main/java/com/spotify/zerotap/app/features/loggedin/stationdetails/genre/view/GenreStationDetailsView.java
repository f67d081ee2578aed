package com.spotify.zerotap.app.features.loggedin.stationdetails.genre.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.ColorUtils;
import unnamed.DimensionUtils;
import unnamed.GenreDetails;
import unnamed.LayoutManagerScroller;
import unnamed.ViewFinder;

/**
 * Genre station header: title, optional subtitle and a toolbar whose navigation click is forwarded
 * to the back listener.
 */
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
        inflate(getContext(), 2131624044, this);
        // Runs after inflate because the toolbar is looked up inside the inflated layout.
        setupToolbar();
        titleView = (TextView) ViewFinder.requireViewById(this, 2131429060);
        subtitleView = (TextView) ViewFinder.requireViewById(this, 2131429059);
    }


    public void bind(GenreDetails details) {
        titleView.setText(details.title());
        setBackgroundColor(ColorUtils.resolveColor(details.color(), getContext()));
        // This only ever makes the subtitle visible. An empty subtitle leaves whatever visibility
        // and text the view already had.
        if (!details.subtitle().isEmpty()) {
            subtitleView.setVisibility(VISIBLE);
            subtitleView.setText(details.subtitle());
        }
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(2131429113);
        DimensionUtils.apply(LayoutManagerScroller.from(toolbar));
        toolbar.setNavigationOnClickListener(unused -> onBackClicked());
    }

    /**
     * A navigation click is dropped while no listener is set.
     */
    private void onBackClicked() {
        if (backClickListener != null) {
            backClickListener.onBackClicked();
        }
    }

    /**
     * Holds a single listener. A new one replaces the previous one, and null stops clicks from
     * being forwarded.
     */
    public void setBackClickListener(BackClickListener backClickListener) {
        this.backClickListener = backClickListener;
    }

    public int getLayoutResId() {
        return 2131427445;
    }

    public int getTitleViewId() {
        return 2131428947;
    }

    public int getSubtitleViewId() {
        return 2131428941;
    }

    public interface BackClickListener {
        void onBackClicked();
    }
}
