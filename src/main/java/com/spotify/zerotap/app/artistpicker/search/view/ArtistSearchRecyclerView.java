/*
 * Lays out artist search results in a vertical list and accepts only ArtistSearchAdapter adapters.
 * Taps on an item trigger haptic feedback and reach the optional ItemClickListener as that item's
 * adapter position.
 */
package com.spotify.zerotap.app.artistpicker.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.ArtistSearchAdapter;
import unnamed.ItemClickListener;

public class ArtistSearchRecyclerView extends RecyclerView {

  private ArtistSearchAdapter adapter;
  private ItemClickListener itemClickListener;

  public ArtistSearchRecyclerView(Context context) {
    this(context, null);
  }

  public ArtistSearchRecyclerView(Context context, AttributeSet attrs) {
    this(context, attrs, -1);
  }

  public ArtistSearchRecyclerView(
      Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    setLayoutManager(new LinearLayoutManager(getContext()));
    setHasFixedSize(true);
    // With no item animator, result updates appear at once without change animations.
    setItemAnimator(null);
  }

  @Override
  public void setAdapter(RecyclerView.Adapter adapter) {
    // Any other adapter, null included, is rejected; the cast below relies on this check.
    if (!(adapter instanceof ArtistSearchAdapter)) {
      throw new IllegalArgumentException();
    }
    super.setAdapter(adapter);
    this.adapter = (ArtistSearchAdapter) adapter;
    // Registering the tap listener here means taps only work for adapters set through this method.
    this.adapter.setOnItemTapListener(this::onItemTap);
  }

  private void onItemTap(View view) {
    performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
    notifyItemClicked(view);
  }

  private void notifyItemClicked(View view) {
    if (itemClickListener == null) {
      return;
    }
    // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) when the view is no longer
    // tied to an adapter item.
    itemClickListener.onItemClicked(getChildAdapterPosition(view));
  }

  ArtistSearchAdapter getSearchAdapter() {
    return adapter;
  }

  public void setItemClickListener(ItemClickListener clickListener) {
    this.itemClickListener = clickListener;
  }
}
