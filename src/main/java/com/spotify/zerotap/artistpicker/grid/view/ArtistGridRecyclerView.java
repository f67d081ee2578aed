/*
 * Three-column grid of artists that turns taps and long presses on its items into position-based
 * callbacks. The adapter, which must be an ArtistGridAdapter, reports item clicks and long presses
 * back here. Each gives haptic feedback and calls the matching listener with the item's position.
 * After a long press the pressed item is remembered, and every touch event is then checked until
 * the finger lifts, the gesture is cancelled or it moves outside the item. At that point the
 * long-click listener is told the item was released.
 */
package com.spotify.zerotap.artistpicker.grid.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.spotify.recyclerview.SmoothScrollingGridLayoutManager;

import unnamed.ArtistGridAdapter;
import unnamed.ArtistPickerDimens;
import unnamed.GridSpacingItemDecoration;
import unnamed.OnItemClickedListener;
import unnamed.OnItemLongClickedListener;
import unnamed.RecyclerViewDefaults;
import unnamed.vk2;

public class ArtistGridRecyclerView extends RecyclerView {

  public ArtistGridAdapter artistGridAdapter;

  public OnItemClickedListener onItemClickedListener;
  public OnItemLongClickedListener onItemLongClickedListener;

  /**
   * Set by a long press and cleared once the press ends; while it is null, dispatchTouchEvent adds
   * no checks.
   */
  public View pressedView;

  public ArtistGridRecyclerView(Context context, AttributeSet attrs) {
    this(context, attrs, -1);
  }

  public ArtistGridRecyclerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initView();
  }

  public final void initView() {
    // The 3 columns here, in the spacing decoration and in setAdapter's full-row span size go
    // together; keep them equal so full-row items fill exactly one row.
    setLayoutManager(new SmoothScrollingGridLayoutManager(getContext(), 3, 100.0F));
    int padding = getResources().getDimensionPixelSize(ArtistPickerDimens.gridSpacing);
    i(new GridSpacingItemDecoration(3, padding));
    setHasFixedSize(true);
    RecyclerViewDefaults.apply(this);
  }

  public final void notifyItemClick(View view) {
    if (onItemClickedListener != null) {
      int position = i0(view);
      onItemClickedListener.onItemClicked(position);
    }
  }

  public final void notifyItemLongPress(View view) {
    if (onItemLongClickedListener != null) {
      int position = i0(view);
      onItemLongClickedListener.onItemLongClicked(position);
    }
  }

  public final void notifyItemPressEnded() {
    // Reads the field once into a local, so the null check and the call use the same listener.
    OnItemLongClickedListener listener = onItemLongClickedListener;
    if (listener != null) {
      listener.onItemReleased();
    }
  }

  public final void onItemClick(View view) {
    performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
    notifyItemClick(view);
  }

  @SuppressLint("ClickableViewAccessibility")
  public final boolean onItemLongPress(View view) {
    performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
    notifyItemLongPress(view);
    // Set after the listener is notified, so release tracking starts with the next touch event.
    pressedView = view;
    return true;
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    View view = pressedView;
    if (view == null) {
      return super.dispatchTouchEvent(event);
    }

    // The check runs before the event is passed on, so the release callback comes ahead of any
    // handling of that same event further down.
    if (isPressCancelled(event, view)) {
      pressedView = null;
      notifyItemPressEnded();
    }

    return super.dispatchTouchEvent(event);
  }

  public static boolean isPressCancelled(MotionEvent event, View pressedView) {
    // A move ends the press only when it leaves the item's bounds, while lifting or cancelling
    // ends it wherever it happens.
    return (event.getAction() == MotionEvent.ACTION_MOVE && isOutside(event, pressedView))
        || event.getAction() == MotionEvent.ACTION_UP
        || event.getAction() == MotionEvent.ACTION_CANCEL;
  }

  /**
   * Compares in the grid's frame. An item at x 100 with width 50 spans 100 to 150, so an event at
   * x 160 is outside; points on the edges count as inside.
   */
  public static boolean isOutside(MotionEvent ev, View view) {
    return ev.getX() < view.getX()
        || ev.getX() > view.getX() + view.getWidth()
        || ev.getY() < view.getTop()
        || ev.getY() > view.getBottom();
  }

  @Override
  public GridLayoutManager getLayoutManager() {
    // Relies on the manager set in initView being a GridLayoutManager; any other manager set later
    // makes this cast throw.
    return (GridLayoutManager) super.getLayoutManager();
  }

  public ArtistGridAdapter getArtistGridAdapter() {
    return artistGridAdapter;
  }

  @Override
  public void setAdapter(Adapter adapter) {
    // A null adapter also fails this check, so the adapter cannot be cleared through this method.
    if (!(adapter instanceof ArtistGridAdapter)) {
      throw new IllegalArgumentException();
    }

    super.setAdapter(adapter);

    artistGridAdapter = (ArtistGridAdapter) adapter;
    artistGridAdapter.setOnItemClickListener(this::onItemClick);
    artistGridAdapter.setOnItemLongClickListener(this::onItemLongPress);

    GridLayoutManager layoutManager = getLayoutManager();
    vk2.n(layoutManager);

    // Items of view type 2 span the whole row
    layoutManager.setSpanSizeLookup(
        new GridLayoutManager.SpanSizeLookup() {
          @Override
          public int getSpanSize(int position) {
            return adapterOf(ArtistGridRecyclerView.this).getItemViewType(position) == 2 ? 3 : 1;
          }
        });
  }

  public void setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
    this.onItemClickedListener = onItemClickedListener;
  }

  public void setOnItemLongClickedListener(OnItemLongClickedListener onItemLongClickedListener) {
    this.onItemLongClickedListener = onItemLongClickedListener;
  }

  public static ArtistGridAdapter adapterOf(ArtistGridRecyclerView artistGrid) {
    return artistGrid.artistGridAdapter;
  }
}
