/*
 * Hosts the artist grid and a placeholder in one inflated layout, and forwards adapter, listener
 * and scroll calls to the grid. bindViewModel hands the state's items to the grid's adapter, then
 * crossfades toward the placeholder or the grid as the state asks. It skips the fade when the
 * wanted view is already VISIBLE. setArtistAdapter must run before bindViewModel or
 * setAdapterListener, because both read the adapter back from the grid and it is null until then.
 */
package com.spotify.zerotap.app.artistpicker.gridv2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.base.Preconditions;
import com.spotify.zerotap.R;

import unnamed.ArtistGridAdapterV2;
import unnamed.ArtistGridStateV2;
import unnamed.ItemClickListener;
import unnamed.ItemLongClickListener;
import unnamed.KeyboardHelper;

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
        inflate(getContext(), R.layout.artist_grid_view, this);
        placeholderView = findViewById(R.id.artist_grid_placeholder);
        recyclerView = findViewById(R.id.artist_grid);
    }

    public void setArtistAdapter(ArtistGridAdapterV2 artistAdapter) {
        recyclerView.setAdapter(artistAdapter);
    }

    public void bindViewModel(ArtistGridStateV2 artistGridState) {
        // Items are set first, so a grid that fades in already shows them.
        recyclerView.getArtistAdapter().setItems(artistGridState.getItems());
        crossfadeViews(artistGridState.shouldShowPlaceholder());
    }

    private void crossfadeViews(boolean shouldShowPlaceholder) {
        if (shouldShowPlaceholder && placeholderView.getVisibility() != View.VISIBLE) {
            KeyboardHelper.crossfade(recyclerView, placeholderView);
        } else if (!shouldShowPlaceholder && recyclerView.getVisibility() != View.VISIBLE) {
            KeyboardHelper.crossfade(placeholderView, recyclerView);
        }
    }

    public void scrollToPosition(int position) {
        // Jumps until the item is visible, with no fixed place on screen;
        // scrollToPositionWithOffset below instead puts the item's row at the list's start edge.
        recyclerView.scrollToPosition(position);
    }

    public void scrollToPositionWithOffset(int position) {
        // checkNotNull throws if no layout manager is set, and offset 0 leaves no gap above the
        // item.
        Preconditions.checkNotNull(recyclerView.getGridLayoutManager()).scrollToPositionWithOffset(position, 0);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        recyclerView.setItemClickListener(itemClickListener);
    }

    public void setItemLongClickListener(ItemLongClickListener itemLongClickListener) {
        recyclerView.setItemLongClickListener(itemLongClickListener);
    }

    public void setAdapterListener(ArtistGridAdapterV2.ArtistGridAdapterListener artistGridAdapterListener) {
        recyclerView.getArtistAdapter().setListener(artistGridAdapterListener);
    }

}
