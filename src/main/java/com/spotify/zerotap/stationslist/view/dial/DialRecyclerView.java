/*
 * Shows a vertically scrolling list as a dial. A CenterLinearLayoutManager and CenterSnapHelper
 * keep one child at the vertical middle, where a triangle drawn at the left edge points. Center
 * changes come from two sources, the snap helper's stream and a 500 ms delayed emission queued by
 * selectChild. Both are merged, de-duplicated and passed to the ChildSelectedListener. Taps go
 * through a GestureDetector: tapping the selected child fires the click listener, and tapping
 * another child scrolls it to the center. On detach the subscription and any pending emission are
 * torn down, and the subscription is rebuilt on reattach.
 */
package com.spotify.zerotap.stationslist.view.dial;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Preconditions;
import com.spotify.base.java.logging.Logger;
import com.spotify.zerotap.R;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.processors.PublishProcessor;

import java.util.LinkedHashSet;
import java.util.Set;

import unnamed.CenterLinearLayoutManager;
import unnamed.CenterSnapHelper;

public class DialRecyclerView extends RecyclerView {
    public interface ChildSelectedListener {
        void onChildSelected(View child);
    }

    public interface CenterChildClickListener {
        void onCenterChildClicked(View child);
    }

    public interface ChildSelectionListener {
        void onChildSelectionChanged(View child, boolean selectionChanged);
    }

    /**
     * Notified in insertion order; adding the same listener twice has no effect.
     */
    public final Set<ChildSelectionListener> childSelectionListeners = new LinkedHashSet<>();
    public GestureDetector gestureDetector;
    public Handler handler;
    public ChildSelectedListener childSelectedListener;
    public CenterChildClickListener centerChildClickListener;
    /**
     * The child last passed to selectChild; taps are compared against it and the delayed emission
     * sends it.
     */
    public View selectedChild;
    public Disposable centerChildSubscription;
    public CenterSnapHelper centerChildSnapHelper;
    /**
     * Feeds the delayed center-child emissions into the same stream as the snap helper.
     */
    public final PublishProcessor<View> centerChildProcessor = PublishProcessor.create();
    /**
     * Links the layout manager to this view: a centered child goes to selectChild, and a finished
     * layout re-checks the center through snapToCenter.
     */
    public final CenterLinearLayoutManager.SnapListener snapListener = new CenterLinearLayoutManager.SnapListener() {
        @Override
        public void onChildCentered(View child) {
            DialRecyclerView.this.selectChild(child);
        }

        @Override
        public void onLayoutUpdated() {
            DialRecyclerView.this.snapToCenter();
        }
    };
    public int triangleColor;
    public final Runnable notifyCenterChildRunnable;

    private void emitCenterChild() {
        this.centerChildProcessor.onNext(this.selectedChild);
    }

    public DialRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public DialRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // A single fixed Runnable instance, so removeCallbacks in selectChild and
        // onDetachedFromWindow can cancel an earlier postDelayed of it.
        this.notifyCenterChildRunnable = () -> {
            this.emitCenterChild();
        };
        this.triangleColor = Color.BLACK;
        this.initView();
    }

    public void setOnChildSelectedListener(ChildSelectedListener childSelectedListener) {
        // Null is rejected here with a NullPointerException, while the click listener setter
        // accepts null and so clears the listener.
        this.childSelectedListener = Preconditions.checkNotNull(childSelectedListener);
    }

    public void setOnCenterChildClickedListener(CenterChildClickListener centerChildClickListener) {
        this.centerChildClickListener = centerChildClickListener;
    }

    public void addChildSelectionListener(ChildSelectionListener childSelectionListener) {
        this.childSelectionListeners.add(Preconditions.checkNotNull(childSelectionListener));
    }

    public final void initView() {
        this.setLayoutManager(new CenterLinearLayoutManager(this.snapListener));
        CenterSnapHelper snapHelper = new CenterSnapHelper();
        this.centerChildSnapHelper = snapHelper;
        this.centerChildSubscription = this.subscribeCenterChild(snapHelper);
        snapHelper.attachToRecyclerView(this);
        this.initGestureDetector();
        this.handler = new Handler();
        this.setItemAnimator(null);
    }

    public final Disposable subscribeCenterChild(CenterSnapHelper snapHelper) {
        // The two sources are merged, then distinctUntilChanged drops a view equal to the one just
        // emitted, so the same child reported again does not fire the listener twice; under
        // backpressure only the latest snap event is kept.
        return this.centerChildProcessor.mergeWith(Flowable.create(snapHelper, BackpressureStrategy.LATEST)).distinctUntilChanged().subscribe((view) -> {
            this.fireChildSelected(view);
        }, (e) -> {
            Logger.e(e, "Error observing center child.");
        });
    }

    public final void initGestureDetector() {
        this.gestureDetector = new GestureDetector(this.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int itemPosition = DialRecyclerView.this.findChildUnderEvent(e);
                if (itemPosition != -1) {
                    // A tap on the child already selected counts as a click; any other tapped
                    // child is scrolled toward the center instead.
                    if (itemPosition == DialRecyclerView.this.getChildAdapterPosition(DialRecyclerView.this.selectedChild)) {
                        DialRecyclerView.this.fireCenterChildClicked();
                    } else {
                        DialRecyclerView.this.smoothScrollToPosition(itemPosition);
                    }
                }

                // Returning false leaves the tap unconsumed; the touch handlers below ignore this
                // result anyway.
                return false;
            }
        });
    }

    public final int findChildUnderEvent(MotionEvent e) {
        for(int childCount = 0; childCount < this.getChildCount(); ++childCount) {
            View childView = this.getChildAt(childCount);

            // Only the vertical extent is tested, top inclusive and bottom exclusive: with a child
            // spanning y 100 to 200, a tap at y 200 falls to the next child.
            if (e.getY() >= (float)childView.getTop() && e.getY() < (float)childView.getBottom()) {
                return this.getChildAdapterPosition(childView);
            }
        }

        // No child spans the touch point; onSingleTapUp treats -1 as no item.
        return -1;
    }

    public void setTriangleColor(int color) {
        this.triangleColor = color;
    }

    public void setWrapEnabled(boolean wrapEnabled) {
        // Throws ClassCastException if a different layout manager type has replaced the one set in
        // initView.
        CenterLinearLayoutManager centerLinearLayoutManager = (CenterLinearLayoutManager)this.getLayoutManager();
        Preconditions.checkNotNull(centerLinearLayoutManager);
        centerLinearLayoutManager.setWrapEnabled(wrapEnabled);
    }

    public void setInitialPosition(int position) {
        CenterLinearLayoutManager centerLinearLayoutManager = (CenterLinearLayoutManager)this.getLayoutManager();
        Preconditions.checkNotNull(centerLinearLayoutManager);
        centerLinearLayoutManager.setInitialPosition(position);
    }

    public void scrollToPositionIfIdle(int position) {
        // A request made while the dial is being dragged or settling is dropped, not queued.
        if (this.getScrollState() == SCROLL_STATE_IDLE) {
            this.smoothScrollToPosition(position);
        }

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.drawTriangle(canvas);
    }

    // Damps the vertical fling velocity to 30%.
    @Override
    public boolean fling(int velocityX, int velocityY) {
        // For example, a vertical fling of 2000 px/s becomes 600, while the horizontal velocity
        // passes through unchanged.
        return super.fling(velocityX, (int)((float)velocityY * 0.3F));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching disposes the subscription, so reattaching builds a new one on the same snap
        // helper.
        if (this.centerChildSubscription.isDisposed()) {
            this.centerChildSubscription = this.subscribeCenterChild(this.centerChildSnapHelper);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.centerChildSubscription.dispose();
        // Cancels a pending delayed emission so no center child is sent after the view leaves the
        // window.
        this.handler.removeCallbacks(this.notifyCenterChildRunnable);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // The detector sees every event, but RecyclerView still receives it and decides on
        // interception, so scrolling keeps working while taps are detected.
        this.gestureDetector.onTouchEvent(e);
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        this.gestureDetector.onTouchEvent(e);
        return super.onTouchEvent(e);
    }

    public final void drawTriangle(Canvas canvas) {
        // For example, a canvas height of 1000 and a triangle size of 20 give mid 500 and vertices
        // (0,480), (20,500) and (0,520): a right-pointing triangle on the left edge at the center
        // row.
        int mid = canvas.getHeight() / 2;
        int triangleSize = this.getResources().getDimensionPixelSize(R.dimen.dial_triangle_size);
        Path path = new Path();
        path.moveTo(0.0F, (float)(mid - triangleSize));
        path.lineTo((float)triangleSize, (float)mid);
        path.lineTo(0.0F, (float)(mid + triangleSize));
        path.lineTo(0.0F, (float)(mid - triangleSize));
        path.close();
        Paint paint = new Paint();
        paint.setColor(this.triangleColor);
        canvas.drawPath(path, paint);
    }

    public final void fireChildSelected(View child) {
        if (this.childSelectedListener != null) {
            this.childSelectedListener.onChildSelected(child);
        }

    }

    public final void fireCenterChildClicked() {
        if (this.centerChildClickListener != null) {
            this.centerChildClickListener.onCenterChildClicked(this.selectedChild);
        }

    }

    public final void snapToCenter() {
        CenterLinearLayoutManager layoutManager = (CenterLinearLayoutManager)this.getLayoutManager();
        Preconditions.checkNotNull(layoutManager);
        View centerView = layoutManager.findCenterView();
        // Acts only when the layout's center differs from the current selection, so a relayout
        // that keeps the same child centered fires nothing.
        if (centerView != null && centerView != this.selectedChild) {
            this.selectChild(centerView);
            // Fires the listener directly with the center view, bypassing both the 500 ms delay
            // and the distinctUntilChanged in the stream.
            this.updateSelectedFromLayout();
        }

    }

    public final void selectChild(View child) {
        // True when nothing was selected yet or the new child has the same layout position as the
        // current selection. For example, the first child centered after creation is fired at
        // once, while a child at another position takes the delayed path.
        boolean selectionChanged = this.selectedChild == null || this.getChildLayoutPosition(this.selectedChild) == this.getChildLayoutPosition(child);
        // Selection listeners hear every call, before selectedChild is updated.
        this.notifyChildSelectionListeners(child, selectionChanged);
        if (selectionChanged) {
            this.fireChildSelected(child);
            this.selectedChild = child;
        } else {
            // Emit the new center child only once it has stayed centered for a moment.
            this.selectedChild = child;
            this.handler.removeCallbacks(this.notifyCenterChildRunnable);
            // Each new center within 500 ms cancels the previous post, so during a fast scroll
            // only the child centered last is emitted.
            this.handler.postDelayed(this.notifyCenterChildRunnable, 500L);
        }

    }

    public final void notifyChildSelectionListeners(View child, boolean selectionChanged) {
        for (ChildSelectionListener childSelectionListener : this.childSelectionListeners) {
            childSelectionListener.onChildSelectionChanged(child, selectionChanged);
        }

    }

    public final void updateSelectedFromLayout() {
        CenterLinearLayoutManager layoutManager = (CenterLinearLayoutManager)this.getLayoutManager();
        Preconditions.checkNotNull(layoutManager);
        this.fireChildSelected(layoutManager.findCenterView());
    }
}
