package unnamed;

import android.view.View;

/**
 * Starts a marquee a while after it is asked for, so a label that changes quickly does not
 * restart scrolling each time; stop drops a start still pending. {@link DelayedViewSetter} under
 * the station views' names.
 */
public final class MarqueeHelper extends DelayedViewSetter {

    public <V extends View, T> void start(V view, PropertySetter<? super V, T> setter, T value, long delayMs) {
        setDelayed(view, setter, value, delayMs);
    }

    public void stop(View view) {
        cancel(view);
    }
}
