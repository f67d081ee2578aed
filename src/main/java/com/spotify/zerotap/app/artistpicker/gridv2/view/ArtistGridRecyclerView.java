/*
 * Shows a scrolling grid that accepts only an ArtistGridAdapterV2 and gives each item one or three
 * spans, depending on its view type. Installing the adapter also routes its item click and
 * long-click callbacks through this view. This view plays haptic feedback and passes the child's
 * adapter position to the listeners that ArtistGridView sets. A long click also stores the item
 * view. dispatchTouchEvent then reports a single release when the gesture lifts, is cancelled, or
 * moves off that item.
 */
package com.spotify.zerotap.app.artistpicker.gridv2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.common.base.Preconditions;
import com.spotify.recyclerview.SmoothScrollingGridLayoutManager;
import com.spotify.zerotap.R;

import unnamed.ArtistGridAdapterV2;
import unnamed.GridItemDecoration;
import unnamed.ItemClickListener;
import unnamed.ItemLongClickListener;

public class ArtistGridRecyclerView extends RecyclerView {

    private View pressedView;
    private ArtistGridAdapterV2 adapter;
    private ItemClickListener itemClickListener;
    private ItemLongClickListener itemLongClickListener;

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
        // getGridLayoutManager casts whatever manager is set, so replacing this with a non-grid
        // manager would make that cast throw.
        setLayoutManager(new SmoothScrollingGridLayoutManager(getContext(), 3, 100.0F));
        int spacing = getResources().getDimensionPixelSize(R.dimen.artist_grid_spacing);
        addItemDecoration(new GridItemDecoration(3, spacing));
        // The list's own size is treated as independent of adapter changes, so item updates can
        // skip a full relayout of the list.
        setHasFixedSize(true);
        disableChangeAnimations();
    }

    private void disableChangeAnimations() {
        // With change animations off, updated items rebind in place instead of crossfading; other
        // animator types are left alone.
        RecyclerView.ItemAnimator itemAnimator = getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        if (!(adapter instanceof ArtistGridAdapterV2)) {
            throw new IllegalArgumentException();
        }

        super.setAdapter(adapter);
        this.adapter = (ArtistGridAdapterV2) adapter;
        this.adapter.setOnItemClickListener(v -> handleItemClick(v));
        this.adapter.setOnItemLongClickListener(v -> handleItemLongClick(v));
        // The lookup reads this.adapter at layout time, so it follows the latest adapter;
        // checkNotNull throws if no layout manager is set.
        Preconditions.checkNotNull(getGridLayoutManager()).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            // Items of view type 2 span the whole row.
            @Override
            public int getSpanSize(int position) {
                // Any other type takes one of the three spans, so ordinary items sit three to a
                // row and a type-2 item wraps onto a row of its own.
                return ArtistGridRecyclerView.this.adapter.getItemViewType(position) == 2 ? 3 : 1;
            }
        });
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return getGridLayoutManager();
    }

    public GridLayoutManager getGridLayoutManager() {
        return (GridLayoutManager) super.getLayoutManager();
    }

    // Releases the long-pressed item once the gesture ends or moves off it.
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (pressedView == null) {
            return super.dispatchTouchEvent(ev);
        }
        // Clearing pressedView before reporting sends later events through the early return, so
        // each long press is released once.
        if (this.isReleaseOutside(ev, pressedView)) {
            pressedView = null;
            releasePressedView();
        }
        return super.dispatchTouchEvent(ev);
    }

    private static boolean isReleaseOutside(MotionEvent event, View view) {
        // A lift or cancel releases anywhere; a move releases only once it leaves the item.
        return event.getAction() == MotionEvent.ACTION_MOVE && isOutsideView(event, view)
                || event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL;
    }

    private static boolean isOutsideView(MotionEvent event, View view) {
        return event.getX() < view.getX() || event.getX() > view.getX() + view.getWidth()
                || event.getY() < view.getTop() || event.getY() > view.getBottom();
    }

    private void handleItemClick(View v) {
        performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        dispatchItemClick(v);
    }

    private void dispatchItemClick(View v) {
        if (itemClickListener != null) {
            // getChildAdapterPosition can return NO_POSITION (-1), for example while an adapter
            // update is pending, and that value is passed on as is.
            int position = getChildAdapterPosition(v);
            itemClickListener.onItemClicked(position);
        }
    }

    private boolean handleItemLongClick(View v) {
        performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        dispatchItemLongClick(v);
        pressedView = v;
        return true;
    }

    private void releasePressedView() {
        if (itemLongClickListener != null) {
            itemLongClickListener.onItemReleased();
        }
    }

    private void dispatchItemLongClick(View v) {
        if (itemLongClickListener != null) {
            int position = getChildAdapterPosition(v);
            itemLongClickListener.onItemLongClicked(position);
        }
    }

    ArtistGridAdapterV2 getArtistAdapter() {
        return adapter;
    }

    void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    void setItemLongClickListener(ItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

}
