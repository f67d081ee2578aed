package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's paste UI library (not in the tree): passes the drawable state of its
 * view to the observers added to it.
 */
public class DrawableStateHelper {
  private final View view;
  private final List<DrawableStateObserver> observers = new ArrayList<>();

  public DrawableStateHelper(View view) {
    this.view = view;
  }

  public void addObserver(DrawableStateObserver observer) {
    observers.add(observer);
    observer.onDrawableStateChanged(view, view.getDrawableState(), false);
  }

  public void onDrawableStateChanged() {
    notifyObservers(true);
  }

  public void onJumpDrawablesToCurrentState() {
    notifyObservers(false);
  }

  private void notifyObservers(boolean animate) {
    for (DrawableStateObserver observer : observers) {
      observer.onDrawableStateChanged(view, view.getDrawableState(), animate);
    }
  }
}
