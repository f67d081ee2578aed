/*
 * Lets touches reach children only for pointers that a TouchFilter approves when they first go
 * down. dispatchTouchEvent records approved pointer ids in a PointerTracker and clears it when the
 * gesture ends or is cancelled. Each event passes through the tracker's filter before the result
 * goes to the normal dispatch. With no filter set, no pointer is approved.
 */
package com.spotify.paste.widgets.layouts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import unnamed.PointerTracker;

public class TouchFilteringFrameLayout extends FrameLayout {

    private TouchFilter touchFilter;

    private final PointerTracker pointerTracker = new PointerTracker();

    public TouchFilteringFrameLayout(
            final Context context,
            AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TouchFilteringFrameLayout(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private boolean isTouchAllowed(final MotionEvent event, final int index) {
        if (touchFilter != null) {
            return touchFilter.accept(event, index);
        } else {
            // Without a filter, every new pointer is refused.
            return false;
        }
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent event) {
        final int actionIndex = event.getActionIndex();
        final int pointerId = event.getPointerId(actionIndex);

        // Track new pointers the filter accepts; reset once the gesture ends
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                // Each pointer id is offered to the filter once, on its own down event; an id
                // already tracked is not asked again.
                if (!pointerTracker.contains(pointerId)) {
                    if (isTouchAllowed(event, actionIndex)) {
                        pointerTracker.add(pointerId);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            // Pointers lifting with ACTION_POINTER_UP stay tracked; the whole set is dropped only
            // when the last pointer lifts or the gesture is cancelled.
            case MotionEvent.ACTION_CANCEL:
                pointerTracker.clear();
                break;
        }

        // Whatever the tracker returns is dispatched in place of the raw event; a null result
        // means nothing is passed on.
        final MotionEvent filteredEvent = pointerTracker.filter(event);
        if (filteredEvent != null) {
            return super.dispatchTouchEvent(filteredEvent);
        } else {
            // Reports the event as handled even though children never saw it, so the parent keeps
            // sending the rest of the gesture here.
            return true;
        }
    }

    public interface TouchFilter {
        /**
         * actionIndex is the index, within event, of the pointer that just went down.
         */
        boolean accept(final MotionEvent event, final int actionIndex);
    }
}
