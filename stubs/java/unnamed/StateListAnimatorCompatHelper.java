package unnamed;

import android.view.View;

/**
 * Stand-in for the maker's encore mobile-utils library (not in the tree): holds the
 * StateListAnimatorCompat of a view and moves it to the view's drawable state.
 */
public class StateListAnimatorCompatHelper {
  private final View view;
  private StateListAnimatorCompat animator;

  public StateListAnimatorCompatHelper(View view) {
    this.view = view;
  }

  public StateListAnimatorCompat getAnimator() {
    return animator;
  }

  public void setAnimator(StateListAnimatorCompat animator) {
    this.animator = animator;
    onJumpDrawablesToCurrentState();
  }

  public void onDrawableStateChanged() {
    if (animator != null) {
      animator.setState(view, view.getDrawableState());
    }
  }

  public void onJumpDrawablesToCurrentState() {
    if (animator != null) {
      animator.jumpToCurrentState(view);
    }
  }
}
