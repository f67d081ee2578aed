/*
 * Holds a loading view and the artist grid, both found in one inflated layout, and switches
 * between them. Callers set an ArtistGridAdapter first, then push ArtistGridViewModel snapshots.
 * Each snapshot replaces the adapter's items and crossfades the two children according to isDone.
 * Listener registration and scrolling are passed straight through to the inner
 * ArtistGridRecyclerView.
 */
package com.spotify.zerotap.app.features.loggedin.artiststation.artistpicker.grid.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;

import com.spotify.zerotap.R;

import unnamed.ArtistGridAdapter;
import unnamed.ArtistGridViewModel;
import unnamed.OnArtistSelectedListener;
import unnamed.ViewUtils;

public class ArtistGridView extends ConstraintLayout {
    private ArtistGridRecyclerView recyclerView;
    private View loadingView;

    public ArtistGridView(Context context) {
        this(context, null);
    }

    public ArtistGridView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ArtistGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), 2131558434, this);

        loadingView = findViewById(R.id.loading);
        recyclerView = (ArtistGridRecyclerView) findViewById(R.id.recycler_view);
    }

    public void setAdapter(ArtistGridAdapter adapter) {
        // Goes through ArtistGridRecyclerView's overridden a, which checks the adapter type and
        // wires click handling; this must happen before setViewModel.
        recyclerView.a(adapter);
    }

    public void setViewModel(ArtistGridViewModel viewModel) {
        ArtistGridAdapter adapter = recyclerView.getAdapter();
        // If setAdapter has not run yet, getAdapter returns null and this line throws
        // NullPointerException.
        adapter.setItems(viewModel.getItems());

        switchView(viewModel.isDone());
    }

    private void switchView(boolean done) {
        // Each branch is guarded by the current visibility of one child, so no crossfade starts
        // while that child is already VISIBLE; repeated snapshots with the same isDone therefore
        // usually do nothing.
        if (done && loadingView.getVisibility() != View.VISIBLE) {
            ViewUtils.crossfade(recyclerView, loadingView);
        } else if (!done && recyclerView.getVisibility() != View.VISIBLE) {
            ViewUtils.crossfade(loadingView, recyclerView);
        }
    }

    public void scrollToPosition(int position) {
        recyclerView.f(position);
    }

    public void scrollToPositionWithOffset(int position) {
        recyclerView.getGridLayoutManager()
                .b(position, 0);
    }

    public void setListener(OnArtistSelectedListener listener) {
        recyclerView.setListener(listener);
    }
}
