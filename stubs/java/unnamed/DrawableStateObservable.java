package unnamed;

/**
 * Stand-in for the maker's paste UI library (not in the tree): a view whose drawable-state changes
 * can be observed.
 */
public interface DrawableStateObservable {
  void addDrawableStateObserver(DrawableStateObserver observer);
}
