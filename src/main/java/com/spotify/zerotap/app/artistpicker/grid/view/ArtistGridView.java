/*
 * Hosts the artist grid and a placeholder inside one inflated layout, and passes adapter, listener
 * and scroll calls on to the grid. bindViewModel gives the state's items to the grid's adapter,
 * then crossfades to the placeholder or to the grid as the state asks. setArtistAdapter must come
 * before bindViewModel and setAdapterListener, because both read the adapter back from the grid.
 */
package com.spotify.zerotap.app.artistpicker.grid.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.ArtistGridAdapter;
import unnamed.ArtistGridState;
import unnamed.ItemClickListener;
import unnamed.ItemLongClickListener;
import unnamed.KeyboardHelper;
import unnamed.LayoutManagerScroller;

public class ArtistGridView extends ConstraintLayout {

    private ArtistGridRecyclerView recyclerView;
    private View placeholderView;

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
        inflate(getContext(), 2131623977, this);
        placeholderView = findViewById(2131427421);
        recyclerView = findViewById(2131427422);
    }

    public void setArtistAdapter(ArtistGridAdapter artistAdapter) {
        recyclerView.a(artistAdapter);
    }

    public void bindViewModel(ArtistGridState artistGridState) {
        // Items are set before the crossfade, so a grid that fades in already shows the new items.
        recyclerView.getArtistAdapter().setItems(artistGridState.getItems());
        crossfadeViews(artistGridState.shouldShowPlaceholder());
    }

    private void crossfadeViews(boolean shouldShowPlaceholder) {
        // Each branch crossfades only while the wanted view is not VISIBLE, so repeated binds that
        // want the same view do not restart the fade.
        if (shouldShowPlaceholder && placeholderView.getVisibility() != View.VISIBLE) {
            KeyboardHelper.crossfade(recyclerView, placeholderView);
        } else if (!shouldShowPlaceholder && recyclerView.getVisibility() != View.VISIBLE) {
            KeyboardHelper.crossfade(placeholderView, recyclerView);
        }
    }

    public void scrollToPosition(int position) {
        recyclerView.f(position);
    }

    public void scrollToPositionWithOffset(int position) {
        LayoutManagerScroller.checkNotNull(recyclerView.getGridLayoutManager()).b(position, 0);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        // The grid reads its listeners at click time, so they can be set before or after the
        // adapter.
        recyclerView.setItemClickListener(itemClickListener);
    }

    public void setItemLongClickListener(ItemLongClickListener itemLongClickListener) {
        recyclerView.setItemLongClickListener(itemLongClickListener);
    }

    public void setAdapterListener(ArtistGridAdapter.ArtistAdapterListener artistAdapterListener) {
        recyclerView.getArtistAdapter().setListener(artistAdapterListener);
    }

}
