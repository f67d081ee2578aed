package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Horizontal swipe gestures for a row. deltaX is how far the finger has moved left since it
 * went down; onScroll also gets the step since the last event (positive to the left). On release
 * the listener hears onPreFling, then onFling if the release was a fling, otherwise onUp.
 */
public class SwipeGestureDetector {
    private final GestureDetector detector;
    private final Listener listener;
    private float downX;

    public SwipeGestureDetector(Context context, Listener listener) {
        this.listener = listener;
        this.detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                downX = e.getX();
                return listener.onDown();
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return listener.onScroll(downX - e2.getX(), distanceX);
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return listener.onFling(downX - e2.getX());
            }
        });
    }

    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            listener.onPreFling(downX - ev.getX());
            boolean flung = detector.onTouchEvent(ev);
            return flung || listener.onUp();
        }
        return detector.onTouchEvent(ev);
    }

    public interface Listener {
        boolean onDown();

        boolean onScroll(float deltaX, float stepX);

        boolean onPreFling(float deltaX);

        boolean onFling(float deltaX);

        boolean onUp();
    }
}
