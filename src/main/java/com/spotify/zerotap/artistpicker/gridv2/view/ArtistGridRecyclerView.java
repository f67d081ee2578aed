/*
 * A three-column artist grid that accepts only an ArtistGridAdapter and turns its item clicks and
 * long clicks into position callbacks with haptic feedback. A long click stores the pressed child
 * in pressedView. dispatchTouchEvent then clears it and reports onLongPressEnded once the touch
 * lifts, is cancelled or leaves that child. Items for which the adapter's g returns 2 span the
 * full row.
 */
package com.spotify.zerotap.artistpicker.gridv2.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Preconditions;
import com.spotify.mobile.android.spotlets.common.recyclerview.SmoothScrollingGridLayoutManager;

import unnamed.ArtistGridAdapter;
import unnamed.ArtistPickerDimens;
import unnamed.GridSpacingItemDecoration;
import unnamed.OnItemClickedListener;
import unnamed.OnItemLongClickedListener;
import unnamed.RecyclerViews;

public class ArtistGridRecyclerView extends RecyclerView {
    public ArtistGridAdapter artistGridAdapter;
    public OnItemClickedListener itemClickListener;
    public OnItemLongClickedListener itemLongClickListener;

    /**
     * Non-null only between a long click and the touch event that ends it; dispatchTouchEvent
     * reads and clears it.
     */
    public View pressedView;

    public ArtistGridRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ArtistGridRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initGrid();
    }

    public final void initGrid() {
        // Span count 3 must stay in step with the 3 given to the spacing decoration and the
        // full-row span size set in setAdapter.
        setLayoutManager(new SmoothScrollingGridLayoutManager(getContext(), 3, 100f));
        int tabletDecorSize = getResources().getDimensionPixelSize(ArtistPickerDimens.artist_picker_item_padding);
        addItemDecoration(new GridSpacingItemDecoration(3, tabletDecorSize));
        setHasFixedSize(true);

        RecyclerViews.configure(this);
    }

    public final void handleItemClick(View view) {
        performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        dispatchItemClick(view);
    }

    public final void dispatchItemClick(View view) {
        if (itemClickListener != null) {
            // Listeners get the layout position of the child, not its adapter position.
            int position = getChildLayoutPosition(view);
            itemClickListener.onItemClicked(position);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public final boolean handleItemLongClick(View view) {
        performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        dispatchItemLongClick(view);

        // Returning true consumes the long click, and storing the view lets dispatchTouchEvent
        // detect when the press ends.
        pressedView = view;
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        final View pressed = pressedView;
        if (pressed == null) {
            // no item is being long-pressed
            return super.dispatchTouchEvent(ev);
        }
        // Example: a MOVE still inside the item keeps the press, while an UP or CANCEL anywhere
        // ends it. Clearing pressedView first makes the end fire only once.
        if (isTouchLeavingView(ev, pressed)) {
            // the touch ended or moved outside the long-pressed item
            pressedView = null;
            dispatchLongPressEnded();
        }
        // The event is passed on in every case, so scrolling and child touch handling still run.
        return super.dispatchTouchEvent(ev);
    }

    public final void dispatchLongPressEnded() {
        if (itemLongClickListener != null) {
            itemLongClickListener.onLongPressEnded();
        }
    }

    public final void dispatchItemLongClick(View view) {
        if (itemLongClickListener != null) {
            int position = getChildLayoutPosition(view);
            itemLongClickListener.onItemLongClicked(position);
        }
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        // A null adapter also fails this check, so the grid cannot be cleared by passing null.
        if (!(adapter instanceof ArtistGridAdapter)) {
            throw new IllegalArgumentException();
        }
        super.setAdapter(adapter);
        artistGridAdapter = (ArtistGridAdapter) adapter;
        artistGridAdapter.setOnItemClickListener(this::handleItemClick);
        artistGridAdapter.setOnItemLongClickListener(this::handleItemLongClick);
        GridLayoutManager layoutManager = getLayoutManager();
        Preconditions.checkNotNull(layoutManager);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Example: if g returns 2 for position 0, that item takes all 3 spans, and
                // positions 1 to 3 share the next row at 1 span each.
                return adapterOf(ArtistGridRecyclerView.this).g(position) == 2 ? 3 : 1;
            }
        });
    }

    @Override
    public GridLayoutManager getLayoutManager() {
        return (GridLayoutManager) super.getLayoutManager();
    }

    public ArtistGridAdapter getArtistGridAdapter() {
        return artistGridAdapter;
    }

    public void setOnItemClickedListener(OnItemClickedListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnItemLongClickedListener(OnItemLongClickedListener listener) {
        this.itemLongClickListener = listener;
    }

    public static ArtistGridAdapter adapterOf(ArtistGridRecyclerView recyclerView) {
        return recyclerView.artistGridAdapter;
    }

    public static boolean isTouchLeavingView(MotionEvent ev, View view) {
        return (ev.getAction() == MotionEvent.ACTION_MOVE && isOutsideView(ev, view)) ||
                ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL;
    }

    public static boolean isOutsideView(MotionEvent ev, View view) {
        // Touch coordinates are compared to the child's bounds within this view; points exactly on
        // an edge count as inside.
        return ev.getX() < view.getX() || ev.getX() > view.getX() + view.getWidth() ||
                ev.getY() < view.getTop() || ev.getY() > view.getBottom();
    }

}
