package unnamed;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Sets a view property after a delay. At most one set is pending per view: a new one, or
 * {@link #cancel}, drops the one before.
 */
public class DelayedViewSetter {

  private final Map<View, Runnable> pending = new HashMap<>();

  public <V extends View, T> void setDelayed(V view, PropertySetter<? super V, T> setter, T value,
      long delayMs) {
    cancel(view);
    Runnable set = () -> {
      pending.remove(view);
      setter.accept(view, value);
    };
    pending.put(view, set);
    view.postDelayed(set, delayMs);
  }

  public void cancel(View view) {
    Runnable set = pending.remove(view);
    if (set != null) {
      view.removeCallbacks(set);
    }
  }
}
