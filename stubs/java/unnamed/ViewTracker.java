package unnamed;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the maker's paste UI library (not in the tree): notes which paste widget class each
 * live view was created as (weakly held, so tracked views are still collected).
 */
public final class ViewTracker {
  private static final Map<View, Class<?>> TRACKED = new WeakHashMap<>();

  private ViewTracker() {
  }

  public static synchronized void track(Class<?> widgetClass, View view) {
    TRACKED.put(view, widgetClass);
  }
}
