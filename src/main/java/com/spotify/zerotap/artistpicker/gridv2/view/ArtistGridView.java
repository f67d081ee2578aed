/*
 * A grid section that inflates a layout holding a loading view and an ArtistGridRecyclerView, then
 * forwards the adapter, the listeners and the scroll requests to the recycler view. render hands
 * the model's items to the adapter and swaps between the loading view and the grid.
 * setArtistGridAdapter must run before setOnItemsAddedListener or render, since both read the
 * adapter back from the recycler view.
 */
package com.spotify.zerotap.artistpicker.gridv2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.common.base.Preconditions;

import unnamed.ArtistGridAdapter;
import unnamed.ArtistGridModel;
import unnamed.ArtistPickerIds;
import unnamed.ArtistPickerLayouts;
import unnamed.OnItemClickedListener;
import unnamed.OnItemLongClickedListener;
import unnamed.ViewTransitions;

/**
 * Artist grid, showing a loading view while the grid is loading.
 * Use {@link #setArtistGridAdapter(ArtistGridAdapter)} to set the adapter of the grid.
 */
public class ArtistGridView extends ConstraintLayout {

    public View loadingView;
    public ArtistGridRecyclerView recyclerView;

    public ArtistGridView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ArtistGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    public final void initViews() {
        ViewGroup.inflate(getContext(), ArtistPickerLayouts.artist_grid_view_v2, this);
        loadingView = findViewById(ArtistPickerIds.artist_grid_loading);
        // findViewById returns null when an id is absent from the inflated layout, so both fields
        // depend on these ids being present.
        recyclerView = findViewById(ArtistPickerIds.artist_grid_recycler);
    }

    public void jumpToPosition(int position) {
        // The layout manager comes from the recycler view's initGrid, so it is a three-span grid
        // manager.
        GridLayoutManager layoutManager = recyclerView.getLayoutManager();
        Preconditions.checkNotNull(layoutManager);
        layoutManager.N2(position, 0);
    }

    public void smoothScrollTo(int index) {
        recyclerView.smoothScrollToPosition(index);
    }

    public void setArtistGridAdapter(ArtistGridAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setOnItemClickedListener(OnItemClickedListener listener) {
        recyclerView.setOnItemClickedListener(listener);
    }

    public void setOnItemLongClickedListener(OnItemLongClickedListener listener) {
        recyclerView.setOnItemLongClickedListener(listener);
    }

    public void setOnItemsAddedListener(ArtistGridAdapter.OnItemsAddedListener listener) {
        // getArtistGridAdapter returns null until setArtistGridAdapter has run, so calling this
        // earlier throws a NullPointerException.
        recyclerView.getArtistGridAdapter().setOnItemsAddedListener(listener);
    }

    /**
     * Render the given model, updates the loading indicator.
     *
     * @param model Model to render.
     */
    public void render(ArtistGridModel model) {
        recyclerView.getArtistGridAdapter().G(model.items());
        setLoading(model.isLoading());
    }

    private void setLoading(boolean loading) {
        // Each swap runs only if its target is not already visible, so rendering the same loading
        // flag twice starts no second transition.
        if (loading && loadingView.getVisibility() != View.VISIBLE) {
            ViewTransitions.swap(recyclerView, loadingView);
        } else if (!loading && recyclerView.getVisibility() != View.VISIBLE) {
            ViewTransitions.swap(loadingView, recyclerView);
        }
    }
}
