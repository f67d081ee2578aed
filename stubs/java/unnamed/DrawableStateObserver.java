package unnamed;

import android.view.View;

/**
 * Stand-in for the maker's paste UI library (not in the tree): told when the drawable state of an
 * observed view changes (animated) or jumps (at once).
 */
public interface DrawableStateObserver {
  void onDrawableStateChanged(View view, int[] drawableState, boolean animate);
}
