package unnamed;

import android.view.MotionEvent;

/**
 * The pointer ids a view lets through, and the touch events cut down to them. Written from its one
 * caller (paste TouchFilteringFrameLayout).
 */
public final class PointerTracker {
    private static final int MAX_POINTER_ID = 31;

    private int trackedIds;

    public boolean contains(int pointerId) {
        return pointerId >= 0 && pointerId <= MAX_POINTER_ID && (trackedIds & (1 << pointerId)) != 0;
    }

    public void add(int pointerId) {
        if (pointerId >= 0 && pointerId <= MAX_POINTER_ID) {
            trackedIds |= 1 << pointerId;
        }
    }

    public void clear() {
        trackedIds = 0;
    }

    /**
     * The event with only the tracked pointers: the event itself when all of its pointers are
     * tracked, a new event of the tracked ones when some are (an action about an untracked pointer
     * becomes a move), null when none are.
     */
    public MotionEvent filter(MotionEvent event) {
        int count = event.getPointerCount();
        int kept = 0;
        for (int i = 0; i < count; i++) {
            if (contains(event.getPointerId(i))) {
                kept++;
            }
        }
        if (kept == count) {
            return event;
        }
        if (kept == 0) {
            return null;
        }
        int action = event.getActionMasked();
        int actionIndex = event.getActionIndex();
        boolean pointerAction = action == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_POINTER_UP;
        if (pointerAction && !contains(event.getPointerId(actionIndex))) {
            action = MotionEvent.ACTION_MOVE;
            pointerAction = false;
        }
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[kept];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[kept];
        int newActionIndex = 0;
        for (int i = 0, j = 0; i < count; i++) {
            if (!contains(event.getPointerId(i))) {
                continue;
            }
            if (i == actionIndex) {
                newActionIndex = j;
            }
            properties[j] = new MotionEvent.PointerProperties();
            event.getPointerProperties(i, properties[j]);
            coords[j] = new MotionEvent.PointerCoords();
            event.getPointerCoords(i, coords[j]);
            j++;
        }
        if (pointerAction && kept == 1) {
            action = action == MotionEvent.ACTION_POINTER_DOWN ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP;
        } else if (pointerAction) {
            action |= newActionIndex << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        }
        return MotionEvent.obtain(event.getDownTime(), event.getEventTime(), action, kept, properties, coords,
                event.getMetaState(), event.getButtonState(), event.getXPrecision(), event.getYPrecision(),
                event.getDeviceId(), event.getEdgeFlags(), event.getSource(), event.getFlags());
    }
}
