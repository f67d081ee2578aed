package unnamed;

import android.view.View;

/**
 * Stand-in for the maker's paste UI library (not in the tree): notes which paste widget class each
 * live view was created as, in the same weak registry as {@link ViewRegistry}.
 */
public final class ViewTracker {
  private ViewTracker() {
  }

  public static void track(Class<?> widgetClass, View view) {
    ViewRegistry.register(widgetClass, view);
  }
}
