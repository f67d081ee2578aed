/*
 * Shows a show station's header: a toolbar with a back button and a title over a background colour
 * from the show data. Each constructor inflates the layout into this view, finds the title and
 * wires the toolbar's navigation click to an optional BackPressedListener. Each call to bind
 * overwrites the colour and the title.
 */
package com.spotify.zerotap.app.features.loggedin.stationdetails.show;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.base.Preconditions;
import com.spotify.zerotap.R;

import unnamed.DimensionUtils;
import unnamed.ShowDetails;

public class ShowStationDetailsView extends ConstraintLayout {

    private TextView titleView;
    private BackPressedListener backPressedListener;

    public ShowStationDetailsView(Context context) {
        super(context);
        initViews();
    }

    public ShowStationDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ShowStationDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // Passing this as the root attaches the layout's children here. That has to happen before
        // the findViewById calls that follow.
        LayoutInflater.from(getContext()).inflate(R.layout.show_station_details_view, this);
        titleView = findViewById(R.id.show_details_title);
        setupToolbar();
    }

    public void bind(ShowDetails show) {
        // The value is applied directly as a colour int, with no lookup against the context.
        setBackgroundColor(show.backgroundColor());
        setTitle(show.title());
    }

    private void setTitle(String title) {
        titleView.setText(title);
    }

    public void setBackPressedListener(BackPressedListener backPressedListener) {
        this.backPressedListener = backPressedListener;
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.details_toolbar);
        // checkNotNull throws NullPointerException if the inflated layout has no toolbar.
        DimensionUtils.apply(Preconditions.checkNotNull(toolbar));
        toolbar.setNavigationOnClickListener(unused -> onBackClicked());
    }

    private void onBackClicked() {
        // Back clicks are ignored while no listener is set.
        if (backPressedListener != null) {
            backPressedListener.onBackPressed();
        }
    }

    public int getLayoutResId() {
        return R.id.show_details_content;
    }

    public interface BackPressedListener {
        void onBackPressed();
    }
}
