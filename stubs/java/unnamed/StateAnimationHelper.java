package unnamed;

import android.view.View;

/**
 * Stand-in for the maker's glue UI library (not in the tree): passes the drawable state of its
 * view to the StateChangeListener set on it, animated on a change, at once on a jump.
 */
public class StateAnimationHelper {
  private final View view;
  private StateChangeListener stateChangeListener;

  public StateAnimationHelper(View view) {
    this.view = view;
  }

  public void setStateChangeListener(StateChangeListener stateChangeListener) {
    this.stateChangeListener = stateChangeListener;
    jumpToCurrentState();
  }

  public void onDrawableStateChanged() {
    if (stateChangeListener != null) {
      stateChangeListener.onStateChanged(view.getDrawableState(), true);
    }
  }

  public void jumpToCurrentState() {
    if (stateChangeListener != null) {
      stateChangeListener.onStateChanged(view.getDrawableState(), false);
    }
  }
}
