package unnamed;

import android.view.View;

/**
 * Starts a marquee a while after it is asked for, so a label that changes quickly does not
 * restart scrolling each time; stop drops a start still pending.
 */
public final class MarqueeHelper {
    private View view;
    private Runnable pending;

    public <V extends View, T> void start(V view, Setter<V, T> setter, T value, long delayMs) {
        stop(view);
        this.view = view;
        pending = () -> {
            pending = null;
            setter.set(view, value);
        };
        view.postDelayed(pending, delayMs);
    }

    public void stop(View view) {
        if (pending != null && this.view == view) {
            view.removeCallbacks(pending);
            pending = null;
        }
    }

    public interface Setter<V, T> {
        void set(V view, T value);
    }
}
