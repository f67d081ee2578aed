/*
 * Container that inflates the artist grid together with a loading view, then forwards items,
 * scrolling and listeners to the grid. showState hands the model's items to the grid's adapter and
 * crossfades between the grid and the loading view as the loading flag changes.
 */
package com.spotify.zerotap.artistpicker.grid.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import unnamed.ArtistGridAdapter;
import unnamed.ArtistGridModel;
import unnamed.ArtistPickerIds;
import unnamed.ArtistPickerLayouts;
import unnamed.OnItemClickedListener;
import unnamed.OnItemLongClickedListener;
import unnamed.ViewTransitions;
import unnamed.vk2;

public class ArtistGridView extends ConstraintLayout {

  public ArtistGridRecyclerView gridRecyclerView;
  public View loadingView;

  public ArtistGridView(Context context, AttributeSet attrs) {
    this(context, attrs, -1);
  }

  public ArtistGridView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initView();
  }

  public final void initView() {
    ViewGroup.inflate(getContext(), ArtistPickerLayouts.artistGridView, this);
    loadingView = findViewById(ArtistPickerIds.loading);
    gridRecyclerView = findViewById(ArtistPickerIds.artistGrid);
  }

  /**
   * Crossfades only when the view to be shown is not already visible, so repeated states with the
   * same flag do not restart the transition.
   */
  private void setLoading(boolean loading) {
    if (loading && loadingView.getVisibility() != VISIBLE) {
      ViewTransitions.crossfade(gridRecyclerView, loadingView);
    } else if (!loading && gridRecyclerView.getVisibility() != VISIBLE) {
      ViewTransitions.crossfade(loadingView, gridRecyclerView);
    }
  }

  /**
   * The adapter must have been set through setArtistGridAdapter first; until then the grid has no
   * adapter and this call throws NullPointerException.
   */
  public void showState(ArtistGridModel imageArtistPickerModel) {
    gridRecyclerView.getArtistGridAdapter().setItems(imageArtistPickerModel.items());
    setLoading(imageArtistPickerModel.isLoading());
  }

  public void scrollTo(int position) {
    GridLayoutManager layoutManager = gridRecyclerView.getLayoutManager();
    vk2.n(layoutManager);
    layoutManager.O2(position, 0);
  }

  public void smoothScrollTo(int position) {
    gridRecyclerView.w1(position);
  }

  /**
   * Goes through the grid's setAdapter, which rejects anything but an ArtistGridAdapter and hooks
   * up its click and long-press callbacks.
   */
  public void setArtistGridAdapter(ArtistGridAdapter adapter) {
    gridRecyclerView.setAdapter(adapter);
  }

  public void setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
    gridRecyclerView.setOnItemClickedListener(onItemClickedListener);
  }

  public void setOnItemLongClickedListener(OnItemLongClickedListener onItemLongClickedListener) {
    gridRecyclerView.setOnItemLongClickedListener(onItemLongClickedListener);
  }

  /**
   * Same precondition as showState: an adapter must already be set.
   */
  public void setOnItemsAddedListener(ArtistGridAdapter.OnItemsAddedListener onItemsAddedListener) {
    gridRecyclerView.getArtistGridAdapter().setOnItemsAddedListener(onItemsAddedListener);
  }
}
