/*
 * Shows artists in a three-column grid and reports which cell was tapped. All three constructors
 * end in initLayout, which installs a SmoothScrollingGridLayoutManager and a
 * GridSpacingItemDecoration built with the same span count. When an adapter is attached through
 * the overridden a, this view registers onItemClicked with it. A tap then triggers haptic feedback
 * and passes the int that g returns for the tapped view to the OnArtistSelectedListener that
 * ArtistGridView installs through setListener.
 */
package com.spotify.zerotap.app.features.loggedin.artiststation.artistpicker.grid.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.spotify.mobile.android.spotlets.common.recyclerview.SmoothScrollingGridLayoutManager;

import unnamed.ArtistGridAdapter;
import unnamed.GridSpacingItemDecoration;
import unnamed.OnArtistSelectedListener;
import unnamed.ajc;
import unnamed.ajm;
import unnamed.dzz;

public class ArtistGridRecyclerView extends RecyclerView {
    private ArtistGridAdapter adapter;
    /**
     * Defaults to a do-nothing lambda, so taps before setListener have no effect; setListener can
     * still store null, which notifyItemSelected checks for.
     */
    private OnArtistSelectedListener listener = v -> {};

    // Returns the grid layout manager of this view
    @Override
    public ajm f() {
        return getGridLayoutManager();
    }

    public ArtistGridRecyclerView(Context context) {
        this(context, null);
    }

    public ArtistGridRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ArtistGridRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initLayout();
    }

    private void initLayout() {
        // Both the layout manager and the decoration receive this same value, so they agree on the
        // number of columns.
        final int spanCount = 3;
        a(new SmoothScrollingGridLayoutManager(getContext(), spanCount, 100f));
        int spacingSizePx = getResources().getDimensionPixelSize(2131165263);
        a(new GridSpacingItemDecoration(spanCount, spacingSizePx));
        a(true);
    }

    // Sets the adapter, which has to be an ArtistGridAdapter
    @Override
    public void a(ajc adapter) {
        // The cast below assumes an ArtistGridAdapter; the instanceof result is handed to dzz.a
        // before the cast runs.
        dzz.a(adapter instanceof ArtistGridAdapter);
        super.a(adapter);

        this.adapter = (ArtistGridAdapter) adapter;
        // Registering the click handler here means any adapter attached through this method sends
        // its taps into onItemClicked.
        this.adapter.setOnItemClickListener(this::onItemClicked);
    }

    private void onItemClicked(View view) {
        performHapticFeedback(1);
        notifyItemSelected(view);
    }

    private void notifyItemSelected(View view) {
        // Copied to a local so the null check and the call use the same listener even if
        // setListener runs in between.
        final OnArtistSelectedListener listener = this.listener;
        if (listener != null) {
            int position = g(view);
            listener.onArtistSelected(position);
        }
    }

    ArtistGridAdapter getAdapter() {
        return adapter;
    }

    void setListener(OnArtistSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * The cast is unconditional and throws ClassCastException if the layout manager installed in
     * initLayout was replaced with one that is not a GridLayoutManager.
     */
    public GridLayoutManager getGridLayoutManager() {
        return (GridLayoutManager) super.f();
    }
}
