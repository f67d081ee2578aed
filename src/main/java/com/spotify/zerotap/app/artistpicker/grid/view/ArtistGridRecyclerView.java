/*
 * Shows a scrolling grid that accepts only an ArtistGridAdapter and turns that adapter's item
 * click and long-click callbacks into calls on listeners set through the package-private setters
 * that ArtistGridView uses. A click plays haptic feedback, then reports to the click listener. A
 * long click does the same for the long-click listener and also stores the item view in
 * pressedView. While pressedView is set, dispatchTouchEvent checks each touch. On a lift, a cancel
 * or a move off the item, it clears pressedView and reports one release.
 */
package com.spotify.zerotap.app.artistpicker.grid.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.spotify.mobile.android.spotlets.common.recyclerview.SmoothScrollingGridLayoutManager;

import unnamed.ArtistGridAdapter;
import unnamed.ChangeAnimationController;
import unnamed.GridSpacingItemDecoration;
import unnamed.ItemClickListener;
import unnamed.ItemLongClickListener;

public class ArtistGridRecyclerView extends RecyclerView {

    /**
     * Non-null only from a long click until the touch that releases it, which arms the release
     * check and limits it to one report per long press.
     */
    private View pressedView;
    /**
     * Null until a(...) accepts an adapter, so getArtistAdapter, and every ArtistGridView call
     * through it, needs the adapter set first.
     */
    private ArtistGridAdapter adapter;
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
        a(new SmoothScrollingGridLayoutManager(getContext(), 3, 100.0F));
        int spacing = getResources().getDimensionPixelSize(2131165267);
        a(new GridSpacingItemDecoration(3, spacing));
        a(true);
        disableChangeAnimations();
    }

    private void disableChangeAnimations() {
        RecyclerView.f itemAnimator = v();
        if (itemAnimator instanceof ChangeAnimationController) {
            ((ChangeAnimationController) itemAnimator).setSupportsChangeAnimations(false);
        }
    }

    @Override
    public void a(RecyclerView.a adapter) {
        // null also fails instanceof, so a null adapter throws and the previous adapter stays in
        // place.
        if (!(adapter instanceof ArtistGridAdapter)) {
            throw new IllegalArgumentException();
        }

        super.a(adapter);
        this.adapter = (ArtistGridAdapter) adapter;
        // The callbacks go through the handle methods so haptic feedback plays before any listener
        // is called.
        this.adapter.setOnItemClickListener(v -> handleItemClick(v));
        this.adapter.setOnItemLongClickListener(v -> handleItemLongClick(v));

    }

    @Override
    public RecyclerView.i f() {
        return getGridLayoutManager();
    }

    public GridLayoutManager getGridLayoutManager() {
        return (GridLayoutManager) super.f();
    }

    // Releases the long-pressed item once the gesture ends or moves off it.
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (pressedView == null) {
            return super.dispatchTouchEvent(ev);
        }
        // pressedView is cleared before the listener runs, so later events take the early return
        // above and the release is reported only once.
        if (this.isReleaseOutside(ev, pressedView)) {
            pressedView = null;
            releasePressedView();
        }
        // The event still reaches the superclass, so a release never swallows the touch.
        return super.dispatchTouchEvent(ev);
    }

    private static boolean isReleaseOutside(MotionEvent event, View view) {
        // An up or cancel releases wherever it lands, but a move releases only once it leaves the
        // item; a move still over the item keeps the press.
        return event.getAction() == MotionEvent.ACTION_MOVE && isOutsideView(event, view)
                || event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL;
    }

    private static boolean isOutsideView(MotionEvent event, View view) {
        // Edges count as inside: an item at x 100 with width 200 keeps events from x 100 to 300.
        return event.getX() < view.getX() || event.getX() > view.getX() + view.getWidth()
                || event.getY() < view.getTop() || event.getY() > view.getBottom();
    }

    private void handleItemClick(View v) {
        performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        dispatchItemClick(v);
    }

    private void dispatchItemClick(View v) {
        if (itemClickListener != null) {
            int position = g(v);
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
            int position = g(v);
            itemLongClickListener.onItemLongClicked(position);
        }
    }

    ArtistGridAdapter getArtistAdapter() {
        return adapter;
    }

    void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    void setItemLongClickListener(ItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

}
