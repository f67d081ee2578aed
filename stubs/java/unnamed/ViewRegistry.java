package unnamed;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the maker's paste UI library (not in the tree): registers which paste widget class
 * each live view was created as (weakly held, so registered views are still collected).
 */
public final class ViewRegistry {
  private static final Map<View, Class<?>> REGISTERED = new WeakHashMap<>();

  private ViewRegistry() {
  }

  public static synchronized void register(Class<?> widgetClass, View view) {
    REGISTERED.put(view, widgetClass);
  }
}
