/*
 * ViewPager that can switch swiping off and can move from page 0 to page 1 after a set delay
 * through a Handler-posted runnable. While page 0 is current, every touch event except ACTION_UP
 * cancels the pending move, and ACTION_UP restarts the full delay. The move therefore fires only
 * once the user has stopped touching for the whole delay. The Handler is created lazily on the
 * first start.
 */
package com.spotify.zerotap.features.carmode;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CarModeViewPager extends ViewPager {
    /**
     * A single runnable instance lets removeCallbacks find and cancel the move that was posted
     * earlier.
     */
    private final Runnable autoScrollRunnable = this::scrollToSecondPage;
    private Handler handler;
    private boolean swipeEnabled = true;
    private float touchStartX;
    private int autoScrollDelay;

    public CarModeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void scrollToSecondPage() {
        setCurrentItem(1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With swiping disabled, the event is reported as unhandled and the superclass never sees
        // it.
        return swipeEnabled && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {

            case MotionEvent.ACTION_MOVE:
                float touchDistance = Math.abs(ev.getX() - touchStartX);
                // A horizontal drag of more than 100 pixels from the down position is intercepted
                // from children even when swiping is disabled. onTouchEvent then still refuses it.
                if (touchDistance > 100f) return true;
                break;

            case MotionEvent.ACTION_DOWN:
                touchStartX = ev.getX();
        }

        return swipeEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        if (getCurrentItem() == 0) {

            if (event.getAction() == MotionEvent.ACTION_UP) {
                startAutoScroll();

            } else {
                stopAutoScroll();
            }
        }

        return super.dispatchTouchEvent(event);
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    public void startAutoScroll() {

        if (handler != null) {
            // Removing before posting keeps at most one move pending, so repeated starts restart
            // the delay instead of stacking moves.
            handler.removeCallbacks(autoScrollRunnable);
        } else {
            // The no-argument Handler binds to the calling thread's looper, so the first start
            // must come from a thread that has one, normally the main thread.
            handler = new Handler();
        }

        handler.postDelayed(autoScrollRunnable, autoScrollDelay);
    }

    public void stopAutoScroll() {

        if (handler != null) {
            handler.removeCallbacks(autoScrollRunnable);
        }
    }

    public void setScrollDelay(int scrollDelay) {
        autoScrollDelay = scrollDelay;
    }
}
