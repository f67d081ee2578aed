package unnamed;

import android.view.View;

/**
 * Stand-in for the maker's encore mobile-utils library (not in the tree): a state-list animator for
 * views of every API level, moved to a view's drawable state (animated) or jumped to it.
 */
public interface StateListAnimatorCompat {
  void setState(View view, int[] drawableState);

  void jumpToCurrentState(View view);
}
